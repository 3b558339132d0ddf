// Stand-in for Goety 2 (host): an entity with an owner.
package com.Polarice3.Goety.api.entities;

import java.util.UUID;

import net.minecraft.world.entity.LivingEntity;

public interface IOwned {
    LivingEntity getTrueOwner();
    void setTrueOwner(LivingEntity owner);
    UUID getOwnerId();
}
