/*
 * Citadel keeper servant: an undead summon extending Summoned directly, with Config-driven
 * attributes, a rise-animation countdown and two one-way flags. triggerRise starts the 40-tick
 * countdown that tick runs down. setIsSummoned and setIsRestored only ever switch their flags on,
 * and both flags survive save and load while the countdown does not.
 */
package com.jaldatix.goetyiron.entity.keeper;

import com.Polarice3.Goety.common.entities.ally.Summoned;
import com.jaldatix.goetyiron.Config;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobType;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.ForgeMod;

public class KeeperServant extends Summoned {
    /**
     * 40 ticks is two seconds at 20 ticks a second.
     */
    private static final int RISE_ANIMATION_TICKS = 40;
    private int riseAnimationTick;
    /**
     * Nothing here clears these two flags; only reading a save can turn one back to false.
     */
    private boolean isSummoned;
    private boolean isRestored;

    public KeeperServant(EntityType<? extends KeeperServant> type, Level level) {
        super(type, level);
    }

    public static AttributeSupplier.Builder prepareAttributes() {
        return Mob.createMobAttributes()
                .add(Attributes.MAX_HEALTH, Config.getKeeperMaxHealth())
                .add(Attributes.ATTACK_DAMAGE, Config.getKeeperAttackDamage())
                .add(Attributes.MOVEMENT_SPEED, Config.getKeeperMovementSpeed())
                .add(Attributes.FOLLOW_RANGE, Config.getKeeperFollowRange())
                .add(Attributes.KNOCKBACK_RESISTANCE, Config.getKeeperKnockbackResistance())
                .add(Attributes.ATTACK_KNOCKBACK, Config.getKeeperAttackKnockback())
                .add(ForgeMod.ENTITY_REACH.get(), Config.getKeeperEntityReach())
                .add(ForgeMod.STEP_HEIGHT_ADDITION.get(), Config.getKeeperStepHeight());
    }

    @Override
    public MobType getMobType() {
        return MobType.UNDEAD;
    }

    public void triggerRise() {
        this.riseAnimationTick = RISE_ANIMATION_TICKS;
    }

    public boolean isAnimatingRise() {
        return this.riseAnimationTick > 0;
    }

    public void setIsSummoned() {
        this.isSummoned = true;
    }

    public boolean isSummoned() {
        return this.isSummoned;
    }

    public void setIsRestored() {
        this.isRestored = true;
    }

    public boolean isRestored() {
        return this.isRestored;
    }

    @Override
    public void tick() {
        super.tick();
        // Guarded so the counter stops at zero; isAnimatingRise is true for the 40 tick calls
        // after triggerRise.
        if (this.riseAnimationTick > 0) {
            --this.riseAnimationTick;
        }
    }

    @Override
    protected void addAdditionalSaveData(CompoundTag tag) {
        super.addAdditionalSaveData(tag);
        // The riseAnimationTick counter is not saved, so a keeper loaded mid-rise is no longer
        // animating.
        tag.putBoolean("IsSummoned", this.isSummoned);
        tag.putBoolean("IsRestored", this.isRestored);
    }

    @Override
    protected void readAdditionalSaveData(CompoundTag tag) {
        super.readAdditionalSaveData(tag);
        // getBoolean gives false for a missing key, so a tag lacking these keys loads with both
        // flags off.
        this.isSummoned = tag.getBoolean("IsSummoned");
        this.isRestored = tag.getBoolean("IsRestored");
    }
}
