// Stand-in for Iron's Spells 'n Spellbooks 3 (host): its attributes.
package io.redspace.ironsspellbooks.api.registry;

import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.RangedAttribute;
import net.minecraftforge.registries.RegistryObject;

public class AttributeRegistry {
    public static final RegistryObject<Attribute> SPELL_POWER = create("spell_power", 1);
    public static final RegistryObject<Attribute> CAST_TIME_REDUCTION = create("cast_time_reduction", 1);
    public static final RegistryObject<Attribute> SUMMON_DAMAGE = create("summon_damage", 1);
    public static final RegistryObject<Attribute> BLOOD_SPELL_POWER = create("blood_spell_power", 1);

    private static RegistryObject<Attribute> create(String name, double defaultValue) {
        return RegistryObject.of("irons_spellbooks:" + name,
                () -> new RangedAttribute("attribute.irons_spellbooks." + name, defaultValue, 0, 100));
    }
}
