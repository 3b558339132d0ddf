// Stand-in for Minecraft 1.20.1 (host): an entity's attributes, started from its type's supplier (others start at their default).
package net.minecraft.world.entity.ai.attributes;

import java.util.HashMap;
import java.util.Map;

public class AttributeMap {
    private final AttributeSupplier supplier;
    private final Map<Attribute, AttributeInstance> instances = new HashMap<>();

    public AttributeMap(AttributeSupplier supplier) { this.supplier = supplier; }

    public AttributeInstance getInstance(Attribute attribute) {
        return instances.computeIfAbsent(attribute, a -> new AttributeInstance(a,
                supplier.hasAttribute(a) ? supplier.getBaseValue(a) : a.getDefaultValue()));
    }

    public double getValue(Attribute attribute) { return getInstance(attribute).getValue(); }
}
