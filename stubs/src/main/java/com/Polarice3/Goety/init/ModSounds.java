// Stand-in for Goety 2 (host): Goety's sounds the mod names.
package com.Polarice3.Goety.init;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraftforge.registries.RegistryObject;

public class ModSounds {
    public static final RegistryObject<SoundEvent> PREPARE_SUMMON = sound("prepare_summon");
    public static final RegistryObject<SoundEvent> SUMMON_SPELL = sound("summon_spell");
    public static final RegistryObject<SoundEvent> VOID_VAULT_DEACTIVATE = sound("void_vault_deactivate");

    private static RegistryObject<SoundEvent> sound(String name) {
        return RegistryObject.of("goety:" + name, () -> SoundEvent.createVariableRangeEvent(new ResourceLocation("goety", name)));
    }
}
