// Stand-in for Goety 2 (host): a maverick cultist.
package com.Polarice3.Goety.common.entities.hostile.cultists;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.level.Level;

public class Maverick extends PathfinderMob {
    public Maverick(EntityType<? extends Maverick> type, Level level) { super(type, level); }
}
