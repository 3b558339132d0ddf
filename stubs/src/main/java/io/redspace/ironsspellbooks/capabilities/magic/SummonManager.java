// Stand-in for Iron's Spells 'n Spellbooks 3 (host): who summoned a magic summon.
package io.redspace.ironsspellbooks.capabilities.magic;

import io.redspace.ironsspellbooks.entity.mobs.IMagicSummon;

import net.minecraft.world.entity.Entity;

public class SummonManager {
    public static Entity getOwner(Entity entity) { return entity instanceof IMagicSummon summon ? summon.getSummoner() : null; }
}
