// Stand-in for Iron's Spells 'n Spellbooks 3 (host): angle and ground-finding helpers.
package io.redspace.ironsspellbooks.api.util;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

public class Utils {
    /** The angle (radians, in the x-z plane) of point 1 as seen from point 2. */
    public static float getAngle(double x1, double z1, double x2, double z2) { return (float) Math.atan2(z1 - z2, x1 - x2); }

    /** Inside a solid block: up to the first free one (at most maxStepsUp); else down while the block below is free (at most maxStepsDown). */
    public static Vec3 moveToRelativeGroundLevel(Level level, Vec3 pos, int maxStepsUp, int maxStepsDown) {
        BlockPos p = BlockPos.m_274446_(pos);
        if (isSolid(level, p)) {
            for (int i = 0; i < maxStepsUp && isSolid(level, p); i++) p = p.m_6630_(1);
        } else {
            for (int i = 0; i < maxStepsDown && !isSolid(level, p.below()); i++) p = p.below();
        }
        return new Vec3(pos.f_82479_, p.y(), pos.f_82481_);
    }

    private static boolean isSolid(Level level, BlockPos pos) { return level.m_8055_(pos).m_60828_(level, pos); }
}
