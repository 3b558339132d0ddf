// Stand-in for Goety 2 (host): a hostile necromancer.
package com.Polarice3.Goety.common.entities.hostile;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.level.Level;

public class HostileNecromancer extends PathfinderMob {
    public HostileNecromancer(EntityType<? extends HostileNecromancer> type, Level level) { super(type, level); }
}
