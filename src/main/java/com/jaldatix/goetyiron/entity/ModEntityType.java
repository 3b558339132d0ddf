/*
 * Declares the mod's eleven entity types in one DeferredRegister, each built lazily by register
 * from a constructor reference and a hitbox size. Code that creates servants, such as
 * TarnishedSpell, resolves these RegistryObject fields with get(). That only works after
 * ENTITY_TYPES has been attached to the mod bus and the registry event has run.
 */
package com.jaldatix.goetyiron.entity;

import com.jaldatix.goetyiron.entity.alchemist.ApothecaristServant;
import com.jaldatix.goetyiron.entity.archevoker.ArchevokerServant;
import com.jaldatix.goetyiron.entity.cryomancer.CryomancerServant;
import com.jaldatix.goetyiron.entity.cultist.CultistServant;
import com.jaldatix.goetyiron.entity.dead_king_boss.DeadKingServant;
import com.jaldatix.goetyiron.entity.fire_boss.FireBossServant;
import com.jaldatix.goetyiron.entity.ice_spider.IceSpiderServant;
import com.jaldatix.goetyiron.entity.keeper.KeeperServant;
import com.jaldatix.goetyiron.entity.necromancer.GINecromancerServant;
import com.jaldatix.goetyiron.entity.priest.PriestServant;
import com.jaldatix.goetyiron.entity.pyromancer.PyromancerServant;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ModEntityType {
    /**
     * Every entry below gets the id goetyiron:<name>; renaming a name string changes the id that
     * saved entities are stored under.
     */
    public static final DeferredRegister<EntityType<?>> ENTITY_TYPES = DeferredRegister.create(ForgeRegistries.ENTITY_TYPES, "goetyiron");

    public static final RegistryObject<EntityType<CryomancerServant>> CRYOMANCER_SERVANT =
            register("cryomancer_servant", CryomancerServant::new, 0.6F, 1.95F);
    public static final RegistryObject<EntityType<PyromancerServant>> PYROMANCER_SERVANT =
            register("pyromancer_servant", PyromancerServant::new, 0.6F, 1.95F);
    public static final RegistryObject<EntityType<PriestServant>> PRIEST_SERVANT =
            register("priest_servant", PriestServant::new, 0.6F, 1.95F);
    public static final RegistryObject<EntityType<CultistServant>> CULTIST_SERVANT =
            register("cultist_servant", CultistServant::new, 0.6F, 1.95F);
    public static final RegistryObject<EntityType<ArchevokerServant>> ARCHEVOKER_SERVANT =
            register("archevoker_servant", ArchevokerServant::new, 0.6F, 1.95F);
    /**
     * The field and id say alchemist while the class is ApothecaristServant; the id string, not
     * the class name, is what gets registered.
     */
    public static final RegistryObject<EntityType<ApothecaristServant>> ALCHEMIST_SERVANT =
            register("alchemist_servant", ApothecaristServant::new, 0.6F, 1.95F);
    public static final RegistryObject<EntityType<FireBossServant>> FIRE_BOSS_SERVANT =
            register("fire_boss_servant", FireBossServant::new, 0.9F, 3.0F);
    /**
     * Width 2.0 against height 1.3 gives a hitbox wider than it is tall, unlike the humanoid 0.6
     * by 1.95 entries.
     */
    public static final RegistryObject<EntityType<IceSpiderServant>> ICE_SPIDER_SERVANT =
            register("frost_giant_spider_servant", IceSpiderServant::new, 2.0F, 1.3F);
    public static final RegistryObject<EntityType<KeeperServant>> KEEPER_SERVANT =
            register("citadel_keeper_servant", KeeperServant::new, 0.85F, 2.3F);
    public static final RegistryObject<EntityType<GINecromancerServant>> GINECROMANCER_SERVANT =
            register("ironspell_necromancer_servant", GINecromancerServant::new, 0.6F, 1.95F);
    public static final RegistryObject<EntityType<DeadKingServant>> DEAD_KING_SERVANT =
            register("dead_king_servant", DeadKingServant::new, 0.9F, 3.5F);

    /**
     * The supplier defers building until the registry event, so the factory and sizes are captured
     * now but used then, and every type is MobCategory.MONSTER. For the name "priest_servant", the
     * id string passed to build is "goetyiron:priest_servant".
     */
    private static <T extends Entity> RegistryObject<EntityType<T>> register(String name, EntityType.EntityFactory<T> factory, float width, float height) {
        return ENTITY_TYPES.register(name, () -> EntityType.Builder.of(factory, MobCategory.MONSTER)
                .sized(width, height)
                .build(new ResourceLocation("goetyiron", name).toString()));
    }
}
