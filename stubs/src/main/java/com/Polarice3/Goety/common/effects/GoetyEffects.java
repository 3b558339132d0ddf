// Stand-in for Goety 2 (host): Goety's effects the stand-in names: summon down, put on a caster after a summon spell.
package com.Polarice3.Goety.common.effects;

import net.minecraft.world.effect.MobEffect;
import net.minecraftforge.registries.RegistryObject;

public class GoetyEffects {
    public static final RegistryObject<MobEffect> SUMMON_DOWN = RegistryObject.of("goety:summon_down", () -> new MobEffect("summon_down"));
}
