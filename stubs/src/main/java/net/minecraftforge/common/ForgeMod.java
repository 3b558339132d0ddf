// Stand-in for Forge 1.20.1 (host): the attributes Forge adds.
package net.minecraftforge.common;

import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.RangedAttribute;
import net.minecraftforge.registries.RegistryObject;

public class ForgeMod {
    /**
     * Unlike Forge, neither attribute is marked syncable here.
     */
    public static final RegistryObject<Attribute> ENTITY_REACH = RegistryObject.of("forge:entity_reach",
            () -> new RangedAttribute("forge.entity_reach", 3, 0, 1024));
    public static final RegistryObject<Attribute> STEP_HEIGHT_ADDITION = RegistryObject.of("forge:step_height_addition",
            () -> new RangedAttribute("forge.step_height", 0, -512, 512));
}
