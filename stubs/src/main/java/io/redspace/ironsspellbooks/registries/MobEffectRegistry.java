// Stand-in for Iron's Spells 'n Spellbooks 3 (host): its effects (the one the mod names).
package io.redspace.ironsspellbooks.registries;

import net.minecraft.world.effect.MobEffect;
import net.minecraftforge.registries.RegistryObject;

public class MobEffectRegistry {
    public static final RegistryObject<MobEffect> SACRIFICIAL_MARK = RegistryObject.of("irons_spellbooks:sacrificial_mark", () -> new MobEffect("irons_spellbooks:sacrificial_mark"));
}
