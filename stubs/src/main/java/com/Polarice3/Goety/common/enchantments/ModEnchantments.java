// Stand-in for Goety 2 (host): Goety's focus enchantments the mod names.
package com.Polarice3.Goety.common.enchantments;

import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraftforge.registries.RegistryObject;

public class ModEnchantments {
    public static final RegistryObject<Enchantment> POTENCY = RegistryObject.of("goety:potency", Enchantment::new);
    public static final RegistryObject<Enchantment> DURATION = RegistryObject.of("goety:duration", Enchantment::new);
}
