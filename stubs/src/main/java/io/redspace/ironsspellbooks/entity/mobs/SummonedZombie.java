// Stand-in for Iron's Spells 'n Spellbooks 3 (host): a summoned zombie.
package io.redspace.ironsspellbooks.entity.mobs;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;

public class SummonedZombie extends RisingSummon {
    public SummonedZombie(EntityType<? extends SummonedZombie> type, Level level) { super(type, level); }
}
