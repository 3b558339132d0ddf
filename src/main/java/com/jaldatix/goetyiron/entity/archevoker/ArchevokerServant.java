/*
 * Archevoker servant: a spell-casting summon with Config-driven attributes, including Iron's
 * Spells cast time reduction, that drops an ArchevokerMagicCore holding its data when it dies.
 */
package com.jaldatix.goetyiron.entity.archevoker;

import com.jaldatix.goetyiron.Config;
import com.jaldatix.goetyiron.entity.AbstractSpellCastingSummoned;
import com.jaldatix.goetyiron.item.ModItems;
import com.jaldatix.goetyiron.item.archevoker.ArchevokerMagicCore;

import io.redspace.ironsspellbooks.api.registry.AttributeRegistry;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class ArchevokerServant extends AbstractSpellCastingSummoned {
    public ArchevokerServant(EntityType<? extends ArchevokerServant> type, Level level) {
        super(type, level);
    }

    /**
     * Values are read from Config each time this runs; CAST_TIME_REDUCTION is resolved with get(),
     * so the Iron's Spells attribute registry must be populated first.
     */
    public static AttributeSupplier.Builder prepareAttributes() {
        return Mob.createMobAttributes()
                .add(Attributes.MAX_HEALTH, Config.getArchevokerMaxHealth())
                .add(Attributes.ATTACK_DAMAGE, Config.getArchevokerAttackDamage())
                .add(Attributes.MOVEMENT_SPEED, Config.getArchevokerMovementSpeed())
                .add(Attributes.FOLLOW_RANGE, Config.getArchevokerFollowRange())
                .add(AttributeRegistry.CAST_TIME_REDUCTION.get(), Config.getArchevokerCastTimeReduction());
    }

    @Override
    protected ItemStack createFilledCore() {
        // The base die() spawns this stack, so its content is whatever saveServantData writes from
        // this servant at death.
        ItemStack core = new ItemStack(ModItems.ARCHEVOKER_MAGIC_CORE.get());
        ArchevokerMagicCore.saveServantData(this, core);
        return core;
    }
}
