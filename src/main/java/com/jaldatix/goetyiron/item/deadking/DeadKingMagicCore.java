/*
 * Revives a stored DeadKingServant when this item is used on a necromancer. The servant is rebuilt
 * from the stack with getSummon. If its owner is the acting player, it is healed, moved onto the
 * target, given back its spell data from the stack and added to the level. Only after the level
 * accepts the servant is the target removed, the hand swung and one item used up; any other
 * outcome falls through to the ReviveServantItem handling. saveServantData is the writing side: it
 * fills the same stack tag that getSummon and restoreSpellData are later handed.
 */
package com.jaldatix.goetyiron.item.deadking;

import com.Polarice3.Goety.common.entities.ally.undead.skeleton.NecromancerServant;
import com.Polarice3.Goety.common.entities.hostile.HostileNecromancer;
import com.Polarice3.Goety.common.items.revive.ReviveServantItem;
import com.jaldatix.goetyiron.entity.AbstractSpellCastingSummoned;
import com.jaldatix.goetyiron.entity.dead_king_boss.DeadKingServant;
import com.jaldatix.goetyiron.entity.necromancer.GINecromancerServant;

import io.redspace.ironsspellbooks.entity.mobs.necromancer.NecromancerEntity;

import net.minecraft.commands.arguments.EntityAnchorArgument;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.nbt.CompoundTag;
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

public class DeadKingMagicCore extends ReviveServantItem {
    public DeadKingMagicCore() {
        super(new Item.Properties().m_41497_(Rarity.EPIC).setNoRepair().m_41487_(1));
    }

