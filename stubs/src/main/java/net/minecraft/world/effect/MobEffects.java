// Stand-in for Minecraft 1.20.1 (host): the vanilla effects the mod names.
package net.minecraft.world.effect;

public class MobEffects {
    public static final MobEffect f_19596_ = new MobEffect("speed");
    public static final MobEffect f_19606_ = new MobEffect("resistance");
    public static final MobEffect DAMAGE_BOOST = new MobEffect("strength");
}
