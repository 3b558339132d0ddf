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
import net.minecraft.world.ItemInteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(VoidVaultBlock.class)
public class VoidVaultBlockMixin {

    @Inject(method = "useItemOn", at = @At("HEAD"), cancellable = true)
    private void goetyiron$handleTinctureOnVoidVault(ItemStack itemStack, BlockState pState, Level pLevel, BlockPos pPos, Player pPlayer, net.minecraft.world.InteractionHand pHand, BlockHitResult pHit, CallbackInfoReturnable<ItemInteractionResult> cir) {
        if (!(itemStack.getItem() instanceof TinctureOfForgetfulnessItem)) {
            return;
        }
        if (pLevel.isClientSide) {
            cir.setReturnValue(ItemInteractionResult.SUCCESS);
            return;
        }
        if (!(pLevel.getBlockEntity(pPos) instanceof VoidVaultBlockEntity vaultBlockEntity)) {
            cir.setReturnValue(ItemInteractionResult.PASS_TO_DEFAULT_BLOCK_INTERACTION);
            return;
        }
        VoidVaultServerData serverData = vaultBlockEntity.getServerData();
        if (serverData == null) {
            cir.setReturnValue(ItemInteractionResult.PASS_TO_DEFAULT_BLOCK_INTERACTION);
            return;
        }
        Set<UUID> rewardedPlayers = serverData.getRewardedPlayers();
        boolean removed = rewardedPlayers.remove(pPlayer.getUUID());
        if (!removed) {
            return;
        }
        serverData.dirty = true;
        vaultBlockEntity.setChanged();
        pLevel.sendBlockUpdated(pPos, pState, pState, 3);
        pLevel.playSound(null, pPos, ModSounds.VOID_VAULT_DEACTIVATE.get(), SoundSource.BLOCKS, 1.0f, 1.0f);
        pLevel.playSound(null, pPos, net.minecraft.sounds.SoundEvents.HONEY_DRINK, SoundSource.BLOCKS, 1.0f, 1.0f);
        if (!pPlayer.getAbilities().instabuild) {
            itemStack.shrink(1);
        }
        cir.setReturnValue(ItemInteractionResult.SUCCESS);
    }
}
