// Stand-in for Iron's Spells 'n Spellbooks 3 (host): a blast-wave particle: colour and size.
package io.redspace.ironsspellbooks.particle;

import net.minecraft.core.particles.ParticleOptions;

public record BlastwaveParticleOptions(float r, float g, float b, float scale) implements ParticleOptions {
}
