/*
 * Declares the items held on one deferred item register: eleven servant spawn eggs, two foci,
 * seven magic cores, a fire boss respawn item and a ring. Each entry is a supplier, so the item
 * objects are only constructed when the register fires, and each RegistryObject can only be
 * resolved after that. ModCreativeTab lists every present entry of ITEMS, so anything registered
 * here appears in the mod's tab with no further wiring.
 */
package com.jaldatix.goetyiron.item;

import com.Polarice3.Goety.common.items.ServantSpawnEggItem;
import com.jaldatix.goetyiron.entity.ModEntityType;
import com.jaldatix.goetyiron.item.alchemist.AlchemistMagicCore;
import com.jaldatix.goetyiron.item.archevoker.ArchevokerMagicCore;
import com.jaldatix.goetyiron.item.cryomancer.CryomancerMagicCore;
import com.jaldatix.goetyiron.item.cultist.CrimsonMagicCore;
import com.jaldatix.goetyiron.item.curios.HemolyticRingItem;
import com.jaldatix.goetyiron.item.deadking.DeadKingMagicCore;
import com.jaldatix.goetyiron.item.fireboss.FireBossRespawn;
import com.jaldatix.goetyiron.item.priest.PriestMagicCore;
import com.jaldatix.goetyiron.item.pyromancer.PyromancerMagicCore;

