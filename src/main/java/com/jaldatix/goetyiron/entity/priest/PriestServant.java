/*
 * Priest servant: a spell-casting summon with Config-driven attributes, including Iron's Spells
 * cast time reduction, that drops a PriestMagicCore carrying its data on death.
 */
package com.jaldatix.goetyiron.entity.priest;

import com.jaldatix.goetyiron.Config;
import com.jaldatix.goetyiron.entity.AbstractSpellCastingSummoned;
import com.jaldatix.goetyiron.item.ModItems;
import com.jaldatix.goetyiron.item.priest.PriestMagicCore;

import io.redspace.ironsspellbooks.api.registry.AttributeRegistry;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class PriestServant extends AbstractSpellCastingSummoned {
    public PriestServant(EntityType<? extends PriestServant> type, Level level) {
        super(type, level);
    }

    /**
     * Same shape as the archevoker builder: four shared attributes plus CAST_TIME_REDUCTION, all
     * read from Config at the time of the call.
     */
    public static AttributeSupplier.Builder prepareAttributes() {
        return Mob.createMobAttributes()
                .add(Attributes.MAX_HEALTH, Config.getPriestMaxHealth())
                .add(Attributes.ATTACK_DAMAGE, Config.getPriestAttackDamage())
                .add(Attributes.MOVEMENT_SPEED, Config.getPriestMovementSpeed())
                .add(Attributes.FOLLOW_RANGE, Config.getPriestFollowRange())
                .add(AttributeRegistry.CAST_TIME_REDUCTION.get(), Config.getPriestCastTimeReduction());
    }

    @Override
    protected ItemStack createFilledCore() {
        // The base die() spawns this stack only when its owner check passes;
        // PriestMagicCore.saveServantData fills it from this servant first.
        ItemStack core = new ItemStack(ModItems.PRIEST_MAGIC_CORE.get());
        PriestMagicCore.saveServantData(this, core);
        return core;
    }
}
