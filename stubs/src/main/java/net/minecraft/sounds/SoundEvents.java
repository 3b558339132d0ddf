// Stand-in for Minecraft 1.20.1 (host): the vanilla sounds the mod names.
package net.minecraft.sounds;

import net.minecraft.resources.ResourceLocation;

public class SoundEvents {
    public static final SoundEvent HONEY_DRINK = new SoundEvent(new ResourceLocation("item.honey_bottle.drink"));
}
