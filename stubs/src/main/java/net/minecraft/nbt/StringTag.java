// Stand-in for Minecraft 1.20.1 (host): text in named binary data.
package net.minecraft.nbt;

public record StringTag(String value) implements Tag {
    public Tag copy() { return this; }
}
