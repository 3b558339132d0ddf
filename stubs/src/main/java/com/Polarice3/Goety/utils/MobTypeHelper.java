// Stand-in for Goety 2 (host): an entity's kind of creature.
package com.Polarice3.Goety.utils;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.MobType;

public class MobTypeHelper {
    public static MobType getMobType(LivingEntity entity) { return entity.getMobType(); }
}
