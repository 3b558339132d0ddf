// Stand-in for Goety 2 (host): an item that keeps a servant (its type id, data and owner's name) to bring it back.
package com.Polarice3.Goety.common.items.revive;


import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraftforge.registries.ForgeRegistries;

public class ReviveServantItem extends Item {
    private static final String OWNER_NAME = "OwnerName";
    private static final String SUMMON_TYPE = "SummonType";
    private static final String SUMMON_DATA = "SummonData";

    public ReviveServantItem(Properties properties) { super(properties); }

    public static void setOwnerName(LivingEntity owner, ItemStack stack) {
        if (owner != null) stack.m_41784_().putString(OWNER_NAME, owner.getName().getString());
    }

    public static void setSummon(LivingEntity summon, ItemStack stack) {
        CompoundTag tag = stack.m_41784_();
        tag.putString(SUMMON_TYPE, ForgeRegistries.ENTITY_TYPES.getKey(summon.getType()).toString());
        tag.m_128365_(SUMMON_DATA, summon.m_20223_(new CompoundTag()));
    }

    /** The kept servant, made anew from its type and data; null when the stack keeps none. */
    public Entity getSummon(ItemStack stack, Level level) {
        CompoundTag tag = stack.getTag();
        if (tag == null || !tag.m_128441_(SUMMON_TYPE)) return null;
        EntityType<?> type = ForgeRegistries.ENTITY_TYPES.getValue(new ResourceLocation(tag.getString(SUMMON_TYPE)));
        Entity summon = type == null ? null : type.create(level);
        if (summon != null) summon.load(tag.getCompound(SUMMON_DATA));
        return summon;
    }
}
