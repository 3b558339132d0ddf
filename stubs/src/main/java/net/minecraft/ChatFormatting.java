// Stand-in for Minecraft 1.20.1 (host): text colours.
package net.minecraft;

public enum ChatFormatting { BLACK, GRAY, GREEN, AQUA, RED, GOLD, YELLOW, WHITE }
