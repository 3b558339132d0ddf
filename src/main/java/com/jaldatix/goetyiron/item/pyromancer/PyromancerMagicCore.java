/*
 * Revives a stored pyromancer servant when this item is used on a Heretic, or on a HereticServant
 * that the same player owns, and saves a pyromancer's spell-related data onto the stack. Both
 * target branches follow the same steps: heal the servant, place it, restore spell data, spawn it,
 * show particles, then remove the target and use up the core. saveServantData fills the stack's
 * tag, and the revival path later passes that stack to restoreSpellData.
 */
package com.jaldatix.goetyiron.item.pyromancer;

import com.Polarice3.Goety.common.entities.ally.illager.cultist.HereticServant;
import com.Polarice3.Goety.common.entities.hostile.cultists.Heretic;
import com.Polarice3.Goety.common.items.revive.ReviveServantItem;
import com.jaldatix.goetyiron.entity.AbstractSpellCastingSummoned;
import com.jaldatix.goetyiron.entity.pyromancer.PyromancerServant;

import net.minecraft.commands.arguments.EntityAnchorArgument;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.level.Level;

public class PyromancerMagicCore extends ReviveServantItem {
    public PyromancerMagicCore() {
        // Rare, not repairable, and limited to one per stack.
        super(new Item.Properties().m_41497_(Rarity.RARE).setNoRepair().m_41487_(1));
    }

    @Override
    public InteractionResult m_6880_(ItemStack stack, Player player, LivingEntity entity, InteractionHand hand) {
        Level world = player.m_20193_();
        Entity servant = this.getSummon(stack, world);
        
        if (servant instanceof PyromancerServant pyromancerServant) {
            // A hostile Heretic needs only the player to own the pyromancer. A HereticServant in
            // the branch below also needs the player to own that servant, so another player's
            // servant can't be consumed.
            if (entity instanceof Heretic) {
                if (pyromancerServant.getTrueOwner() != null && pyromancerServant.getTrueOwner() == player) {
                    pyromancerServant.m_21153_(pyromancerServant.m_21233_());
                    pyromancerServant.m_6034_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_());
                    pyromancerServant.m_7618_(EntityAnchorArgument.Anchor.EYES, player.m_20182_());
                    
                    AbstractSpellCastingSummoned.restoreSpellData(pyromancerServant, stack);
                    
                    // Spawning is the point of no return. On failure the target and the core are
                    // both left untouched and the superclass result is returned.
                    if (world.m_7967_(pyromancerServant)) {
                        pyromancerServant.m_21373_();
                        if (world instanceof ServerLevel server) {
                            for (int i = 0; i < 20; ++i) {
                                // Each axis gets a Gaussian value times 0.02. Because the particle
                                // count is 0, this acts as a motion direction scaled by 0.5, so a
                                // draw of -2.0 gives -0.02 on that axis.
                                double d0 = pyromancerServant.m_217043_().m_188583_() * 0.02;
                                double d1 = pyromancerServant.m_217043_().m_188583_() * 0.02;
                                double d2 = pyromancerServant.m_217043_().m_188583_() * 0.02;
                                server.m_8767_(ParticleTypes.f_123744_, pyromancerServant.m_20208_(1.0), pyromancerServant.m_20187_() + 0.5, pyromancerServant.m_20262_(1.0), 0, d0, d1, d2, 0.5);
                            }
                        }
                        // The target is discarded only after the servant has spawned, so a failed
                        // spawn never loses both entities.
                        entity.m_146870_();
                        player.m_6674_(hand);
                        stack.m_41774_(1);
                        return InteractionResult.SUCCESS;
                    }
                }
            } else if (entity instanceof HereticServant hereticServant) {
                // The ownership tests compare references, so the player object must be the one
                // each entity reports as its true owner.
                if (hereticServant.getTrueOwner() == player && pyromancerServant.getTrueOwner() != null && pyromancerServant.getTrueOwner() == player) {
                    pyromancerServant.m_21153_(pyromancerServant.m_21233_());
                    pyromancerServant.m_6034_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_());
                    pyromancerServant.m_7618_(EntityAnchorArgument.Anchor.EYES, player.m_20182_());
                    
                    AbstractSpellCastingSummoned.restoreSpellData(pyromancerServant, stack);
                    
                    if (world.m_7967_(pyromancerServant)) {
                        pyromancerServant.m_21373_();
                        if (world instanceof ServerLevel server) {
                            for (int i = 0; i < 20; ++i) {
                                double d0 = pyromancerServant.m_217043_().m_188583_() * 0.02;
                                double d1 = pyromancerServant.m_217043_().m_188583_() * 0.02;
                                double d2 = pyromancerServant.m_217043_().m_188583_() * 0.02;
                                server.m_8767_(ParticleTypes.f_123744_, pyromancerServant.m_20208_(1.0), pyromancerServant.m_20187_() + 0.5, pyromancerServant.m_20262_(1.0), 0, d0, d1, d2, 0.5);
                            }
                        }
                        entity.m_146870_();
                        player.m_6674_(hand);
                        stack.m_41774_(1);
                        return InteractionResult.SUCCESS;
                    }
                }
            }
        }
        // Reached for any other stored entity, any other target, missing ownership or a refused
        // spawn.
        return super.m_6880_(stack, player, entity, hand);
    }
    
    public static void saveServantData(PyromancerServant servant, ItemStack stack) {
        setOwnerName(servant.getTrueOwner(), stack);
        setSummon(servant, stack);
        
        net.minecraft.nbt.CompoundTag tag = stack.m_41784_();
        
        net.minecraft.nbt.CompoundTag servantNBT = new net.minecraft.nbt.CompoundTag();
        // The servant's full saved data is built in a scratch tag. Only the spell-related keys and
        // the owner's UUID are kept on the stack.
        servant.m_20223_(servantNBT);
        
        if (servantNBT.m_128441_("ExtraLearnedSpells")) {
            tag.m_128365_("ExtraLearnedSpells", servantNBT.m_128423_("ExtraLearnedSpells"));
        }
        
        if (servantNBT.m_128441_("CurrentExtraSpellSlots")) {
            // Spell slots are copied as an int. The other three keys are copied as whole tags.
            tag.m_128405_("CurrentExtraSpellSlots", servantNBT.m_128451_("CurrentExtraSpellSlots"));
        }
        
        if (servantNBT.m_128441_("OrbUpgradeData")) {
            tag.m_128365_("OrbUpgradeData", servantNBT.m_128423_("OrbUpgradeData"));
        }
        
        if (servantNBT.m_128441_("IronsSpellbooks")) {
            tag.m_128365_("IronsSpellbooks", servantNBT.m_128423_("IronsSpellbooks"));
        }
        
        // The owner's UUID is written only when there is an owner. Otherwise any earlier value
        // stays on the stack's tag.
        if (servant.getTrueOwner() != null) {
            tag.m_128362_("OwnerUUID", servant.getTrueOwner().m_20148_());
        }
    }
}
