// Stand-in for Forge 1.20.1 (host): the registries the mod registers into (the creative tab one is vanilla's in the game).
package net.minecraftforge.registries;

import java.util.List;

import net.minecraft.core.registries.Registries;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.Item;

public class ForgeRegistries {
    public static final IForgeRegistry<Item> ITEMS = new ForgeRegistry<>(Registries.ITEM);
    public static final IForgeRegistry<EntityType<?>> ENTITY_TYPES = new ForgeRegistry<>(Registries.ENTITY_TYPE);
    public static final IForgeRegistry<CreativeModeTab> CREATIVE_MODE_TABS = new ForgeRegistry<>(Registries.f_279569_);

    /** All of them, in the order the loader fires their registrations. */
    public static final List<IForgeRegistry<?>> ALL = List.of(ITEMS, ENTITY_TYPES, CREATIVE_MODE_TABS);
}
