/*
 * Brings a stored priest servant back to life by using this item on a villager, and writes a
 * priest's state onto an item stack. m_6880_ takes the servant held by the stack through getSummon
 * and, when the player owns it, spawns it where the villager stood and removes the villager.
 * saveServantData is the write side, and the revival path hands that same stack to
 * restoreSpellData.
 */
package com.jaldatix.goetyiron.item.priest;

import com.Polarice3.Goety.common.items.revive.ReviveServantItem;
import com.jaldatix.goetyiron.entity.AbstractSpellCastingSummoned;
import com.jaldatix.goetyiron.entity.priest.PriestServant;

import net.minecraft.commands.arguments.EntityAnchorArgument;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.npc.Villager;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.level.Level;

public class PriestMagicCore extends ReviveServantItem {
    public PriestMagicCore() {
        // The stack size is capped at one, so shrinking by one on a successful revival uses up the
        // core.
        super(new Item.Properties().m_41497_(Rarity.RARE).setNoRepair().m_41487_(1));
    }

    @Override
    public InteractionResult m_6880_(ItemStack stack, Player player, LivingEntity entity, InteractionHand hand) {
        Level world = player.m_20193_();
        Entity servant = this.getSummon(stack, world);
        
        // Three conditions must all hold: the stored entity is a PriestServant, the target is a
        // villager, and the player is the servant's owner by reference. If any fails, control
        // falls to the superclass call at the end.
        if (servant instanceof PriestServant priestServant) {
            if (entity instanceof Villager villager) {
                if (priestServant.getTrueOwner() != null && priestServant.getTrueOwner() == player) {
                    // The servant is healed to full, moved to the villager's coordinates and
                    // turned to face the player before it is added, so it appears in the
                    // villager's place.
                    priestServant.m_21153_(priestServant.m_21233_());
                    priestServant.m_6034_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_());
                    priestServant.m_7618_(EntityAnchorArgument.Anchor.EYES, player.m_20182_());
                    
                    AbstractSpellCastingSummoned.restoreSpellData(priestServant, stack);
                    
                    // If the level refuses the entity, nothing below runs: the villager stays, the
                    // core is kept and the superclass result is returned.
                    if (world.m_7967_(priestServant)) {
                        priestServant.m_21373_();
                        if (world instanceof ServerLevel server) {
                            for (int i = 0; i < 20; ++i) {
                                // With a count of 0, sendParticles treats the three offsets as a
                                // direction scaled by the speed 0.5. A Gaussian draw of 1.0
                                // therefore becomes 0.02, then 0.01 on that axis.
                                double d0 = priestServant.m_217043_().m_188583_() * 0.02;
                                double d1 = priestServant.m_217043_().m_188583_() * 0.02;
                                double d2 = priestServant.m_217043_().m_188583_() * 0.02;
                                server.m_8767_(ParticleTypes.f_123748_, priestServant.m_20208_(1.0), priestServant.m_20187_() + 0.5, priestServant.m_20262_(1.0), 0, d0, d1, d2, 0.5);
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
        return super.m_6880_(stack, player, entity, hand);
    }
    
    public static void saveServantData(PriestServant servant, ItemStack stack) {
        setOwnerName(servant.getTrueOwner(), stack);
        setSummon(servant, stack);
        
        net.minecraft.nbt.CompoundTag tag = stack.m_41784_();
        
        net.minecraft.nbt.CompoundTag servantNBT = new net.minecraft.nbt.CompoundTag();
        // The whole servant is written into a scratch tag. Only the keys picked out below reach
        // the stack.
        servant.m_20223_(servantNBT);
        
        // Each key is copied only when present. A missing key leaves any value already on the
        // stack's tag in place.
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
