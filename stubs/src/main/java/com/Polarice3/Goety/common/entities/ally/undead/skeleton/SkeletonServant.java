// Stand-in for Goety 2 (host): a skeleton servant, undead.
package com.Polarice3.Goety.common.entities.ally.undead.skeleton;

import com.Polarice3.Goety.common.entities.ally.Summoned;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobType;
import net.minecraft.world.level.Level;

public class SkeletonServant extends Summoned {
    public SkeletonServant(EntityType<? extends SkeletonServant> type, Level level) { super(type, level); }

    @Override public MobType getMobType() { return MobType.UNDEAD; }
}
