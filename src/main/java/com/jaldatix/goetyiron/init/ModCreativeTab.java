/*
 * Registers one creative tab under the goetyiron namespace, built around a stack of
 * ModItems.FIRE_BOSS_RESPAWN and filled from the entries of ModItems.ITEMS. The tab and the lambda
 * that fills it are suppliers, so ModItems is only read when the tab is built or its contents are
 * asked for.
 */
package com.jaldatix.goetyiron.init;

import com.jaldatix.goetyiron.item.ModItems;

import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.RegistryObject;

public class ModCreativeTab {
    public static final DeferredRegister<CreativeModeTab> CREATIVE_MODE_TABS =
            DeferredRegister.create(Registries.f_279569_, "goetyiron");
    
    public static final RegistryObject<CreativeModeTab> MAIN_TAB = CREATIVE_MODE_TABS.register("goetyiron", () -> CreativeModeTab.builder()
            .m_257737_(() -> new ItemStack(ModItems.FIRE_BOSS_RESPAWN.get()))
            .m_257941_(Component.m_237115_("itemGroup.goetyiron"))
            .withSearchBar()
            .m_257501_((parameters, output) -> {
                ModItems.ITEMS.getEntries()
                    .forEach(i-> {
                        // Entries that are not filled yet are skipped instead of failing in get(),
                        // so the tab can list fewer items than ModItems declares.
                        if(i.isPresent()){
                            output.m_246326_(i.get());
                        }
                    });
            })
            .m_257652_());
}
