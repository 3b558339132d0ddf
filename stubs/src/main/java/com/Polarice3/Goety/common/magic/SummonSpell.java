// Stand-in for Goety 2 (host): a spell that summons servants: the caster's summon limit, buffs and the summon-down effect.
package com.Polarice3.Goety.common.magic;

import java.util.function.Predicate;

import com.Polarice3.Goety.api.entities.IOwned;
import com.Polarice3.Goety.common.effects.GoetyEffects;

import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.item.ItemStack;

public abstract class SummonSpell extends Spell {
    public abstract Predicate<LivingEntity> summonPredicate();
    public abstract int summonLimit();
    public abstract int SummonDownDuration();

    /** Whether the caster has fewer living summons of this spell than its limit. */
    public boolean conditionsMet(ServerLevel worldIn, LivingEntity caster) {
        long count = worldIn.getAllEntities().stream()
                .filter(e -> e instanceof LivingEntity living && living.isAlive() && e instanceof IOwned owned
                        && owned.getTrueOwner() == caster && summonPredicate().test(living))
                .count();
        return count < summonLimit();
    }

    public void buffSummon(LivingEntity caster, Mob summon, int potency) {
        if (potency > 0) summon.m_7292_(new MobEffectInstance(MobEffects.DAMAGE_BOOST, -1, potency - 1, false, false));
    }

    public void SummonSap(LivingEntity caster, Mob summon) {
        // Goety's sapping (summons draining the caster's souls) has no soul upkeep to act on in the stand-in.
    }

    public void setTarget(LivingEntity caster, Mob summon) {
        if (caster instanceof Mob mob && mob.getTarget() != null) summon.setTarget(mob.getTarget());
    }

    public void summonParticles(ServerLevel worldIn, LivingEntity caster, ItemStack staff, Mob summon) {
        worldIn.m_8767_(ParticleTypes.POOF, summon.m_20185_(), summon.m_20186_() + summon.getEyeHeight(), summon.m_20189_(), 10, 0.2, 0.2, 0.2, 0.02);
    }

    public void summonAdvancement(LivingEntity caster, Mob summon) {
        // No advancements in the stand-in.
    }

    public void SummonDown(LivingEntity caster) {
        caster.m_7292_(new MobEffectInstance(GoetyEffects.SUMMON_DOWN.get(), SummonDownDuration(), 0, false, false));
    }
}
