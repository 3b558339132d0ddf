// Stand-in for Goety 2 (host): a zombie servant, undead.
package com.Polarice3.Goety.common.entities.ally.undead.zombie;

import com.Polarice3.Goety.common.entities.ally.Summoned;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobType;
import net.minecraft.world.level.Level;

public class ZombieServant extends Summoned {
    public ZombieServant(EntityType<? extends ZombieServant> type, Level level) { super(type, level); }

    @Override public MobType getMobType() { return MobType.UNDEAD; }
}
