/*
 * Wires the mod into Forge at load time: the constructor attaches the item, entity-type and
 * creative-tab deferred registers to the mod event bus and registers the common config spec.
 */
package com.jaldatix.goetyiron;

import com.jaldatix.goetyiron.entity.ModEntityType;
import com.jaldatix.goetyiron.init.ModCreativeTab;
import com.jaldatix.goetyiron.item.ModItems;

import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.ModLoadingContext;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.config.ModConfig;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

@Mod("goetyiron")
public class GoetyIron {
    public GoetyIron() {
        IEventBus modEventBus = FMLJavaModLoadingContext.get().getModEventBus();
        // Attaching in the constructor puts each register on the bus before the registry events
        // fire, and its entries need those events to exist.
        ModItems.ITEMS.register(modEventBus);
        ModEntityType.ENTITY_TYPES.register(modEventBus);
        ModCreativeTab.CREATIVE_MODE_TABS.register(modEventBus);
        ModLoadingContext.get().registerConfig(ModConfig.Type.COMMON, Config.SPEC);
    }
}
