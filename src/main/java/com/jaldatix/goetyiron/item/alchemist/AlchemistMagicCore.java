/*
 * Item that holds an ApothecaristServant for the inherited revive logic. The interaction handler
 * rebuilds the stored servant through getSummon. When the target is a piglin and the servant's
 * true owner is the player, it places the servant at the target, passes the stack to
 * restoreSpellData, adds the servant to the level and uses up the item. All other cases go to the
 * inherited handler. saveServantData is the write side: it records owner and summon through
 * inherited setters and copies spell-related keys from the servant's serialized NBT onto the
 * stack.
 */
package com.jaldatix.goetyiron.item.alchemist;

import com.Polarice3.Goety.common.items.revive.ReviveServantItem;
import com.jaldatix.goetyiron.entity.AbstractSpellCastingSummoned;
import com.jaldatix.goetyiron.entity.alchemist.ApothecaristServant;

import net.minecraft.commands.arguments.EntityAnchorArgument;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.monster.piglin.AbstractPiglin;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.level.Level;

public class AlchemistMagicCore  extends ReviveServantItem {
    
    /**
     * Rarity is RARE and repair is turned off through setNoRepair.
     */
    public AlchemistMagicCore() {
        super(new Item.Properties().m_41497_(Rarity.RARE).setNoRepair()
                .m_41487_(1));
    }

    /**
     * Four checks must pass in turn for the special path: a stored ApothecaristServant, a piglin
     * target, a matching owner and a successful add. If any of them fails, control falls through
     * to the superclass handler at the end.
     */
    @Override
    public InteractionResult m_6880_(ItemStack stack, Player playerIn, LivingEntity target, InteractionHand hand) {
        Level level = playerIn.m_20193_();
        Entity thisSummon = getSummon(stack, level);
        if (thisSummon instanceof ApothecaristServant summon) {
            if (target instanceof AbstractPiglin) {
                // The owner must be present and be this exact Player object. A servant with no
                // owner, or with another owner, goes down the superclass path.
                if (summon.getTrueOwner() != null && summon.getTrueOwner() == playerIn) {
                    summon.m_21153_(summon.m_21233_());
                    summon.m_6034_(target.m_20185_(), target.m_20186_(), target.m_20189_());
                    summon.m_7618_(EntityAnchorArgument.Anchor.EYES, playerIn.m_20182_());
                    
                    // 恢复法术数据
                    AbstractSpellCastingSummoned.restoreSpellData(summon, stack);
                    
                    // Spell data is restored before this add, so the servant already carries it
                    // when it enters the level. Everything after this point, including using up
                    // the stack, runs only if this call returns true.
                    if (level.m_7967_(summon)) {
                        summon.m_21373_();
                        // Particles are only sent on the server side: twenty of them, each with
                        // three random components scaled by 0.02, so a draw of 1.5 gives 0.03.
                        if (level instanceof ServerLevel serverLevel) {
                            for (int i = 0; i < 20; ++i) {
                                double d0 = summon.m_217043_().m_188583_() * 0.02D;
                                double d1 = summon.m_217043_().m_188583_() * 0.02D;
                                double d2 = summon.m_217043_().m_188583_() * 0.02D;
                                serverLevel.m_8767_(ParticleTypes.f_123748_, summon.m_20208_(1.0D),
                                        summon.m_20187_() + 0.5D, summon.m_20262_(1.0D), 0, d0, d1, d2, 0.5D);
                            }
                        }
                        // The target, the hand and the stack are only acted on after a successful
                        // add, so a failed spawn leaves the piglin in place and skips the m_41774_
                        // call.
                        target.m_146870_();
                        playerIn.m_6674_(hand);
                        stack.m_41774_(1);
                        return InteractionResult.SUCCESS;
                    }
                }
            }
        }
        return super.m_6880_(stack, playerIn, target, hand);
    }
    
    /**
     * Owner and summon are first written through the inherited setters. The servant is then
     * serialized into a throwaway tag, and only the selected keys are copied onto the stack's tag.
     */
    public static void saveServantData(ApothecaristServant servant, ItemStack stack) {
        setOwnerName(servant.getTrueOwner(), stack);
        setSummon(servant, stack);
        
        // 保存Iron's Spells法术数据
        CompoundTag stackTag = stack.m_41784_();
        CompoundTag servantNBT = new CompoundTag();
        servant.m_20223_(servantNBT);
        
        // 只保存法术相关数据
        if (servantNBT.m_128441_("ExtraLearnedSpells")) {
            stackTag.m_128365_("ExtraLearnedSpells", servantNBT.m_128423_("ExtraLearnedSpells"));
        }
        if (servantNBT.m_128441_("CurrentExtraSpellSlots")) {
            // This key is read with m_128451_ and written as an integer, while the other keys are
            // copied as whole tags.
            stackTag.m_128405_("CurrentExtraSpellSlots", servantNBT.m_128451_("CurrentExtraSpellSlots"));
        }
        if (servantNBT.m_128441_("OrbUpgradeData")) {
            stackTag.m_128365_("OrbUpgradeData", servantNBT.m_128423_("OrbUpgradeData"));
        }
        
        // 保存完整的IronSpellbooks数据
        if (servantNBT.m_128441_("IronsSpellbooks")) {
            stackTag.m_128365_("IronsSpellbooks", servantNBT.m_128423_("IronsSpellbooks"));
        }
        
        // OwnerUUID is written only when there is an owner. If the owner is null, any OwnerUUID
        // already on the stack stays as it was.
        if (servant.getTrueOwner() != null) {
            stackTag.m_128362_("OwnerUUID", servant.getTrueOwner().m_20148_());
        }
    }
}
