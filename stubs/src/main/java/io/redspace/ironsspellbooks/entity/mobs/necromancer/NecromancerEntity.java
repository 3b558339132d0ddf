// Stand-in for Iron's Spells 'n Spellbooks 3 (host): the necromancer, an undead spellcaster.
package io.redspace.ironsspellbooks.entity.mobs.necromancer;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobType;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.level.Level;

public class NecromancerEntity extends PathfinderMob {
    public NecromancerEntity(EntityType<? extends NecromancerEntity> type, Level level) { super(type, level); }

    @Override public MobType getMobType() { return MobType.UNDEAD; }
}
