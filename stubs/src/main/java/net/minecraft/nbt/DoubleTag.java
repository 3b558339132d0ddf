// Stand-in for Minecraft 1.20.1 (host): a decimal number in named binary data.
package net.minecraft.nbt;

public record DoubleTag(double value) implements Tag {
    public Tag copy() { return this; }
}
