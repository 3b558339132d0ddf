// Stand-in for Goety 2 (host): Goety's outfits worn in curio slots.
package com.Polarice3.Goety.utils;

import java.util.function.Predicate;

import com.Polarice3.Goety.common.items.curios.NetherRobeItem;
import com.Polarice3.Goety.common.items.curios.UnholyHatItem;
import com.Polarice3.Goety.common.items.curios.UnholyRobeItem;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import top.theillusivec4.curios.api.CuriosApi;

public class CuriosFinder {
    private static boolean wears(LivingEntity entity, Predicate<ItemStack> curio) {
        return CuriosApi.getCuriosInventory(entity).map(inv -> inv.findFirstCurio(curio).isPresent()).orElse(false);
    }

    public static boolean hasUnholySet(LivingEntity entity) {
        return wears(entity, stack -> stack.m_41720_() instanceof UnholyRobeItem) && wears(entity, stack -> stack.m_41720_() instanceof UnholyHatItem);
    }

    public static boolean hasNetherSet(LivingEntity entity) { return wears(entity, stack -> stack.m_41720_() instanceof NetherRobeItem); }
}