import net.minecraft.world.item.Item;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ModItems {
    public static final DeferredRegister<Item> ITEMS = DeferredRegister.create(ForgeRegistries.ITEMS, "goetyiron");

    /**
     * Each egg pairs a ModEntityType entry with two integer arguments and fresh properties from
     * egg(). The string is the registry path, so it fixes the item's id no matter what the field
     * is called.
     */
    public static final RegistryObject<ServantSpawnEggItem> CRYOMANCER_SERVANT_SPAWN_EGG = ITEMS.register("cryomancer_servant_spawn_egg",
            () -> new ServantSpawnEggItem(ModEntityType.CRYOMANCER_SERVANT, 5227511, 161725, egg()));
    public static final RegistryObject<ServantSpawnEggItem> PYROMANCER_SERVANT_SPAWN_EGG = ITEMS.register("pyromancer_servant_spawn_egg",
            () -> new ServantSpawnEggItem(ModEntityType.PYROMANCER_SERVANT, 16733986, 15092249, egg()));
    public static final RegistryObject<ServantSpawnEggItem> PRIEST_SERVANT_SPAWN_EGG = ITEMS.register("priest_servant_spawn_egg",
            () -> new ServantSpawnEggItem(ModEntityType.PRIEST_SERVANT, 16777215, 13938487, egg()));
    public static final RegistryObject<ServantSpawnEggItem> CULTIST_SERVANT_SPAWN_EGG = ITEMS.register("cultist_servant_spawn_egg",
            () -> new ServantSpawnEggItem(ModEntityType.CULTIST_SERVANT, 4854924, 8069026, egg()));
    public static final RegistryObject<ServantSpawnEggItem> ARCHEVOKER_SERVANT_SPAWN_EGG = ITEMS.register("archevoker_servant_spawn_egg",
            () -> new ServantSpawnEggItem(ModEntityType.ARCHEVOKER_SERVANT, 4149685, 1713022, egg()));
    public static final RegistryObject<ServantSpawnEggItem> ALCHEMIST_SERVANT_SPAWN_EGG = ITEMS.register("alchemist_servant_spawn_egg",
            () -> new ServantSpawnEggItem(ModEntityType.ALCHEMIST_SERVANT, 9159498, 3369246, egg()));
    /**
     * The fire boss egg reuses the pyromancer egg's first integer, and the ice spider egg below
     * shares its second with the cryomancer egg.
     */
    public static final RegistryObject<ServantSpawnEggItem> FIRE_BOSS_SERVANT_SPAWN_EGG = ITEMS.register("fire_boss_servant_spawn_egg",
            () -> new ServantSpawnEggItem(ModEntityType.FIRE_BOSS_SERVANT, 16733986, 4073251, egg()));
    /**
     * This path and the next two do not follow their field names (frost_giant_spider,
     * citadel_keeper, ironspell_necromancer). Anything that looks these items up by id must use
     * these strings.
     */
    public static final RegistryObject<ServantSpawnEggItem> ICE_SPIDER_SERVANT_SPAWN_EGG = ITEMS.register("frost_giant_spider_servant_spawn_egg",
            () -> new ServantSpawnEggItem(ModEntityType.ICE_SPIDER_SERVANT, 14743546, 161725, egg()));
    public static final RegistryObject<ServantSpawnEggItem> KEEPER_SERVANT_SPAWN_EGG = ITEMS.register("citadel_keeper_servant_spawn_egg",
            () -> new ServantSpawnEggItem(ModEntityType.KEEPER_SERVANT, 4342338, 10395294, egg()));
    public static final RegistryObject<ServantSpawnEggItem> GINECROMANCER_SERVANT_SPAWN_EGG = ITEMS.register("ironspell_necromancer_servant_spawn_egg",
            () -> new ServantSpawnEggItem(ModEntityType.GINECROMANCER_SERVANT, 2171169, 6953882, egg()));
    /**
     * Shares its first integer with the cultist egg.
     */
    public static final RegistryObject<ServantSpawnEggItem> DEAD_KING_SERVANT_SPAWN_EGG = ITEMS.register("dead_king_servant_spawn_egg",
            () -> new ServantSpawnEggItem(ModEntityType.DEAD_KING_SERVANT, 4854924, 16766720, egg()));

    /**
     * The foci and cores are registered through no-argument constructors, so their properties come
     * from those classes rather than from egg().
     */
    public static final RegistryObject<TarnishedFocus> TARNISHED_FOCUS = ITEMS.register("tarnished_focus",
            TarnishedFocus::new);
            public static final RegistryObject<FieryFocus> FIERY_FOCUS = ITEMS.register("fiery_focus",
            FieryFocus::new);
            /**
             * Core paths drop the word magic, and the dead king core uses deadking_core with no
             * underscore between the two words.
             */
            public static final RegistryObject<CryomancerMagicCore> CRYOMANCER_MAGIC_CORE = ITEMS.register("cryomancer_core",
            CryomancerMagicCore::new);
            public static final RegistryObject<PyromancerMagicCore> PYROMANCER_MAGIC_CORE = ITEMS.register("pyromancer_core",
            PyromancerMagicCore::new);
            public static final RegistryObject<CrimsonMagicCore> CRIMSON_MAGIC_CORE = ITEMS.register("crimson_core",
            CrimsonMagicCore::new);
            public static final RegistryObject<ArchevokerMagicCore> ARCHEVOKER_MAGIC_CORE = ITEMS.register("archevoker_core",
            ArchevokerMagicCore::new);
            public static final RegistryObject<AlchemistMagicCore> ALCHEMIST_MAGIC_CORE = ITEMS.register("alchemist_core",
            AlchemistMagicCore::new);
            public static final RegistryObject<PriestMagicCore> PRIEST_MAGIC_CORE = ITEMS.register("priest_core",
            PriestMagicCore::new);
            public static final RegistryObject<DeadKingMagicCore> DEAD_KING_MAGIC_CORE = ITEMS.register("deadking_core",
            DeadKingMagicCore::new);
    /**
     * ModCreativeTab builds its tab stack from this entry, so the tab depends on it being
     * registered.
     */
    public static final RegistryObject<FireBossRespawn> FIRE_BOSS_RESPAWN = ITEMS.register("fireboss_respawn",
            FireBossRespawn::new);
    public static final RegistryObject<HemolyticRingItem> HEMOLYTIC_RING = ITEMS.register("hemolytic_ring",
            HemolyticRingItem::new);

    /**
     * Returns a new Item.Properties on every call, so no two eggs share a properties object, and a
     * setting added here reaches all eleven eggs.
     */
    private static Item.Properties egg() {
        return new Item.Properties();
    }
}
