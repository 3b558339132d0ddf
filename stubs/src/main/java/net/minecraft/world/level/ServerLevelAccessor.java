// Stand-in for Minecraft 1.20.1 (host): a server-side world.
package net.minecraft.world.level;

public interface ServerLevelAccessor {
}
