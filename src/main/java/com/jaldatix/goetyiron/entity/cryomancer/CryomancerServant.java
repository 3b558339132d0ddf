/*
 * Cryomancer servant: a spell-casting summon whose four base attributes come from Config and
 * which, on death with an owner, leaves a CryomancerMagicCore carrying its saved data.
 */
package com.jaldatix.goetyiron.entity.cryomancer;

import com.jaldatix.goetyiron.Config;
import com.jaldatix.goetyiron.entity.AbstractSpellCastingSummoned;
import com.jaldatix.goetyiron.item.ModItems;
import com.jaldatix.goetyiron.item.cryomancer.CryomancerMagicCore;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class CryomancerServant extends AbstractSpellCastingSummoned {
    public CryomancerServant(EntityType<? extends CryomancerServant> type, Level level) {
        super(type, level);
    }

    /**
     * Only health, damage, speed and follow range are set from Config here; every other attribute
     * keeps the defaults from createMobAttributes.
     */
    public static AttributeSupplier.Builder prepareAttributes() {
        return Mob.createMobAttributes()
                .add(Attributes.MAX_HEALTH, Config.getCryomancerMaxHealth())
                .add(Attributes.ATTACK_DAMAGE, Config.getCryomancerAttackDamage())
                .add(Attributes.MOVEMENT_SPEED, Config.getCryomancerMovementSpeed())
                .add(Attributes.FOLLOW_RANGE, Config.getCryomancerFollowRange());
    }

    @Override
    protected ItemStack createFilledCore() {
        // A new core is built on each call and filled by CryomancerMagicCore.saveServantData, so
        // no stack is reused across calls.
        ItemStack core = new ItemStack(ModItems.CRYOMANCER_MAGIC_CORE.get());
        CryomancerMagicCore.saveServantData(this, core);
        return core;
    }
}
