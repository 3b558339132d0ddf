/*
 * Necromancer servant summoned by TarnishedSpell: a spell-casting summon with Config-driven
 * health, damage, speed, follow range and spell power.
 */
package com.jaldatix.goetyiron.entity.necromancer;

import com.jaldatix.goetyiron.Config;
import com.jaldatix.goetyiron.entity.AbstractSpellCastingSummoned;

import io.redspace.ironsspellbooks.api.registry.AttributeRegistry;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.level.Level;

/**
 * It does not override createFilledCore, so the base returns null and this servant drops no core
 * item when it dies.
 */
public class GINecromancerServant extends AbstractSpellCastingSummoned {
    public GINecromancerServant(EntityType<? extends GINecromancerServant> type, Level level) {
        super(type, level);
    }

    /**
     * Config values are read each time the builder is made; SPELL_POWER is looked up from the
     * Iron's Spells registry with get().
     */
    public static AttributeSupplier.Builder prepareAttributes() {
        return Mob.createMobAttributes()
                .add(Attributes.MAX_HEALTH, Config.getGiNecromancerMaxHealth())
                .add(Attributes.ATTACK_DAMAGE, Config.getGiNecromancerAttackDamage())
                .add(Attributes.MOVEMENT_SPEED, Config.getGiNecromancerMovementSpeed())
                .add(Attributes.FOLLOW_RANGE, Config.getGiNecromancerFollowRange())
                .add(AttributeRegistry.SPELL_POWER.get(), Config.getGiNecromancerSpellPower());
    }
}
