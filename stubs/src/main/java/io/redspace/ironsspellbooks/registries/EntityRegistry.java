// Stand-in for Iron's Spells 'n Spellbooks 3 (host): its entity types (those the mod names).
package io.redspace.ironsspellbooks.registries;

import io.redspace.ironsspellbooks.entity.mobs.SummonedSkeleton;
import io.redspace.ironsspellbooks.entity.mobs.SummonedZombie;
import io.redspace.ironsspellbooks.entity.mobs.necromancer.NecromancerEntity;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;
import net.minecraftforge.registries.RegistryObject;

public class EntityRegistry {
    public static final RegistryObject<EntityType<SummonedZombie>> SUMMONED_ZOMBIE = create("summoned_zombie", SummonedZombie::new, 0.6F, 1.95F);
    public static final RegistryObject<EntityType<SummonedSkeleton>> SUMMONED_SKELETON = create("summoned_skeleton", SummonedSkeleton::new, 0.6F, 1.99F);
    public static final RegistryObject<EntityType<NecromancerEntity>> NECROMANCER = create("necromancer", NecromancerEntity::new, 0.6F, 1.8F);

    private static <T extends Entity> RegistryObject<EntityType<T>> create(String name, EntityType.EntityFactory<T> factory, float width, float height) {
        String id = "irons_spellbooks:" + name;
        return RegistryObject.of(id, () -> EntityType.Builder.of(factory, MobCategory.MONSTER).sized(width, height).build(id));
    }
}
