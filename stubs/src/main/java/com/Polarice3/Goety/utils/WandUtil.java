// Stand-in for Goety 2 (host): the enchantments on the focus in the caster's main-hand wand (kept in the focus tag's "Enchantments", by enchantment id).
package com.Polarice3.Goety.utils;

import java.util.List;

import com.Polarice3.Goety.common.enchantments.ModEnchantments;
import com.Polarice3.Goety.common.items.magic.DarkWand;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraftforge.registries.RegistryObject;

public class WandUtil {
    /**
     * Only these two enchantments are looked up in this stub, so any other enchantment gives 0,
     * while Goety reads any enchantment on the focus.
     */
    private static final List<RegistryObject<Enchantment>> ENCHANTMENTS = List.of(ModEnchantments.POTENCY, ModEnchantments.DURATION);

    private static CompoundTag focusEnchantments(LivingEntity caster) {
        ItemStack wand = caster.m_21205_();
        CompoundTag tag = wand.m_41720_() instanceof DarkWand ? DarkWand.getFocus(wand).getTag() : null;
        return tag != null && tag.m_128423_("Enchantments") instanceof CompoundTag enchantments ? enchantments : null;
    }

    public static boolean enchantedFocus(LivingEntity caster) {
        CompoundTag enchantments = focusEnchantments(caster);
        return enchantments != null && !enchantments.getAllKeys().isEmpty();
    }

    public static int getLevels(Enchantment enchantment, LivingEntity caster) {
        CompoundTag enchantments = focusEnchantments(caster);
        if (enchantments == null) return 0;
        return ENCHANTMENTS.stream().filter(e -> e.get() == enchantment)
                .mapToInt(e -> enchantments.m_128451_(e.getId().toString())).findFirst().orElse(0);
    }
}
