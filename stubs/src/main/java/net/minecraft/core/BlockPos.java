// Stand-in for Minecraft 1.20.1 (host): a block's position.
package net.minecraft.core;

import net.minecraft.world.phys.Vec3;

/**
 * A record here, unlike the game's BlockPos, a class extending Vec3i.
 */
public record BlockPos(int x, int y, int z) {
    public int m_123341_() { return x; }
    public int m_123342_() { return y; }
    public int m_123343_() { return z; }
    public BlockPos m_6630_(int n) { return new BlockPos(x, y + n, z); }
    public BlockPos below() { return m_6630_(-1); }
    public BlockPos relative(Direction d) { return new BlockPos(x + d.x, y + d.y, z + d.z); }
    public Vec3 getCenter() { return new Vec3(x + 0.5, y + 0.5, z + 0.5); }
    public static BlockPos m_274446_(Vec3 v) { return new BlockPos((int) Math.floor(v.f_82479_), (int) Math.floor(v.f_82480_), (int) Math.floor(v.f_82481_)); }
}
