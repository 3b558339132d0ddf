// Stand-in for Iron's Spells 'n Spellbooks 3 (host): posted on Forge's bus when a spell's level for a caster is worked out; listeners may add levels.
package io.redspace.ironsspellbooks.api.events;

import io.redspace.ironsspellbooks.api.spells.AbstractSpell;

import net.minecraft.world.entity.LivingEntity;
import net.minecraftforge.eventbus.api.Event;

public class ModifySpellLevelEvent extends Event {
    private final AbstractSpell spell;
    private final LivingEntity entity;
    private final int baseLevel;
    private int level;

    public ModifySpellLevelEvent(AbstractSpell spell, LivingEntity entity, int baseLevel) {
        this.spell = spell;
        this.entity = entity;
        this.baseLevel = baseLevel;
        this.level = baseLevel;
    }

    public AbstractSpell getSpell() { return spell; }
    public LivingEntity getEntity() { return entity; }
    public int getBaseLevel() { return baseLevel; }
    public int getLevel() { return level; }
    public void addLevels(int levels) { level += levels; }
}
