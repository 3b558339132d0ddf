// Stand-in for Iron's Spells 'n Spellbooks 3 (host): its items (those the mod names).
package io.redspace.ironsspellbooks.registries;

import net.minecraft.world.item.Item;
import net.minecraftforge.registries.RegistryObject;

public class ItemRegistry {
    public static final RegistryObject<Item> NECRONOMICON = RegistryObject.of("irons_spellbooks:necronomicon_spell_book", () -> new Item(new Item.Properties().m_41487_(1)));
    public static final RegistryObject<Item> CURSED_DOLL_SPELLBOOK = RegistryObject.of("irons_spellbooks:cursed_doll_spell_book", () -> new Item(new Item.Properties().m_41487_(1)));
}
