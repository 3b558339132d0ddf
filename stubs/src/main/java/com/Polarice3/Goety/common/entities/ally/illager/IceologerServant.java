// Stand-in for Goety 2 (host): an iceologer servant.
package com.Polarice3.Goety.common.entities.ally.illager;

import com.Polarice3.Goety.common.entities.ally.Summoned;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;

public class IceologerServant extends Summoned {
    public IceologerServant(EntityType<? extends IceologerServant> type, Level level) { super(type, level); }
}
