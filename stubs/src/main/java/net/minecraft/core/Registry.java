// Stand-in for Minecraft 1.20.1 (host): a registry's type, named by its key.
package net.minecraft.core;

public interface Registry<T> {
}
