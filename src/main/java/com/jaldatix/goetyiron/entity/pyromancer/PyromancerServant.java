/*
 * Pyromancer servant: a spell-casting summon with four Config-driven attributes that leaves a
 * PyromancerMagicCore carrying its data when it dies with an owner.
 */
package com.jaldatix.goetyiron.entity.pyromancer;

import com.jaldatix.goetyiron.Config;
import com.jaldatix.goetyiron.entity.AbstractSpellCastingSummoned;
import com.jaldatix.goetyiron.item.ModItems;
import com.jaldatix.goetyiron.item.pyromancer.PyromancerMagicCore;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class PyromancerServant extends AbstractSpellCastingSummoned {
    public PyromancerServant(EntityType<? extends PyromancerServant> type, Level level) {
        super(type, level);
    }

    /**
     * No extra attributes beyond health, damage, speed and follow range; everything else keeps the
     * createMobAttributes defaults.
     */
    public static AttributeSupplier.Builder prepareAttributes() {
        return Mob.createMobAttributes()
                .add(Attributes.MAX_HEALTH, Config.getPyromancerMaxHealth())
                .add(Attributes.ATTACK_DAMAGE, Config.getPyromancerAttackDamage())
                .add(Attributes.MOVEMENT_SPEED, Config.getPyromancerMovementSpeed())
                .add(Attributes.FOLLOW_RANGE, Config.getPyromancerFollowRange());
    }

    @Override
    protected ItemStack createFilledCore() {
        // A fresh stack per call, filled by PyromancerMagicCore.saveServantData so that the core
        // reflects the servant at the moment of death.
        ItemStack core = new ItemStack(ModItems.PYROMANCER_MAGIC_CORE.get());
        PyromancerMagicCore.saveServantData(this, core);
        return core;
    }
}
