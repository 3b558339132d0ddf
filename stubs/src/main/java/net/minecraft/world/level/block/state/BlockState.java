// Stand-in for Minecraft 1.20.1 (host): a block's state.
package net.minecraft.world.level.block.state;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;

public record BlockState(Block getBlock) {
    /** Whether the block is a full solid block. */
    public boolean m_60828_(Level level, BlockPos pos) { return getBlock.isSolid(); }
}
