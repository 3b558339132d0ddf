// Stand-in for Minecraft 1.20.1 (host): what a particle is (no renderer; the world records them).
package net.minecraft.core.particles;

public interface ParticleOptions {
}
