// Stand-in for Minecraft 1.20.1 (host): an entity's value of one attribute: its base and modifiers.
package net.minecraft.world.entity.ai.attributes;

import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;

public class AttributeInstance {
    private final Attribute attribute;
    private double baseValue;
    private final Map<UUID, AttributeModifier> modifiers = new LinkedHashMap<>();

    public AttributeInstance(Attribute attribute, double baseValue) {
        this.attribute = attribute;
        this.baseValue = baseValue;
    }

    public Attribute getAttribute() { return attribute; }
    public void setBaseValue(double baseValue) { this.baseValue = baseValue; }
    public Collection<AttributeModifier> getModifiers() { return modifiers.values(); }
    public AttributeModifier getModifier(UUID id) { return modifiers.get(id); }
    /**
     * Permanent and transient modifiers are stored alike, and a repeated id replaces the old one;
     * Minecraft throws IllegalArgumentException instead.
     */
    public void addTransientModifier(AttributeModifier modifier) { modifiers.put(modifier.getId(), modifier); }
    public void addPermanentModifier(AttributeModifier modifier) { modifiers.put(modifier.getId(), modifier); }
    public void removeModifier(UUID id) { modifiers.remove(id); }

    public double getValue() {
        double value = baseValue;
        for (AttributeModifier m : modifiers.values()) {
            if (m.getOperation() == AttributeModifier.Operation.ADDITION) value += m.getAmount();
        }
        double result = value;
        for (AttributeModifier m : modifiers.values()) {
            if (m.getOperation() == AttributeModifier.Operation.MULTIPLY_BASE) result += value * m.getAmount();
        }
        for (AttributeModifier m : modifiers.values()) {
            if (m.getOperation() == AttributeModifier.Operation.MULTIPLY_TOTAL) result *= 1 + m.getAmount();
        }
        return attribute.sanitizeValue(result);
    }
}
