/*
 * Checks what startup registers under the mod's namespace: 22 items including the hemolytic ring,
 * 11 entity types, and a creative tab that lists all 22 items with its icon and name. It also
 * writes a config file, reloads it, and checks the values Config returns.
 */
package com.jaldatix.goetyiron;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.fml.ModLoadingContext;
import net.minecraftforge.fml.loading.FMLLoader;
import net.minecraftforge.registries.ForgeRegistries;

import com.jaldatix.goetyiron.init.ModCreativeTab;
import com.jaldatix.goetyiron.item.ModItems;

import org.junit.jupiter.api.Test;

class StartTest extends ModTestBase {
    @Test
    void startRegistersItemsTypesAndTab() {
        assertEquals(22, ForgeRegistries.ITEMS.getKeys().stream().filter(id -> id.getNamespace().equals("goetyiron")).count());
        assertTrue(ForgeRegistries.ITEMS.containsKey(new ResourceLocation("goetyiron:hemolytic_ring")));
        assertEquals(11, ForgeRegistries.ENTITY_TYPES.getKeys().stream().filter(id -> id.getNamespace().equals("goetyiron")).count());
        CreativeModeTab tab = ModCreativeTab.MAIN_TAB.get();
        tab.buildContents(new CreativeModeTab.ItemDisplayParameters(false));
        assertEquals(22, tab.getDisplayItems().size());
        assertEquals(ModItems.FIRE_BOSS_RESPAWN.get(), tab.getIconItem().m_41720_());
        assertEquals("Goety Iron", tab.getDisplayName().getString());
    }

    @Test
    void configFileReachesConfig() throws Exception {
        // The path belongs to the first config the mod registered.
        Path file = FMLLoader.configFile(ModLoadingContext.get().getConfigs().get(0));
        try {
            Files.writeString(file, "cryomancerMaxHealth = 80.0\nkeeperServantLimit = 0\ncryomancerServantSchools = [\"irons_spellbooks:ice\", \"Bad School\"]\n");
            FMLLoader.loadConfigs(true);
            assertEquals(80.0, Config.getCryomancerMaxHealth());
            // A servant limit of 0 written to the file is not kept: the getter returns 8.
            assertEquals(8, Config.getKeeperServantLimit());
            // The invalid school name is dropped from the cryomancer list, and the fire boss list,
            // which is absent from the file, has the two listed schools.
            assertEquals(List.of(new ResourceLocation("irons_spellbooks:ice")), Config.getAllowedSchoolsForEntity("cryomancer"));
            assertEquals(List.of(new ResourceLocation("irons_spellbooks:fire"), new ResourceLocation("irons_spellbooks:eldritch")),
                    Config.getAllowedSchoolsForEntity("fire_boss"));
        } finally {
            // The file is deleted and the configs are reloaded even when an assertion fails, so
            // later tests do not read these values.
            Files.delete(file);
            FMLLoader.loadConfigs(true);
        }
    }
}
