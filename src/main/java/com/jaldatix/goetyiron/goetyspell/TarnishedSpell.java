/*
 * Necromancy summon spell that raises GINecromancerServant entities, with soul cost, cast time and
 * cooldown taken from Config. SpellResult folds focus enchantment levels into potency and duration
 * and picks one or two servants by staff. It sets each one up and adds it to the world, then
 * starts the summon cooldown once. summonPredicate and summonLimit pair a test for this spell's
 * servants with the Config cap on their number.
 */
package com.jaldatix.goetyiron.goetyspell;

import com.Polarice3.Goety.api.magic.SpellType;
import com.Polarice3.Goety.common.enchantments.ModEnchantments;
import com.Polarice3.Goety.common.magic.SpellStat;
import com.Polarice3.Goety.common.magic.SummonSpell;
import com.Polarice3.Goety.init.ModSounds;
import com.Polarice3.Goety.utils.BlockFinder;
import com.Polarice3.Goety.utils.MobUtil;
import com.Polarice3.Goety.utils.WandUtil;
import com.jaldatix.goetyiron.Config;
import com.jaldatix.goetyiron.entity.ModEntityType;
import com.jaldatix.goetyiron.entity.necromancer.GINecromancerServant;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.enchantment.Enchantment;

public class TarnishedSpell extends SummonSpell {
    @Override
    public int defaultSoulCost() {
        return Config.TARNISHED_FOCUS_SOUL_COST.get();
    }

    @Override
    public int defaultCastDuration() {
        return Config.TARNISHED_FOCUS_CAST_TIME.get();
    }

    @Nullable
    public SoundEvent CastingSound() {
        return ModSounds.PREPARE_SUMMON.get();
    }

    @Override
    public int defaultSpellCooldown() {
        return Config.TARNISHED_FOCUS_COOLDOWN.get();
    }

    @Override
    public int SummonDownDuration() {
        // Reuses the cooldown config value, so cooldown and summon-down duration always match.
        return Config.TARNISHED_FOCUS_COOLDOWN.get();
    }
    @Override
    public SpellType getSpellType() {
        return SpellType.NECROMANCY;
    }
    @Override
    public List<Enchantment> acceptedEnchantments() {
        // A new list per call; only Potency and Duration are accepted, matching the two levels
        // read in SpellResult.
        List<Enchantment> list = new ArrayList<>();
        list.add(ModEnchantments.POTENCY.get());
        list.add(ModEnchantments.DURATION.get());
        return list;
    }

    @Override
    public Predicate<LivingEntity> summonPredicate() {
        return livingEntity -> livingEntity instanceof GINecromancerServant;
    }

    @Override
    public int summonLimit() {
        return Config.getGiNecromancerServantLimit();
    }
    @Override
    public void SpellResult(ServerLevel worldIn, LivingEntity caster, ItemStack staff, SpellStat spellStat) {
        // Runs before the shift check, so a shifting caster still gets the common result but
        // summons nothing.
        this.commonResult(worldIn, caster);
        int potency = spellStat.getPotency();
        int duration = spellStat.getDuration();
        if (WandUtil.enchantedFocus(caster)) {
            potency = potency + WandUtil.getLevels(ModEnchantments.POTENCY.get(), caster);
            // The +1 applies whenever the focus is enchanted, even with no Duration levels.
            // Example: stat duration 1 and Duration II give 1 + 2 + 1 = 4, so the lifespan is four
            // times MobUtil.getSummonLifespan(worldIn).
            duration = duration + WandUtil.getLevels(ModEnchantments.DURATION.get(), caster) + 1;
        }

        int summonCount = 1;
        if (rightStaff(staff)){
            summonCount = 2;
        }

        if (!this.isShifting(caster)) {
            for (int i = 0; i < summonCount; i++) {
                GINecromancerServant summonedentity = new GINecromancerServant(ModEntityType.GINECROMANCER_SERVANT.get(), worldIn);
                BlockPos blockPos = BlockFinder.SummonRadius(caster.m_20183_(), summonedentity, worldIn);
                if (caster.m_5842_()) {
                    // When caster.m_5842_() is true, this search replaces the SummonRadius result,
                    // which is then unused.
                    blockPos = BlockFinder.SummonWaterRadius(caster, worldIn);
                }
                summonedentity.setTrueOwner(caster);
                summonedentity.m_20035_(blockPos, 0.0F, 0.0F);
                MobUtil.moveDownToGround(summonedentity);
                summonedentity.m_21530_();
                summonedentity.setLimitedLife(MobUtil.getSummonLifespan(worldIn) * duration);
                this.buffSummon(caster, summonedentity, potency);
                summonedentity.m_6518_(worldIn, caster.m_9236_().m_6436_(caster.m_20183_()), MobSpawnType.MOB_SUMMONED, null, null);
                this.SummonSap(caster, summonedentity);
                this.setTarget(caster, summonedentity);
                // Particles only follow a true result from m_7967_, but summonAdvancement below
                // runs either way.
                if (worldIn.m_7967_(summonedentity)) {
                    this.summonParticles(worldIn, caster, staff, summonedentity);
                }
                this.summonAdvancement(caster, summonedentity);
            }
            // Cooldown and sound happen once after the loop, not per servant, so two summons cost
            // one cooldown.
            this.SummonDown(caster);
            this.playSound(worldIn, caster, ModSounds.SUMMON_SPELL.get());
        }

    }
}