    /**
     * Runs when the player uses the item on a living entity. The recreated summon is matched
     * against four necromancer types in turn, and each branch repeats the same steps, so a change
     * to one branch must be copied into the other three or the revive will behave differently
     * depending on the target type.
     */
    @Override
    public InteractionResult m_6880_(ItemStack stack, Player player, LivingEntity target, InteractionHand hand) {
        Level level = player.m_20193_();
        // getSummon builds a fresh entity from the stack's data; when it yields nothing or a
        // different type, the instanceof below fails and the superclass decides the result.
        Entity summon = getSummon(stack, level);
        
        if (summon instanceof DeadKingServant servant) {
            // Types are tried in the order HostileNecromancer, NecromancerServant,
            // NecromancerEntity, GINecromancerServant, and the first match takes the branch. The
            // owner test inside uses reference equality, so the stored owner must resolve to this
            // exact player object. A failed test does not try the next type; it drops to the
            // superclass call.
            if (target instanceof HostileNecromancer hostileNecromancer) {
                // Check if the DeadKingServant belongs to the player
                if (servant.getTrueOwner() != null && servant.getTrueOwner() == player) {
                    // First restore health
                    servant.m_21153_(servant.m_21233_());

                    // Then teleport to the target entity's position
                    servant.m_6034_(target.m_20185_(), target.m_20186_(), target.m_20189_());
                    // Position and heading are set before the servant joins the level, so it
                    // appears at the target's feet already facing the player. The spell data is
                    // also restored before the add, so nothing has to change once it is in the
                    // world.
                    servant.m_7618_(EntityAnchorArgument.Anchor.EYES, player.m_20182_());
                    
                    // Restore all spell data
                    AbstractSpellCastingSummoned.restoreSpellData(servant, stack);

                    // Now add the Servant to the world
                    if (level.m_7967_(servant)) {
                        // Play spawn animation
                        servant.m_21373_();
                        if (level instanceof ServerLevel serverLevel) {
                            // Twenty particles are emitted around the servant, one per call, each
                            // with its own small random drift.
                            for (int i = 0; i < 20; i++) {
                                // Random draws scaled by 0.02 keep the drift small: a draw of 1.5
                                // gives 0.03 on that axis.
                                double d0 = servant.m_217043_().m_188583_() * 0.02D;
                                double d1 = servant.m_217043_().m_188583_() * 0.02D;
                                double d2 = servant.m_217043_().m_188583_() * 0.02D;
                                // With a count of 0, the level emits one particle per call, using
                                // d0..d2 as its motion and 0.5 as the speed factor, so a 0.03
                                // component moves at 0.015.
                                serverLevel.m_8767_(
                                        ParticleTypes.f_123809_,
                                        servant.m_20208_(1.0D),
                                        servant.m_20187_() + 0.5D,
                                        servant.m_20262_(1.0D),
                                        0,
                                        d0, d1, d2,
                                        0.5D
                                );
                            }
                        }
                        // Discard target entity
                        target.m_146870_();
                        // Swing hand
                        player.m_6674_(hand);
                        // Finally consume the item
                        stack.m_41774_(1);
                        // Returned only for a completed revive. A refused add leaves the target in
                        // place and the stack untouched, and control drops to the superclass call
                        // at the end.
                        return InteractionResult.SUCCESS;
                    }
                }
            }
            else if (target instanceof NecromancerServant necromancerServant) {
                // Check if the DeadKingServant belongs to the player
                if (servant.getTrueOwner() != null && servant.getTrueOwner() == player) {
                    // First restore health
                    servant.m_21153_(servant.m_21233_());

                    // Then teleport to the target entity's position
                    servant.m_6034_(target.m_20185_(), target.m_20186_(), target.m_20189_());
                    // Same ordering as the HostileNecromancer branch; only the target type that
                    // led here differs.
                    servant.m_7618_(EntityAnchorArgument.Anchor.EYES, player.m_20182_());
                    
                    // Restore all spell data
                    AbstractSpellCastingSummoned.restoreSpellData(servant, stack);

                    // Now add the Servant to the world
                    if (level.m_7967_(servant)) {
                        // Play spawn animation
                        servant.m_21373_();
                        if (level instanceof ServerLevel serverLevel) {
                            for (int i = 0; i < 20; i++) {
                                double d0 = servant.m_217043_().m_188583_() * 0.02D;
                                double d1 = servant.m_217043_().m_188583_() * 0.02D;
                                double d2 = servant.m_217043_().m_188583_() * 0.02D;
                                serverLevel.m_8767_(
                                        ParticleTypes.f_123809_,
                                        servant.m_20208_(1.0D),
                                        servant.m_20187_() + 0.5D,
                                        servant.m_20262_(1.0D),
                                        0,
                                        d0, d1, d2,
                                        0.5D
                                );
                            }
                        }
                        // Discard target entity
                        target.m_146870_();
                        // Swing hand
                        player.m_6674_(hand);
                        // Finally consume the item
                        stack.m_41774_(1);
                        return InteractionResult.SUCCESS;
                    }
                }
            }
            else if (target instanceof NecromancerEntity necromancerWizard) {
                // Check if the DeadKingServant belongs to the player
                if (servant.getTrueOwner() != null && servant.getTrueOwner() == player) {
                    // First restore health
                    servant.m_21153_(servant.m_21233_());

                    // Then teleport to the target entity's position
                    servant.m_6034_(target.m_20185_(), target.m_20186_(), target.m_20189_());
                    // Same heal, place, face, restore and add sequence as the branches above.
                    servant.m_7618_(EntityAnchorArgument.Anchor.EYES, player.m_20182_());
                    
                    // Restore all spell data
                    AbstractSpellCastingSummoned.restoreSpellData(servant, stack);

                    // Now add the Servant to the world
                    if (level.m_7967_(servant)) {
                        // Play spawn animation
                        servant.m_21373_();
                        if (level instanceof ServerLevel serverLevel) {
                            for (int i = 0; i < 20; i++) {
                                double d0 = servant.m_217043_().m_188583_() * 0.02D;
                                double d1 = servant.m_217043_().m_188583_() * 0.02D;
                                double d2 = servant.m_217043_().m_188583_() * 0.02D;
                                serverLevel.m_8767_(
                                        ParticleTypes.f_123809_,
                                        servant.m_20208_(1.0D),
                                        servant.m_20187_() + 0.5D,
                                        servant.m_20262_(1.0D),
                                        0,
                                        d0, d1, d2,
                                        0.5D
                                );
                            }
                        }
                        // Discard target entity
                        target.m_146870_();
                        // Swing hand
                        player.m_6674_(hand);
                        // Finally consume the item
                        stack.m_41774_(1);
                        return InteractionResult.SUCCESS;
                    }
                }
            }
            else if (target instanceof GINecromancerServant giNecromancerServant) {
                // Check if the DeadKingServant belongs to the player
                if (servant.getTrueOwner() != null && servant.getTrueOwner() == player) {
                    // First restore health
                    servant.m_21153_(servant.m_21233_());

                    // Then teleport to the target entity's position
                    servant.m_6034_(target.m_20185_(), target.m_20186_(), target.m_20189_());
                    // Last of the four identical branches; any target type not listed here goes to
                    // the superclass.
                    servant.m_7618_(EntityAnchorArgument.Anchor.EYES, player.m_20182_());
                    
                    // Restore all spell data
                    AbstractSpellCastingSummoned.restoreSpellData(servant, stack);

                    // Now add the Servant to the world
                    if (level.m_7967_(servant)) {
                        // Play spawn animation
                        servant.m_21373_();
                        if (level instanceof ServerLevel serverLevel) {
                            for (int i = 0; i < 20; i++) {
                                double d0 = servant.m_217043_().m_188583_() * 0.02D;
                                double d1 = servant.m_217043_().m_188583_() * 0.02D;
                                double d2 = servant.m_217043_().m_188583_() * 0.02D;
                                serverLevel.m_8767_(
                                        ParticleTypes.f_123809_,
                                        servant.m_20208_(1.0D),
                                        servant.m_20187_() + 0.5D,
                                        servant.m_20262_(1.0D),
                                        0,
                                        d0, d1, d2,
                                        0.5D
                                );
                            }
                        }
                        // Discard target entity
                        target.m_146870_();
                        // Swing hand
                        player.m_6674_(hand);
                        // Finally consume the item
                        stack.m_41774_(1);
                        return InteractionResult.SUCCESS;
                    }
                }
            }
        }
        // Reached for a non-matching summon, an unlisted target type, an owner mismatch or a
        // refused add.
        return super.m_6880_(stack, player, target, hand);
    }
    
