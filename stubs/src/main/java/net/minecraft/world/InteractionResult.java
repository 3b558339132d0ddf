// Stand-in for Minecraft 1.20.1 (host): the results of an interaction.
package net.minecraft.world;

public enum InteractionResult { SUCCESS, CONSUME, PASS, FAIL }
