// Stand-in for Minecraft 1.20.1 (host): an evoker.
package net.minecraft.world.entity.monster;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobType;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.level.Level;

/**
 * Extends PathfinderMob directly, skipping the game's illager classes.
 */
public class Evoker extends PathfinderMob {
    public Evoker(EntityType<? extends Evoker> type, Level level) { super(type, level); }

    @Override public MobType getMobType() { return MobType.ILLAGER; }
}
