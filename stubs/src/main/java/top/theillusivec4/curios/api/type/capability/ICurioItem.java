// Stand-in for Curios (host): an item that does something when worn in a curio slot.
package top.theillusivec4.curios.api.type.capability;

import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.item.ItemStack;
import top.theillusivec4.curios.api.SlotContext;

public interface ICurioItem {
    /**
     * Curios returns a Multimap here.
     */
    default java.util.Map<Attribute, AttributeModifier> getAttributeModifiers(SlotContext slotContext, java.util.UUID uuid, ItemStack stack) { return java.util.Map.of(); }
}
