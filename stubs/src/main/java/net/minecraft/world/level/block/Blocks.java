// Stand-in for Minecraft 1.20.1 (host): the vanilla blocks the stand-in world is made of.
package net.minecraft.world.level.block;

public class Blocks {
    public static final Block AIR = new Block(false);
    public static final Block STONE = new Block(true);
}
