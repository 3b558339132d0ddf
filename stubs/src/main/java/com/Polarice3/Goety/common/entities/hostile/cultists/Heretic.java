// Stand-in for Goety 2 (host): a heretic cultist.
package com.Polarice3.Goety.common.entities.hostile.cultists;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.level.Level;

public class Heretic extends PathfinderMob {
    public Heretic(EntityType<? extends Heretic> type, Level level) { super(type, level); }
}
