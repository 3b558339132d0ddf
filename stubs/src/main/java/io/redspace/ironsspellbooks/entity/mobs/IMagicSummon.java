// Stand-in for Iron's Spells 'n Spellbooks 3 (host): a creature summoned by a spell, with its summoner.
package io.redspace.ironsspellbooks.entity.mobs;

import net.minecraft.world.entity.LivingEntity;

public interface IMagicSummon {
    LivingEntity getSummoner();
}
