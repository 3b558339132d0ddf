// Stand-in for Minecraft 1.20.1 (host): the attribute suppliers of the entity types (Forge fills them from EntityAttributeCreationEvent).
package net.minecraft.world.entity.ai.attributes;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;

public class DefaultAttributes {
    public static final Map<EntityType<? extends LivingEntity>, AttributeSupplier> FORGE_SUPPLIERS = new HashMap<>();

    public static AttributeSupplier getSupplier(EntityType<?> type) {
        AttributeSupplier supplier = FORGE_SUPPLIERS.get(type);
        return supplier != null ? supplier : LivingEntity.createLivingAttributes().m_22265_();
    }
}
