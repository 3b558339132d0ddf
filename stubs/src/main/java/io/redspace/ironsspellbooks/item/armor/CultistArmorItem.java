// Stand-in for Iron's Spells 'n Spellbooks 3 (host): a piece of cultist armour, worn in its slot.
package io.redspace.ironsspellbooks.item.armor;

import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.Item;

public class CultistArmorItem extends Item {
    private final EquipmentSlot slot;

    public CultistArmorItem(EquipmentSlot slot, Item.Properties properties) {
        super(properties);
        this.slot = slot;
    }

    public EquipmentSlot getEquipmentSlot() { return slot; }
}
