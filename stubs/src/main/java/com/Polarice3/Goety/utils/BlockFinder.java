// Stand-in for Goety 2 (host): where a summon may appear.
package com.Polarice3.Goety.utils;

import net.minecraft.core.BlockPos;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;

public class BlockFinder {
    /** A random spot within 3 blocks of pos with room for feet and head; pos when ten tries find none. */
    public static BlockPos SummonRadius(BlockPos pos, Entity summon, Level level) {
        RandomSource random = summon.m_217043_();
        for (int i = 0; i < 10; i++) {
            BlockPos spot = new BlockPos(pos.x() + random.nextInt(7) - 3, pos.y(), pos.z() + random.nextInt(7) - 3);
            if (!level.m_8055_(spot).m_60828_(level, spot) && !level.m_8055_(spot.m_6630_(1)).m_60828_(level, spot.m_6630_(1))) return spot;
        }
        return pos;
    }

    public static BlockPos SummonWaterRadius(LivingEntity caster, Level level) { return caster.m_20183_(); }
}
