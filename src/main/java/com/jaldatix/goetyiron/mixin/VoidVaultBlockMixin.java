/*
 * Lets a player use a tincture of forgetfulness on a Goety void vault to remove their UUID from
 * the vault's set of rewarded players. The injection runs before the block's own use method, and
 * any other held item falls through to it. The tincture is consumed only when a UUID was actually
 * removed.
 */
package com.jaldatix.goetyiron.mixin;

import com.Polarice3.Goety.common.blocks.VoidVaultBlock;
import com.Polarice3.Goety.common.blocks.entities.VoidVaultBlockEntity;
import com.Polarice3.Goety.common.blocks.entities.void_vault.VoidVaultServerData;
import com.Polarice3.Goety.init.ModSounds;

import io.redspace.ironsspellbooks.item.consumables.TinctureOfForgetfulnessItem;

import java.util.Set;
import java.util.UUID;

import net.minecraft.core.BlockPos;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(VoidVaultBlock.class)
public class VoidVaultBlockMixin {

    @Inject(method = "use", at = @At("HEAD"), cancellable = true)
    private void goetyiron$handleTinctureOnVoidVault(BlockState pState, Level pLevel, BlockPos pPos, Player pPlayer, net.minecraft.world.InteractionHand pHand, BlockHitResult pHit, CallbackInfoReturnable<InteractionResult> cir) {
        ItemStack itemStack = pPlayer.m_21120_(pHand);
        // Returning without setting a result lets VoidVaultBlock's own use logic run for every
        // other item.
        if (!(itemStack.m_41720_() instanceof TinctureOfForgetfulnessItem)) {
            return;
        }
        if (pLevel.f_46443_) {
            // Where f_46443_ is set, SUCCESS is reported without reading or changing any vault
            // data.
            cir.setReturnValue(InteractionResult.SUCCESS);
            return;
        }
        if (!(pLevel.getBlockEntity(pPos) instanceof VoidVaultBlockEntity vaultBlockEntity)) {
            // Setting PASS still cancels the original use method, because a return value on a
            // cancellable callback ends it.
            cir.setReturnValue(InteractionResult.PASS);
            return;
        }
        VoidVaultServerData serverData = vaultBlockEntity.getServerData();
        if (serverData == null) {
            cir.setReturnValue(InteractionResult.PASS);
            return;
        }
        Set<UUID> rewardedPlayers = serverData.getRewardedPlayers();
        boolean removed = rewardedPlayers.remove(pPlayer.m_20148_());
        // If the player was not in the set, nothing is consumed and the original use method runs.
        if (!removed) {
            return;
        }
        // The dirty flag, setChanged and an UPDATE_ALL block update carry the removal beyond the
        // in-memory set, to saving and to clients.
        serverData.dirty = true;
        vaultBlockEntity.setChanged();
        pLevel.sendBlockUpdated(pPos, pState, pState, Block.UPDATE_ALL);
        pLevel.playSound(null, pPos, ModSounds.VOID_VAULT_DEACTIVATE.get(), SoundSource.BLOCKS, 1.0f, 1.0f);
        pLevel.playSound(null, pPos, net.minecraft.sounds.SoundEvents.HONEY_DRINK, SoundSource.BLOCKS, 1.0f, 1.0f);
        // Players whose f_35937_ ability flag is set keep the tincture; all others lose one from
        // the stack.
        if (!pPlayer.m_150110_().f_35937_) {
            itemStack.m_41774_(1);
        }
        cir.setReturnValue(InteractionResult.SUCCESS);
    }
}
