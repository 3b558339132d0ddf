// Stand-in for Iron's Spells 'n Spellbooks 3 (host): the sounds the mod names.
package io.redspace.ironsspellbooks.registries;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraftforge.registries.RegistryObject;

public class SoundRegistry {
    public static final RegistryObject<SoundEvent> FIRE_BOSS_ACCENT = create("fire_boss_accent");
    public static final RegistryObject<SoundEvent> SOULCALLER_TOLL_SUCCESS = create("soulcaller_toll_success");

    private static RegistryObject<SoundEvent> create(String name) {
        ResourceLocation id = new ResourceLocation("irons_spellbooks", name);
        return RegistryObject.of(id.toString(), () -> SoundEvent.createVariableRangeEvent(id));
    }
}
