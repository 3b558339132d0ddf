// Stand-in for Iron's Spells 'n Spellbooks 3 (host): a spell: its id and name, its level for a caster (Forge may change it), its checks and its cast.
package io.redspace.ironsspellbooks.api.spells;

import io.redspace.ironsspellbooks.api.events.ModifySpellLevelEvent;
import io.redspace.ironsspellbooks.api.magic.MagicData;

import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.MinecraftForge;

public abstract class AbstractSpell {
    public abstract ResourceLocation getSpellResource();

    public String getSpellId() { return getSpellResource().toString(); }
    public String getComponentId() { return "spell." + getSpellResource().getNamespace() + "." + getSpellResource().getPath(); }
    public Component getDisplayName(Player player) { return Component.m_237115_(getComponentId()); }

    /** The level the caster casts at: the base level as changed by the ModifySpellLevelEvent's listeners. */
    public int getLevelFor(int level, LivingEntity caster) {
        ModifySpellLevelEvent event = new ModifySpellLevelEvent(this, caster, level);
        MinecraftForge.EVENT_BUS.post(event);
        return event.getLevel();
    }

    public boolean checkPreCastConditions(Level level, int spellLevel, LivingEntity entity, MagicData playerMagicData) { return true; }

    public void onCast(Level level, int spellLevel, LivingEntity entity, CastSource castSource, MagicData playerMagicData) { }
}
