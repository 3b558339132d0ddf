// Stand-in for Goety 2 (host): the Void Vault: it rewards each player once.
package com.Polarice3.Goety.common.blocks;

import com.Polarice3.Goety.common.blocks.entities.VoidVaultBlockEntity;
import com.Polarice3.Goety.common.blocks.entities.void_vault.VoidVaultServerData;

import net.minecraft.core.BlockPos;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;

public class VoidVaultBlock extends Block {
    public VoidVaultBlock() { super(true); }

    @Override
    public InteractionResult use(BlockState state, Level level, BlockPos pos, Player player, InteractionHand hand, BlockHitResult hit) {
        if (level.m_5776_()) return InteractionResult.SUCCESS;
        if (!(level.getBlockEntity(pos) instanceof VoidVaultBlockEntity vault)) return InteractionResult.PASS;
        VoidVaultServerData data = vault.getServerData();
        if (!data.getRewardedPlayers().add(player.m_20148_())) return InteractionResult.PASS;
        data.dirty = true;
        vault.setChanged();
        return InteractionResult.SUCCESS;
    }
}
