// Stand-in for Minecraft 1.20.1 (host): a whole number in named binary data.
package net.minecraft.nbt;

public record IntTag(int value) implements Tag {
    public Tag copy() { return this; }
}
