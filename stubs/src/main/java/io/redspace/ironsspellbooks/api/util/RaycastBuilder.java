// Stand-in for Iron's Spells 'n Spellbooks 3 (host): a ray from start to end: the nearest entity (not the caster) passing the filter whose inflated box it crosses, unless a solid block comes first.
package io.redspace.ironsspellbooks.api.util;

import java.util.Optional;
import java.util.function.Predicate;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraft.world.phys.HitResult;
import net.minecraft.world.phys.Vec3;

public class RaycastBuilder {
    private final Level level;
    private final Entity caster;
    private Vec3 start, end;
    private boolean checkForBlocks;
    private float bbInflation;
    private Predicate<Entity> filter = e -> true;

    private RaycastBuilder(Level level, Entity caster) {
        this.level = level;
        this.caster = caster;
    }

    public static RaycastBuilder begin(Level level, Entity caster) { return new RaycastBuilder(level, caster); }
    public RaycastBuilder start(Vec3 start) { this.start = start; return this; }
    public RaycastBuilder end(Vec3 end) { this.end = end; return this; }
    public RaycastBuilder checkForBlocks(boolean checkForBlocks) { this.checkForBlocks = checkForBlocks; return this; }
    public RaycastBuilder bbInflation(float bbInflation) { this.bbInflation = bbInflation; return this; }
    public RaycastBuilder filter(Predicate<Entity> filter) { this.filter = filter; return this; }

    public HitResult build() {
        BlockHitResult blockHit = checkForBlocks ? clipBlocks() : null;
        Vec3 to = blockHit != null ? blockHit.getLocation() : end;
        AABB area = new AABB(start.f_82479_, start.f_82480_, start.f_82481_, to.f_82479_, to.f_82480_, to.f_82481_).inflate(bbInflation + 1);
        EntityHitResult nearest = null;
        double nearestDistance = Double.MAX_VALUE;
        for (Entity entity : level.getEntities(caster, area, filter)) {
            Optional<Vec3> hit = entity.getBoundingBox().inflate(bbInflation).clip(start, to);
            if (hit.isPresent() && start.distanceTo(hit.get()) < nearestDistance) {
                nearestDistance = start.distanceTo(hit.get());
                nearest = new EntityHitResult(entity, hit.get());
            }
        }
        if (nearest != null) return nearest;
        return blockHit != null ? blockHit : BlockHitResult.miss(end, Direction.UP, BlockPos.m_274446_(end));
    }

    /** The first solid block the segment enters, walking it block by block. */
    private BlockHitResult clipBlocks() {
        double[] from = {start.f_82479_, start.f_82480_, start.f_82481_};
        double[] d = {end.f_82479_ - from[0], end.f_82480_ - from[1], end.f_82481_ - from[2]};
        int[] cell = new int[3], step = new int[3];
        double[] tNext = new double[3], tDelta = new double[3];
        for (int i = 0; i < 3; i++) {
            cell[i] = (int) Math.floor(from[i]);
            step[i] = (int) Math.signum(d[i]);
            tDelta[i] = step[i] == 0 ? Double.MAX_VALUE : Math.abs(1 / d[i]);
            tNext[i] = step[i] == 0 ? Double.MAX_VALUE : (step[i] > 0 ? cell[i] + 1 - from[i] : from[i] - cell[i]) * tDelta[i];
        }
        double t = 0;
        int axis = -1;
        while (t <= 1) {
            BlockPos pos = new BlockPos(cell[0], cell[1], cell[2]);
            if (level.m_8055_(pos).m_60828_(level, pos)) {
                Vec3 hit = new Vec3(from[0] + d[0] * t, from[1] + d[1] * t, from[2] + d[2] * t);
                return new BlockHitResult(hit, axis < 0 ? Direction.UP : face(axis, step[axis]), pos, axis < 0);
            }
            axis = tNext[0] <= tNext[1] && tNext[0] <= tNext[2] ? 0 : tNext[1] <= tNext[2] ? 1 : 2;
            t = tNext[axis];
            cell[axis] += step[axis];
            tNext[axis] += tDelta[axis];
        }
        return null;
    }

    /** The face a ray moving along the axis in the step's sense enters a block by. */
    private static Direction face(int axis, int step) {
        return switch (axis) {
            case 0 -> step > 0 ? Direction.WEST : Direction.EAST;
            case 1 -> step > 0 ? Direction.DOWN : Direction.UP;
            default -> step > 0 ? Direction.NORTH : Direction.SOUTH;
        };
    }
}
