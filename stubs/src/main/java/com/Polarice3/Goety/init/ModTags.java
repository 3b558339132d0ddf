// Stand-in for Goety 2 (host): Goety's entity type tags the mod names.
package com.Polarice3.Goety.init;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;
import net.minecraft.world.entity.EntityType;

public class ModTags {
    public static class EntityTypes {
        public static final TagKey<EntityType<?>> POWERFUL_SERVANTS = tag("powerful_servants");
        public static final TagKey<EntityType<?>> MINI_BOSSES = tag("mini_bosses");
        public static final TagKey<EntityType<?>> RAID_BOSS = tag("raid_boss");

        private static TagKey<EntityType<?>> tag(String name) {
            return TagKey.create(Registries.ENTITY_TYPE, new ResourceLocation("goety", name));
        }
    }
}
