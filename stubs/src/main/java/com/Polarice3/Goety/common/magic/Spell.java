// Stand-in for Goety 2 (host): a spell a focus holds: its costs, type and what a cast does.
package com.Polarice3.Goety.common.magic;

import java.util.List;

import com.Polarice3.Goety.api.magic.SpellType;
import com.Polarice3.Goety.common.items.magic.DarkWand;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.enchantment.Enchantment;

public abstract class Spell {
    public abstract int defaultSoulCost();
    public abstract int defaultCastDuration();
    public abstract int defaultSpellCooldown();
    public abstract SpellType getSpellType();
    public abstract List<Enchantment> acceptedEnchantments();
    public abstract void SpellResult(ServerLevel worldIn, LivingEntity caster, ItemStack staff, SpellStat spellStat);

    public SoundEvent CastingSound() { return null; }
    public SoundSource getSoundSource() { return SoundSource.PLAYERS; }
    public boolean isShifting(LivingEntity caster) { return caster.m_6144_(); }

    public boolean rightStaff(ItemStack staff) {
        return staff.m_41720_() instanceof DarkWand wand && wand.getSpellType() != null && wand.getSpellType() == getSpellType();
    }

    public void commonResult(ServerLevel worldIn, LivingEntity caster) {
        // Goety's shared cast effects (its cast statistics and caster effects) have nothing to act on in the stand-in.
    }

    public void playSound(ServerLevel worldIn, LivingEntity caster, SoundEvent sound) {
        worldIn.m_6263_(null, caster.m_20185_(), caster.m_20186_(), caster.m_20189_(), sound, getSoundSource(), 1.0F, 1.0F);
    }
}
