// Stand-in for Iron's Spells 'n Spellbooks 3 (host): a curio with description lines and the attribute changes it gives in its slot.
package io.redspace.ironsspellbooks.item.curios;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import io.redspace.ironsspellbooks.item.weapons.AttributeContainer;

import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import top.theillusivec4.curios.api.SlotContext;
import top.theillusivec4.curios.api.type.capability.ICurioItem;

public class SimpleDescriptiveCurio extends Item implements ICurioItem {
    private String attributeSlot;
    private List<AttributeContainer> attributes = List.of();

    public SimpleDescriptiveCurio(Item.Properties properties, String slotIdentifier) {
        super(properties);
        this.attributeSlot = slotIdentifier;
    }

    public SimpleDescriptiveCurio withAttributes(String slot, AttributeContainer... attributes) {
        this.attributeSlot = slot;
        this.attributes = List.of(attributes);
        return this;
    }

    public List<Component> getDescriptionLines(ItemStack stack) { return List.of(); }

    @Override
    public Map<Attribute, AttributeModifier> getAttributeModifiers(SlotContext slotContext, UUID uuid, ItemStack stack) {
        Map<Attribute, AttributeModifier> modifiers = new LinkedHashMap<>();
        if (slotContext.identifier().equals(attributeSlot)) attributes.forEach(a -> modifiers.put(a.attribute(), a.createModifier(uuid)));
        return modifiers;
    }
}
