/*
 * Revives a stored FireBossServant when the player right-clicks with this item. Outside cooldown,
 * the server rebuilds the servant from the stack and checks that it belongs to the player. It then
 * picks a nearby ground spot with findSpawnPosition, heals and places the servant facing the
 * player, restores its spell data and adds it to the level. A successful add produces item
 * particles, a toll sound and a blastwave at the player, and uses up the item unless the player's
 * instant-build ability is set. findSpawnPosition tries ever looser candidates through
 * isValidSpawnPosition, and saveServantData fills the stack tag that the revive later reads.
 */
package com.jaldatix.goetyiron.item.fireboss;

import com.Polarice3.Goety.common.items.revive.ReviveServantItem;
import com.Polarice3.Goety.utils.SEHelper;
import com.jaldatix.goetyiron.entity.AbstractSpellCastingSummoned;
import com.jaldatix.goetyiron.entity.fire_boss.FireBossServant;

import io.redspace.ironsspellbooks.api.util.Utils;
import io.redspace.ironsspellbooks.capabilities.magic.MagicManager;
import io.redspace.ironsspellbooks.particle.BlastwaveParticleOptions;
import io.redspace.ironsspellbooks.registries.SoundRegistry;

import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ItemParticleOption;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.Vec3;

public class FireBossRespawn extends ReviveServantItem {
    public FireBossRespawn() {
        super(new Item.Properties().m_41497_(Rarity.EPIC).setNoRepair().m_41487_(1));
    }
    
    /**
     * Only a completed revive returns a different result. The cooldown, missing-spot and
     * refused-add exits return early without a swing, while the client side and a wrong summon or
     * owner swing the hand at the end.
     */
    @Override
    public InteractionResultHolder<ItemStack> m_7203_(Level level, Player player, InteractionHand hand) {
        ItemStack itemStack = player.m_21120_(hand);
        
        // Checked on both sides before anything else, so a focus on cooldown does nothing at all.
        if (SEHelper.getFocusCoolDown(player).isOnCooldown(this)) {
            return InteractionResultHolder.m_19098_(itemStack);
        }
        
        if (!level.f_46443_ && level instanceof ServerLevel serverLevel) {
            Entity summon = getSummon(itemStack, level);
            if (summon instanceof FireBossServant servant) {
                // Reference comparison: the stored owner must be this exact player object.
                if (servant.getTrueOwner() != null && servant.getTrueOwner() == player) {
                    Vec3 spawnPos = findSpawnPosition(level, player);
                    if (spawnPos == null) {
                        return InteractionResultHolder.m_19098_(itemStack);
                    }
                    
                    // Angle from the spawn position towards the player, in degrees
                    float angleTowardsPlayer = Utils.getAngle(spawnPos.f_82479_, spawnPos.f_82481_, player.m_20185_(), player.m_20189_()) * 57.295776F;
                    
                    servant.m_21153_(servant.m_21233_());
                    servant.m_6027_(spawnPos.f_82479_, spawnPos.f_82480_, spawnPos.f_82481_);
                    // The yaw is that angle plus 90; with 90 from the example above, the servant
                    // gets a yaw of 180.
                    servant.m_146922_(angleTowardsPlayer + 90.0F);
                    servant.triggerSpawnAnim();
                    
                    // Spell data is applied before the add so the servant enters the level already
                    // carrying it.
                    AbstractSpellCastingSummoned.restoreSpellData(servant, itemStack);
                    // A refused add returns early with the stack intact and no effects.
                    if (!level.m_7967_(servant)) {
                        return InteractionResultHolder.m_19098_(itemStack);
                    }
                    
                    // The effects start 0.6 blocks along the player's view from eye height, then
                    // 0.3 lower.
                    Vec3 particlePos = player.m_146892_().m_82549_(player.m_20156_().m_82490_(0.6D)).m_82492_(0.0D, 0.3D, 0.0D);
                    MagicManager.spawnParticles(serverLevel,
                            new ItemParticleOption(ParticleTypes.f_123752_, itemStack),
                            particlePos.f_82479_, particlePos.f_82480_, particlePos.f_82481_,
                            9, 0.15D, 0.15D, 0.15D, 0.08D, false);
                    
                    serverLevel.m_6263_(null,
                            player.m_20182_().f_82479_, player.m_20182_().f_82480_, player.m_20182_().f_82481_,
                            SoundRegistry.SOULCALLER_TOLL_SUCCESS.get(),
                            SoundSource.PLAYERS, 6f, 1f);
                    
                    MagicManager.spawnParticles(serverLevel,
                            new BlastwaveParticleOptions(1f, 0.6f, 0.3f, 16f),
                            player.m_20182_().f_82479_, player.m_20182_().f_82480_, player.m_20182_().f_82481_,
                            0, 0, 0, 0, 0, false);
                    
                    // Players with the instant-build ability keep the item.
                    if (!player.m_150110_().f_35937_) {
                        itemStack.m_41774_(1);
                    }
                    
                    return InteractionResultHolder.m_19096_(itemStack);
                }
            }
        }
        
        player.m_6674_(hand);
        return InteractionResultHolder.m_19098_(itemStack);
    }
    
