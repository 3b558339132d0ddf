// Stand-in for Goety 2 (host): summon helpers: ground placement, summon life, and turning one mob into another.
package com.Polarice3.Goety.utils;

import com.Polarice3.Goety.api.entities.IOwned;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class MobUtil {
    /** Puts the entity on the first solid block within 16 below it; it stays put when there is none. */
    public static void moveDownToGround(Entity entity) {
        Level level = entity.m_9236_();
        BlockPos feet = entity.m_20183_();
        for (int i = 1; i <= 16; i++) {
            BlockPos below = feet.m_6630_(-i);
            if (level.m_8055_(below).m_60828_(level, below)) {
                entity.m_6034_(entity.m_20185_(), below.y() + 1, entity.m_20189_());
                return;
            }
        }
    }

    /** Goety's base summon life in ticks (the stand-in takes one minute); spells multiply it by their duration. */
    public static int getSummonLifespan(Level level) { return 20 * 60; }

    /** The new mob in the old one's place (owned by owner when given), the old one discarded; null when none could be made. */
    public static <T extends Mob> T convertTo(Mob from, EntityType<T> to, boolean keepEquipment, Player owner) {
        T mob = to.create(from.m_9236_());
        if (mob == null) return null;
        mob.m_6034_(from.m_20185_(), from.m_20186_(), from.m_20189_());
        mob.m_146922_(from.m_146908_());
        mob.m_146926_(from.m_146909_());
        if (keepEquipment) {
            for (EquipmentSlot slot : EquipmentSlot.values()) {
                if (!from.getItemBySlot(slot).m_41619_()) mob.setItemSlot(slot, from.getItemBySlot(slot).copy());
            }
        }
        if (owner != null && mob instanceof IOwned owned) owned.setTrueOwner(owner);
        from.m_9236_().m_7967_(mob);
        from.m_146870_();
        return mob;
    }
}