    /**
     * Captures a live servant into the stack so m_6880_ can rebuild it later; it must be the same
     * stack, since that is the one getSummon and restoreSpellData are handed.
     */
    public static void saveServantData(DeadKingServant servant, ItemStack stack) {
        // Save owner and entity type information
        setOwnerName(servant.getTrueOwner(), stack);
        // setOwnerName and setSummon come from ReviveServantItem and record owner and entity on
        // the stack before the extra keys below are added.
        setSummon(servant, stack);
        
        // Get the NBT data from the servant and save it explicitly
        CompoundTag itemTag = stack.m_41784_();
        CompoundTag servantNBT = new CompoundTag();
        // The servant writes its full save data into a scratch tag, and only the four named keys
        // below are taken from it.
        servant.m_20223_(servantNBT);
        
        // Explicitly save spell upgrades if present
        if (servantNBT.m_128441_("ExtraLearnedSpells")) {
            itemTag.m_128365_("ExtraLearnedSpells", servantNBT.m_128423_("ExtraLearnedSpells"));
        }
        
        if (servantNBT.m_128441_("CurrentExtraSpellSlots")) {
            // This value is read and stored as an int; the other three are copied as whole tags of
            // whatever type the servant wrote.
            itemTag.m_128405_("CurrentExtraSpellSlots", servantNBT.m_128451_("CurrentExtraSpellSlots"));
        }
        
        if (servantNBT.m_128441_("OrbUpgradeData")) {
            itemTag.m_128365_("OrbUpgradeData", servantNBT.m_128423_("OrbUpgradeData"));
        }
        
        // Save learned spells if present
        if (servantNBT.m_128441_("IronsSpellbooks")) {
            itemTag.m_128365_("IronsSpellbooks", servantNBT.m_128423_("IronsSpellbooks"));
        }
        
        // Also save the owner information
        if (servant.getTrueOwner() != null) {
            // With no owner this key is not written, while setOwnerName above has already been
            // called regardless.
            itemTag.m_128362_("OwnerUUID", servant.getTrueOwner().m_20148_());
        }
    }
}
