/*
 * Alchemist servant: a spell-casting summon whose base attributes come from the alchemist entries
 * in Config and whose death drop is an AlchemistMagicCore item holding its data.
 */
package com.jaldatix.goetyiron.entity.alchemist;

import com.jaldatix.goetyiron.Config;
import com.jaldatix.goetyiron.entity.AbstractSpellCastingSummoned;
import com.jaldatix.goetyiron.item.ModItems;
import com.jaldatix.goetyiron.item.alchemist.AlchemistMagicCore;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class ApothecaristServant extends AbstractSpellCastingSummoned {
    public ApothecaristServant(EntityType<? extends ApothecaristServant> type, Level level) {
        super(type, level);
    }

    /**
     * Config is read when this builder is made, so later config changes don't reach attribute
     * defaults already built from it.
     */
    public static AttributeSupplier.Builder prepareAttributes() {
        return Mob.createMobAttributes()
                .add(Attributes.MAX_HEALTH, Config.getAlchemistMaxHealth())
                .add(Attributes.ATTACK_DAMAGE, Config.getAlchemistAttackDamage())
                .add(Attributes.MOVEMENT_SPEED, Config.getAlchemistMovementSpeed())
                .add(Attributes.FOLLOW_RANGE, Config.getAlchemistFollowRange());
    }

    @Override
    protected ItemStack createFilledCore() {
        // Called from the base die(); the fresh core stack is filled by saveServantData before it
        // is returned and spawned.
        ItemStack core = new ItemStack(ModItems.ALCHEMIST_MAGIC_CORE.get());
        AlchemistMagicCore.saveServantData(this, core);
        return core;
    }
}
