// Stand-in for Iron's Spells 'n Spellbooks 3 (host): its sounds (those the mod and the Sacrifice spell name).
package io.redspace.ironsspellbooks.registries;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraftforge.registries.RegistryObject;

public class SoundRegistry {
    public static final RegistryObject<SoundEvent> FIRE_BOSS_ACCENT = create("fire_boss_accent");
    public static final RegistryObject<SoundEvent> SOULCALLER_TOLL_SUCCESS = create("soulcaller_toll_success");
    public static final RegistryObject<SoundEvent> BLOOD_EXPLOSION = create("blood_explosion");

    private static RegistryObject<SoundEvent> create(String name) {
        ResourceLocation id = new ResourceLocation("irons_spellbooks", name);
        return RegistryObject.of(id.toString(), () -> SoundEvent.createVariableRangeEvent(id));
    }
}
