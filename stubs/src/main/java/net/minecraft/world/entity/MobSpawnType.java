// Stand-in for Minecraft 1.20.1 (host): the reasons a mob spawns.
package net.minecraft.world.entity;

public enum MobSpawnType { NATURAL, SPAWN_EGG, MOB_SUMMONED, CONVERSION, COMMAND }
