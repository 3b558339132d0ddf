/*
 * Crimson cultist servant: a spell-casting summon with Config-driven attributes, including Forge
 * entity reach, that drops a CrimsonMagicCore with its data on death.
 */
package com.jaldatix.goetyiron.entity.cultist;

import com.jaldatix.goetyiron.Config;
import com.jaldatix.goetyiron.entity.AbstractSpellCastingSummoned;
import com.jaldatix.goetyiron.item.ModItems;
import com.jaldatix.goetyiron.item.cultist.CrimsonMagicCore;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.ForgeMod;

public class CultistServant extends AbstractSpellCastingSummoned {
    public CultistServant(EntityType<? extends CultistServant> type, Level level) {
        super(type, level);
    }

    /**
     * ENTITY_REACH comes from Forge's registry via get(), so this builder can only be made once
     * Forge's attributes are registered; the reach value itself is read from Config at call time.
     */
    public static AttributeSupplier.Builder prepareAttributes() {
        return Mob.createMobAttributes()
                .add(Attributes.MAX_HEALTH, Config.getCultistMaxHealth())
                .add(Attributes.ATTACK_DAMAGE, Config.getCultistAttackDamage())
                .add(Attributes.MOVEMENT_SPEED, Config.getCultistMovementSpeed())
                .add(Attributes.FOLLOW_RANGE, Config.getCultistFollowRange())
                .add(ForgeMod.ENTITY_REACH.get(), Config.getCultistEntityReach());
    }

    @Override
    protected ItemStack createFilledCore() {
        // The core here is ModItems.CRIMSON_MAGIC_CORE, filled by the matching CrimsonMagicCore
        // saver before the base die() spawns it.
        ItemStack core = new ItemStack(ModItems.CRIMSON_MAGIC_CORE.get());
        CrimsonMagicCore.saveServantData(this, core);
        return core;
    }
}
