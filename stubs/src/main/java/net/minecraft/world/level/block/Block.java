// Stand-in for Minecraft 1.20.1 (host): a block; using it with an item calls use().
package net.minecraft.world.level.block;

import net.minecraft.core.BlockPos;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;

public class Block {
    public static final int UPDATE_ALL = 3;
    private final boolean solid;
    private final BlockState defaultState = new BlockState(this);

    /**
     * Takes only a solid flag; the game's Block is built from a Properties object.
     */
    public Block(boolean solid) { this.solid = solid; }

    public boolean isSolid() { return solid; }
    public BlockState defaultBlockState() { return defaultState; }

    public InteractionResult use(BlockState state, Level level, BlockPos pos, Player player, InteractionHand hand, BlockHitResult hit) {
        return InteractionResult.PASS;
    }
}
