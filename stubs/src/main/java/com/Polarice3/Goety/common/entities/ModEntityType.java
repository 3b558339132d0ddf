// Stand-in for Goety 2 (host): Goety's entity types the mod names, under goety:<name>.
package com.Polarice3.Goety.common.entities;


import com.Polarice3.Goety.common.entities.ally.illager.EvokerServant;
import com.Polarice3.Goety.common.entities.ally.illager.IceologerServant;
import com.Polarice3.Goety.common.entities.ally.illager.cultist.HereticServant;
import com.Polarice3.Goety.common.entities.ally.illager.cultist.MaverickServant;
import com.Polarice3.Goety.common.entities.ally.undead.skeleton.NecromancerServant;
import com.Polarice3.Goety.common.entities.ally.undead.skeleton.SkeletonServant;
import com.Polarice3.Goety.common.entities.ally.undead.zombie.ZombieServant;
import com.Polarice3.Goety.common.entities.hostile.HostileNecromancer;
import com.Polarice3.Goety.common.entities.hostile.cultists.Heretic;
import com.Polarice3.Goety.common.entities.hostile.cultists.Maverick;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;
import net.minecraftforge.registries.RegistryObject;

public class ModEntityType {
    public static final RegistryObject<EntityType<ZombieServant>> ZOMBIE_SERVANT = type("zombie_servant", ZombieServant::new, 0.6F, 1.95F);
    public static final RegistryObject<EntityType<SkeletonServant>> SKELETON_SERVANT = type("skeleton_servant", SkeletonServant::new, 0.6F, 1.99F);
    public static final RegistryObject<EntityType<NecromancerServant>> NECROMANCER_SERVANT = type("necromancer_servant", NecromancerServant::new, 0.6F, 2.4F);
    public static final RegistryObject<EntityType<EvokerServant>> EVOKER_SERVANT = type("evoker_servant", EvokerServant::new, 0.6F, 1.95F);
    public static final RegistryObject<EntityType<IceologerServant>> ICEOLOGER_SERVANT = type("iceologer_servant", IceologerServant::new, 0.6F, 1.95F);
    public static final RegistryObject<EntityType<HereticServant>> HERETIC_SERVANT = type("heretic_servant", HereticServant::new, 0.6F, 1.95F);
    public static final RegistryObject<EntityType<MaverickServant>> MAVERICK_SERVANT = type("maverick_servant", MaverickServant::new, 0.6F, 1.95F);
    public static final RegistryObject<EntityType<HostileNecromancer>> HOSTILE_NECROMANCER = type("necromancer", HostileNecromancer::new, 0.6F, 2.4F);
    public static final RegistryObject<EntityType<Heretic>> HERETIC = type("heretic", Heretic::new, 0.6F, 1.95F);
    public static final RegistryObject<EntityType<Maverick>> MAVERICK = type("maverick", Maverick::new, 0.6F, 1.95F);

    private static <T extends Entity> RegistryObject<EntityType<T>> type(String name, EntityType.EntityFactory<T> factory, float width, float height) {
        return RegistryObject.of("goety:" + name, () -> EntityType.Builder.of(factory, MobCategory.MONSTER).sized(width, height).build("goety:" + name));
    }
}
