// Stand-in for Goety 2 (host): the Void Vault's block entity, holding its server data.
package com.Polarice3.Goety.common.blocks.entities;

import com.Polarice3.Goety.common.blocks.entities.void_vault.VoidVaultServerData;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.entity.BlockEntity;

public class VoidVaultBlockEntity extends BlockEntity {
    private final VoidVaultServerData serverData = new VoidVaultServerData();

    public VoidVaultBlockEntity(BlockPos pos) { super(pos); }

    public VoidVaultServerData getServerData() { return serverData; }
}
