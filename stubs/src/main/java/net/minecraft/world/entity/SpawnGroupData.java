// Stand-in for Minecraft 1.20.1 (host): data shared by a group spawning together.
package net.minecraft.world.entity;

public interface SpawnGroupData {
}
