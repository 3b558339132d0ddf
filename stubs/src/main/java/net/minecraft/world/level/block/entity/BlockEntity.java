// Stand-in for Minecraft 1.20.1 (host): a block entity.
package net.minecraft.world.level.block.entity;

import net.minecraft.core.BlockPos;

public class BlockEntity {
    private final BlockPos pos;
    private boolean changed;

    public BlockEntity(BlockPos pos) { this.pos = pos; }

    public BlockPos getBlockPos() { return pos; }
    /**
     * Only flags it; the game marks its chunk for saving.
     */
    public void setChanged() { changed = true; }
    public boolean isChanged() { return changed; }
}
