// Stand-in for Minecraft 1.20.1 (host): the vanilla particles the mod names.
package net.minecraft.core.particles;

/**
 * Plain unregistered objects here; the game registers each type in the particle registry.
 */
public class ParticleTypes {
    public static final SimpleParticleType f_123744_ = new SimpleParticleType("flame");
    public static final SimpleParticleType f_123748_ = new SimpleParticleType("happy_villager");
    public static final ParticleType<ItemParticleOption> f_123752_ = new ParticleType<>("item");
    public static final SimpleParticleType f_123809_ = new SimpleParticleType("soul");
    public static final SimpleParticleType f_175821_ = new SimpleParticleType("snowflake");
    public static final SimpleParticleType POOF = new SimpleParticleType("poof");
}
