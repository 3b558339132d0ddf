// Stand-in for Minecraft 1.20.1 (host): a value of named binary data.
package net.minecraft.nbt;

public interface Tag {
    Tag copy();
}