    /**
     * Tries candidates from most to least preferred and returns the first that passes
     * isValidSpawnPosition. The last step returns its ground lookup without any check.
     */
    private Vec3 findSpawnPosition(Level level, Player player) {
        Vec3 playerPos = player.m_20182_();
        // The look vector keeps its pitch, so looking down shortens the reach: at 60 degrees down,
        // the point lands 1.5 blocks out and about 2.6 lower before ground snapping.
        Vec3 lookDirection = player.m_20154_().m_82541_();
        
        double forwardDistance = 3.0;
        int maxStepsUp = 4;
        int maxStepsDown = 4;
        
        Vec3 forwardPos = playerPos.m_82549_(lookDirection.m_82490_(forwardDistance));
        Vec3 groundPos = Utils.moveToRelativeGroundLevel(level, forwardPos, maxStepsUp, maxStepsDown);
        
        if (isValidSpawnPosition(level, playerPos, groundPos, 3.0)) {
            return groundPos;
        }
        
        // Radian offsets, each tried on both sides, smallest first: 0.3 is about 17 degrees, 1.0
        // about 57.
        double[] angles = {-0.3, 0.3, -0.6, 0.6, -1.0, 1.0};
        for (double angleOffset : angles) {
            Vec3 offsetDirection = rotateVector2D(lookDirection, angleOffset);
            Vec3 testPos = playerPos.m_82549_(offsetDirection.m_82490_(forwardDistance));
            groundPos = Utils.moveToRelativeGroundLevel(level, testPos, maxStepsUp, maxStepsDown);
            
            if (isValidSpawnPosition(level, playerPos, groundPos, 3.0)) {
                return groundPos;
            }
        }
        
        int searchRadius = 3;
        // Ten random points within 3 blocks of the player, held to the tighter 2.5 limit. The
        // radius is drawn uniformly, so a draw of 0.5 gives 1.5 blocks and points cluster toward
        // the centre.
        for (int attempt = 0; attempt < 10; attempt++) {
            double angle = level.f_46441_.m_188500_() * 2.0 * Math.PI;
            double radius = level.f_46441_.m_188500_() * searchRadius;
            
            Vec3 randomPos = playerPos.m_82520_(Math.cos(angle) * radius, 0, Math.sin(angle) * radius);
            groundPos = Utils.moveToRelativeGroundLevel(level, randomPos, maxStepsUp, maxStepsDown);
            
            if (isValidSpawnPosition(level, playerPos, groundPos, 2.5)) {
                return groundPos;
            }
        }
        
        // Next is the player's own column, with only 1 block of horizontal slack.
        groundPos = Utils.moveToRelativeGroundLevel(level, playerPos, maxStepsUp, maxStepsDown);
        if (isValidSpawnPosition(level, playerPos, groundPos, 1.0)) {
            return groundPos;
        }
        
        // Last resort: straight ahead with double search depth, 8 up and 8 down.
        return Utils.moveToRelativeGroundLevel(level, forwardPos, maxStepsUp * 2, maxStepsDown * 2);
    }
    
    /**
     * Rejects spots too far sideways, more than 2 blocks above the player, or where any of the
     * three blocks from the spot upward fails the state check. Spots below the player pass at any
     * depth: 1.5 higher passes, 2.5 higher fails, 3 lower passes.
     */
    private boolean isValidSpawnPosition(Level level, Vec3 playerPos, Vec3 spawnPos, double maxDistance) {
        double horizontalDist = Math.sqrt(Math.pow(spawnPos.f_82479_ - playerPos.f_82479_, 2) + Math.pow(spawnPos.f_82481_ - playerPos.f_82481_, 2));
        if (horizontalDist > maxDistance) {
            return false;
        }
        
        double heightDiff = spawnPos.f_82480_ - playerPos.f_82480_;
        if (heightDiff > 2.0) {
            return false;
        }
        
        // The spot is floored to the block containing it, so y 64.3 checks blocks 64, 65 and 66.
        BlockPos checkPos = BlockPos.m_274446_(spawnPos);
        for (int y = 0; y < 3; y++) {
            BlockState state = level.m_8055_(checkPos.m_6630_(y));
            if (state.m_60828_(level, checkPos.m_6630_(y))) {
                return false;
            }
        }
        
        return true;
    }
    
    /**
     * Rotates in the horizontal plane by angle radians and keeps Y; for example, (1, 0, 0) turned
     * by π/2 becomes (0, 0, 1).
     */
    private Vec3 rotateVector2D(Vec3 vec, double angle) {
        double cos = Math.cos(angle);
        double sin = Math.sin(angle);
        return new Vec3(
            vec.f_82479_ * cos - vec.f_82481_ * sin,
            vec.f_82480_,
            vec.f_82479_ * sin + vec.f_82481_ * cos
        );
    }
    
    /**
     * Same capture as the Dead King core: owner and summon are set through the base item, keys
     * from the servant's save data are copied onto the stack only when present, and the owner UUID
     * is added if there is an owner.
     */
    public static void saveServantData(FireBossServant servant, ItemStack stack) {
        setOwnerName(servant.getTrueOwner(), stack);
        setSummon(servant, stack);
        
        CompoundTag itemTag = stack.m_41784_();
        CompoundTag servantNBT = new CompoundTag();
        servant.m_20223_(servantNBT);
        
        if (servantNBT.m_128441_("ExtraLearnedSpells")) {
            itemTag.m_128365_("ExtraLearnedSpells", servantNBT.m_128423_("ExtraLearnedSpells"));
        }
        
        if (servantNBT.m_128441_("CurrentExtraSpellSlots")) {
            itemTag.m_128405_("CurrentExtraSpellSlots", servantNBT.m_128451_("CurrentExtraSpellSlots"));
        }
        
        if (servantNBT.m_128441_("OrbUpgradeData")) {
            itemTag.m_128365_("OrbUpgradeData", servantNBT.m_128423_("OrbUpgradeData"));
        }
        
        if (servantNBT.m_128441_("IronsSpellbooks")) {
            itemTag.m_128365_("IronsSpellbooks", servantNBT.m_128423_("IronsSpellbooks"));
        }
        
        if (servant.getTrueOwner() != null) {
            itemTag.m_128362_("OwnerUUID", servant.getTrueOwner().m_20148_());
        }
    }
}
