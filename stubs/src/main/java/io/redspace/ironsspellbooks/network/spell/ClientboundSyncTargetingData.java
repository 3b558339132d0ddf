// Stand-in for Iron's Spells 'n Spellbooks 3 (host): tells the client which entity a spell targets.
package io.redspace.ironsspellbooks.network.spell;

import io.redspace.ironsspellbooks.api.spells.AbstractSpell;

import net.minecraft.network.protocol.Packet;
import net.minecraft.world.entity.LivingEntity;

public record ClientboundSyncTargetingData(LivingEntity target, AbstractSpell spell) implements Packet<Object> {
}
