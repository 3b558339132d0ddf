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

    /** The first solid block on the segment, walked in tenths of a block. */
    private BlockHitResult clipBlocks() {
        Vec3 d = end.subtract(start);
        for (double t = 0; t <= 1; t += 0.1 / Math.max(d.length(), 0.1)) {
            Vec3 at = start.m_82549_(d.m_82490_(t));
            BlockPos pos = BlockPos.m_274446_(at);
            if (level.m_8055_(pos).m_60828_(level, pos)) return new BlockHitResult(at, Direction.UP, pos, false);
        }
        return null;
    }
}
