/*
 * Fire boss servant: a heavy spell-casting summon with Config-driven combat attributes that drops
 * a FireBossRespawn item holding its data on death. It also has a spawn-animation countdown.
 * Calling triggerSpawnAnim starts the countdown, tick runs it down, and isAnimatingSpawn reports
 * whether it is still running.
 */
package com.jaldatix.goetyiron.entity.fire_boss;

import com.jaldatix.goetyiron.Config;
import com.jaldatix.goetyiron.entity.AbstractSpellCastingSummoned;
import com.jaldatix.goetyiron.item.ModItems;
import com.jaldatix.goetyiron.item.fireboss.FireBossRespawn;

import io.redspace.ironsspellbooks.api.registry.AttributeRegistry;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class FireBossServant extends AbstractSpellCastingSummoned {
    /**
     * At 20 ticks a second, 80 ticks is four seconds of spawn animation.
     */
    private static final int SPAWN_ANIMATION_TICKS = 80;
    /**
     * Not written to save data, so it is zero again after the entity is loaded.
     */
    private int spawnAnimationTick;

    public FireBossServant(EntityType<? extends FireBossServant> type, Level level) {
        super(type, level);
    }

    public static AttributeSupplier.Builder prepareAttributes() {
        return Mob.createMobAttributes()
                .add(Attributes.MAX_HEALTH, Config.getFireBossMaxHealth())
                .add(Attributes.ATTACK_DAMAGE, Config.getFireBossAttackDamage())
                .add(Attributes.MOVEMENT_SPEED, Config.getFireBossMovementSpeed())
                .add(Attributes.FOLLOW_RANGE, Config.getFireBossFollowRange())
                .add(Attributes.ARMOR, Config.getFireBossArmor())
                .add(Attributes.KNOCKBACK_RESISTANCE, Config.getFireBossKnockbackResistance())
                .add(Attributes.ATTACK_KNOCKBACK, Config.getFireBossAttackKnockback())
                .add(AttributeRegistry.SPELL_POWER.get(), Config.getFireBossSpellPower());
    }

    @Override
    protected ItemStack createFilledCore() {
        // Unlike the other casters, its core item is FIRE_BOSS_RESPAWN, filled by
        // FireBossRespawn.saveServantData.
        ItemStack core = new ItemStack(ModItems.FIRE_BOSS_RESPAWN.get());
        FireBossRespawn.saveServantData(this, core);
        return core;
    }

    public void triggerSpawnAnim() {
        this.spawnAnimationTick = SPAWN_ANIMATION_TICKS;
    }

    public boolean isAnimatingSpawn() {
        return this.spawnAnimationTick > 0;
    }

    @Override
    public void tick() {
        super.tick();
        // Stops at zero, so isAnimatingSpawn turns false 80 tick calls after triggerSpawnAnim and
        // the counter never goes negative.
        if (this.spawnAnimationTick > 0) {
            --this.spawnAnimationTick;
        }
    }
}
