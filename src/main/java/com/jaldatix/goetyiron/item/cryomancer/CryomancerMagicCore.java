/*
 * Revives a cryomancer servant stored on this item by using the item on an iceologer servant that
 * the player owns, which the cryomancer then replaces. The interaction method checks both owners,
 * restores health, position and spell data, adds the servant to the world, shows particles,
 * removes the target and consumes the item. The static save method writes the owner, the servant
 * and selected spell tags onto the stack for that later revive.
 */
package com.jaldatix.goetyiron.item.cryomancer;

import com.Polarice3.Goety.common.entities.ally.illager.IceologerServant;
import com.Polarice3.Goety.common.items.revive.ReviveServantItem;
import com.jaldatix.goetyiron.entity.AbstractSpellCastingSummoned;
import com.jaldatix.goetyiron.entity.cryomancer.CryomancerServant;

import net.minecraft.commands.arguments.EntityAnchorArgument;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.level.Level;

public class CryomancerMagicCore extends ReviveServantItem {

    public CryomancerMagicCore() {
        super(new Properties().m_41497_(Rarity.RARE).setNoRepair().m_41487_(1));
    }

    @Override
    public InteractionResult m_6880_(ItemStack stack, Player player, LivingEntity target, InteractionHand hand) {
        Level level = player.m_20193_();
        Entity summon = getSummon(stack, level);

        if (summon instanceof CryomancerServant cryomancerServant) {
            if (target instanceof IceologerServant iceologerServant) {
                // Both the target and the stored cryomancer must belong to this exact player,
                // compared by reference. Only servant iceologers are accepted.
                if (iceologerServant.getTrueOwner() == player && cryomancerServant.getTrueOwner() != null && cryomancerServant.getTrueOwner() == player) {
                    cryomancerServant.m_21153_(cryomancerServant.m_21233_());

                    cryomancerServant.m_6034_(target.m_20185_(), target.m_20186_(), target.m_20189_());

                    cryomancerServant.m_7618_(EntityAnchorArgument.Anchor.EYES, player.m_20182_());

                    // Spell data is restored before the entity joins the world.
                    AbstractSpellCastingSummoned.restoreSpellData(cryomancerServant, stack);

                    // On a refused spawn, nothing is removed or consumed and control falls to the
                    // parent call, though the servant object was already changed.
                    if (level.m_7967_(cryomancerServant)) {
                        cryomancerServant.m_21373_();

                        if (level instanceof ServerLevel serverLevel) {
                            // Twenty particles. With a count of 0, d0, d1 and d2 act as a motion
                            // direction scaled by 0.5.
                            for (int i = 0; i < 20; i++) {
                                double d0 = cryomancerServant.m_217043_().m_188583_() * 0.02D;
                                double d1 = cryomancerServant.m_217043_().m_188583_() * 0.02D;
                                double d2 = cryomancerServant.m_217043_().m_188583_() * 0.02D;
                                serverLevel.m_8767_(ParticleTypes.f_175821_, 
                                    cryomancerServant.m_20208_(1.0D), 
                                    cryomancerServant.m_20187_() + 0.5D, 
                                    cryomancerServant.m_20262_(1.0D), 
                                    0, d0, d1, d2, 0.5D);
                            }
                        }

                        // The target is removed only after a successful spawn.
                        target.m_146870_();

                        player.m_6674_(hand);
                        stack.m_41774_(1);

                        return InteractionResult.SUCCESS;
                    }
                }
            }
        }
        return super.m_6880_(stack, player, target, hand);
    }
    
    /**
     * Stores the servant for a later revive: first the owner name and summon, then selected keys
     * copied from its serialized state.
     */
    public static void saveServantData(CryomancerServant servant, ItemStack stack) {
        setOwnerName(servant.getTrueOwner(), stack);
        setSummon(servant, stack);

        CompoundTag tag = stack.m_41784_();
        CompoundTag servantNBT = new CompoundTag();
        // Keys missing from this scratch tag are skipped, so older values of those keys on the
        // stack remain.
        servant.m_20223_(servantNBT);

        if (servantNBT.m_128441_("ExtraLearnedSpells")) {
            tag.m_128365_("ExtraLearnedSpells", servantNBT.m_128423_("ExtraLearnedSpells"));
        }

        if (servantNBT.m_128441_("CurrentExtraSpellSlots")) {
            tag.m_128405_("CurrentExtraSpellSlots", servantNBT.m_128451_("CurrentExtraSpellSlots"));
        }

        if (servantNBT.m_128441_("OrbUpgradeData")) {
            tag.m_128365_("OrbUpgradeData", servantNBT.m_128423_("OrbUpgradeData"));
        }

        if (servantNBT.m_128441_("IronsSpellbooks")) {
            tag.m_128365_("IronsSpellbooks", servantNBT.m_128423_("IronsSpellbooks"));
        }

        if (servant.getTrueOwner() != null) {
            tag.m_128362_("OwnerUUID", servant.getTrueOwner().m_20148_());
        }
    }
}
