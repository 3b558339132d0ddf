// Stand-in for Goety 2 (host): Goety's kinds of creature.
package com.Polarice3.Goety.init;

import net.minecraft.world.entity.MobType;

public class ModMobType {
    public static final MobType UNDEAD = MobType.UNDEAD;
    public static final MobType NETHER = new MobType();
}
