// Stand-in for Goety 2 (host): an evoker servant.
package com.Polarice3.Goety.common.entities.ally.illager;

import com.Polarice3.Goety.common.entities.ally.Summoned;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;

public class EvokerServant extends Summoned {
    public EvokerServant(EntityType<? extends EvokerServant> type, Level level) { super(type, level); }
}
