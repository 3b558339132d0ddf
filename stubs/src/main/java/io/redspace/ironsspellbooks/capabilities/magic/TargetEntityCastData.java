// Stand-in for Iron's Spells 'n Spellbooks 3 (host): cast data naming the spell's target entity, by UUID.
package io.redspace.ironsspellbooks.capabilities.magic;

import java.util.UUID;

import io.redspace.ironsspellbooks.api.spells.ICastData;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.LivingEntity;

public class TargetEntityCastData implements ICastData {
    private final UUID targetUUID;

    public TargetEntityCastData(LivingEntity target) { this.targetUUID = target.m_20148_(); }

    public UUID getTargetUUID() { return targetUUID; }
    public LivingEntity getTarget(ServerLevel level) { return level.getEntity(targetUUID) instanceof LivingEntity target ? target : null; }
}
