// Stand-in for Iron's Spells 'n Spellbooks 3 (host): an attribute change an item gives: attribute, amount, operation.
package io.redspace.ironsspellbooks.item.weapons;

import java.util.UUID;

import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;

public record AttributeContainer(Attribute attribute, double value, AttributeModifier.Operation operation) {
    public AttributeModifier createModifier(UUID uuid) { return new AttributeModifier(uuid, "Item modifier", value, operation); }
}
