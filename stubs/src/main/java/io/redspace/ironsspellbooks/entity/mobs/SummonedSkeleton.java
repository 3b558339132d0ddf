// Stand-in for Iron's Spells 'n Spellbooks 3 (host): a summoned skeleton.
package io.redspace.ironsspellbooks.entity.mobs;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;

public class SummonedSkeleton extends RisingSummon {
    public SummonedSkeleton(EntityType<? extends SummonedSkeleton> type, Level level) { super(type, level); }
}
