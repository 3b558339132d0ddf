// Stand-in for Goety 2 (host): a mob kept by its owner's UUID; the owner is looked up in its world.
package com.Polarice3.Goety.common.entities.neutral;

import java.util.UUID;

import com.Polarice3.Goety.api.entities.IOwned;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.level.Level;

public abstract class Owned extends PathfinderMob implements IOwned {
    private UUID ownerId;

    protected Owned(EntityType<? extends Owned> type, Level level) { super(type, level); }

    public UUID getOwnerId() { return ownerId; }
    public void setTrueOwner(LivingEntity owner) { ownerId = owner == null ? null : owner.m_20148_(); }

    public LivingEntity getTrueOwner() {
        return ownerId != null && m_9236_().getEntity(ownerId) instanceof LivingEntity owner ? owner : null;
    }

    @Override
    protected void addAdditionalSaveData(CompoundTag tag) {
        super.addAdditionalSaveData(tag);
        if (ownerId != null) tag.m_128362_("Owner", ownerId);
    }

    @Override
    protected void readAdditionalSaveData(CompoundTag tag) {
        super.readAdditionalSaveData(tag);
        ownerId = tag.hasUUID("Owner") ? tag.getUUID("Owner") : null;
    }
}
