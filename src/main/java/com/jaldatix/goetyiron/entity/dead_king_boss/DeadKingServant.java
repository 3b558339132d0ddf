/*
 * Dead King servant: a spell-casting undead summon with Config-driven health, damage, armor and
 * spell power that drops a DeadKingMagicCore filled with its data on death.
 */
package com.jaldatix.goetyiron.entity.dead_king_boss;

import com.jaldatix.goetyiron.Config;
import com.jaldatix.goetyiron.entity.AbstractSpellCastingSummoned;
import com.jaldatix.goetyiron.item.ModItems;
import com.jaldatix.goetyiron.item.deadking.DeadKingMagicCore;

import io.redspace.ironsspellbooks.api.registry.AttributeRegistry;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobType;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class DeadKingServant extends AbstractSpellCastingSummoned {
    public DeadKingServant(EntityType<? extends DeadKingServant> type, Level level) {
        super(type, level);
    }

    /**
     * Besides the four shared attributes it sets armor and Iron's Spells SPELL_POWER, each read
     * from Config when the builder is made.
     */
    public static AttributeSupplier.Builder prepareAttributes() {
        return Mob.createMobAttributes()
                .add(Attributes.MAX_HEALTH, Config.getDeadKingMaxHealth())
                .add(Attributes.ATTACK_DAMAGE, Config.getDeadKingAttackDamage())
                .add(Attributes.MOVEMENT_SPEED, Config.getDeadKingMovementSpeed())
                .add(Attributes.FOLLOW_RANGE, Config.getDeadKingFollowRange())
                .add(Attributes.ARMOR, Config.getDeadKingArmor())
                .add(AttributeRegistry.SPELL_POWER.get(), Config.getDeadKingSpellPower());
    }

    @Override
    protected ItemStack createFilledCore() {
        // Built by the base die() only when its owner check passes; the stack gets this servant's
        // data from DeadKingMagicCore.saveServantData.
        ItemStack core = new ItemStack(ModItems.DEAD_KING_MAGIC_CORE.get());
        DeadKingMagicCore.saveServantData(this, core);
        return core;
    }

    @Override
    public MobType getMobType() {
        return MobType.UNDEAD;
    }
}
