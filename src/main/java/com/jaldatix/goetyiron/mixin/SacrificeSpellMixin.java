/*
 * Replaces the Sacrifice spell's target selection and extends its cast to Goety servants. The
 * checkPreCastConditions injection always cancels the original check. It raycasts from the caster,
 * accepts only the caster's own magic summons or eligible Goety servants, stores the hit as
 * TargetEntityCastData, and reports success or failure to a server player. The onCast injection
 * later reads that stored target. For Goety servants it performs the explosion itself and cancels,
 * while magic summons fall through to the original onCast. isGoetyServant is shared by both
 * injections, so an accepted target is re-checked at cast time.
 */
package com.jaldatix.goetyiron.mixin;

import com.Polarice3.Goety.api.entities.IOwned;
import com.Polarice3.Goety.init.ModTags;

import io.redspace.ironsspellbooks.api.magic.MagicData;
import io.redspace.ironsspellbooks.api.spells.CastSource;
import io.redspace.ironsspellbooks.api.util.RaycastBuilder;
import io.redspace.ironsspellbooks.capabilities.magic.TargetEntityCastData;
import io.redspace.ironsspellbooks.entity.mobs.IMagicSummon;
import io.redspace.ironsspellbooks.network.spell.ClientboundSyncTargetingData;
import io.redspace.ironsspellbooks.setup.Messages;
import io.redspace.ironsspellbooks.spells.blood.SacrificeSpell;

import net.minecraft.ChatFormatting;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.network.protocol.game.ClientboundSetActionBarTextPacket;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.tags.TagKey;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraft.world.phys.HitResult;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.common.Tags;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(SacrificeSpell.class)
public class SacrificeSpellMixin {
    /**
     * Entity types in this tag can never be sacrificed, even when the caster owns them.
     */
    private static final TagKey<EntityType<?>> GOETY_NECROMANCERS =
            TagKey.create(Registries.ENTITY_TYPE, new ResourceLocation("goety:necromancers"));

    /**
     * 自定义目标准入：沿视线做 25 格射线检测，只接受
     * <ul>
     *   <li>施法者自己召唤的 irons_spellbooks {@link IMagicSummon}</li>
     *   <li>施法者自己的 goety 仆从（{@link IOwned}）</li>
     * </ul>
     * 其他实体一律不可作为牺牲目标。
     */
    @Inject(method = "checkPreCastConditions", remap = false, at = @At("HEAD"), cancellable = true)
    private void goetyiron$handleCheckPreCastConditions(
            Level level, int spellLevel, LivingEntity entity,
            MagicData playerMagicData, CallbackInfoReturnable<Boolean> cir) {
        // Passed to bbInflation, this enlarges entity hitboxes during the raycast so small summons
        // are easier to hit.
        float aimAssistPercentage = 0.25f;
        // 射线最大距离
        final float maxRange = 25f;

        Vec3 origin = entity.m_146892_();
        Vec3 direction = entity.m_20154_().m_82541_();
        // end = origin + unit look vector × 25, so the ray covers exactly maxRange from the
        // origin.
        Vec3 end = direction.m_82490_(maxRange).m_82549_(origin);

        // Blocks stop the ray, so a summon behind a wall cannot be chosen, and only entities
        // accepted by isSacrificeableTarget can be hit.
        HitResult hitresult = RaycastBuilder.begin(entity.m_9236_(), entity)
                .start(origin)
                .end(end)
                .checkForBlocks(true)
                .bbInflation(aimAssistPercentage)
                .filter(e -> isSacrificeableTarget(entity, e))
                .build();

        if (hitresult instanceof EntityHitResult entityHitResult
                && entityHitResult.m_82443_() instanceof LivingEntity target) {
            // The target is stored on the caster's magic data, where the onCast injection reads it
            // back.
            playerMagicData.setAdditionalCastData(new TargetEntityCastData(target));
            if (entity instanceof ServerPlayer serverPlayer) {
                // The double cast through Object is needed because the mixin class is not a
                // SacrificeSpell at compile time.
                Messages.sendToPlayer(new ClientboundSyncTargetingData(target, (SacrificeSpell) (Object) this), serverPlayer);
                serverPlayer.connection.send(
                        new ClientboundSetActionBarTextPacket(
                                Component.translatable("ui.irons_spellbooks.spell_target_success",
                                        target.getDisplayName().getString(),
                                        ((SacrificeSpell) (Object) this).getDisplayName(serverPlayer))
                                        .withStyle(ChatFormatting.GREEN)));
            }
            // Setting a return value ends the original method early, so its own targeting never
            // runs; non-player casters get the same result without messages.
            cir.setReturnValue(true);
        } else {
            if (entity instanceof ServerPlayer serverPlayer) {
                serverPlayer.connection.send(
                        new ClientboundSetActionBarTextPacket(
                                Component.m_237115_("ui.irons_spellbooks.sacrifice_target_failure")
                                        .withStyle(ChatFormatting.RED)));
            }
            cir.setReturnValue(false);
        }
    }

    /**
     * 对 goety 仆从：以法术伤害加目标当前生命值一半的伤害引发牺牲爆炸，并移除目标。
     * 其他目标（{@link IMagicSummon}）仍交由原方法处理。
     */
    @Inject(method = "onCast", remap = false, at = @At("HEAD"), cancellable = true)
    private void goetyiron$handleGoetyServantSacrifice(
            Level level, int spellLevel, LivingEntity entity,
            CastSource castSource, MagicData playerMagicData, CallbackInfo ci) {
        // Without stored target data, the original onCast runs unchanged.
        if (!(playerMagicData.getAdditionalCastData() instanceof TargetEntityCastData targetCastData)) return;
        // The level is cast to ServerLevel, so this path requires a server-side level; any other
        // Level would throw ClassCastException.
        LivingEntity target = targetCastData.getTarget((ServerLevel) level);
        // A target that is not an eligible servant of this caster, such as an IMagicSummon, is
        // left to the original method.
        if (target == null || !isGoetyServant(entity, target)) return;

        SacrificeSpell self = (SacrificeSpell) (Object) this;
        // Example: spell damage 10 on a target with 30 health gives 10 + 15 = 25 explosion damage.
        float damage = self.getDamage(spellLevel, entity) + target.getHealth() * 0.5f;
        float explosionRadius = self.getRadius(target);
        SacrificeSpell.doSacrificeExplosion(
                level,
                self.getDamageSource(target, entity),
                damage,
                explosionRadius,
                target.getBoundingBox().getCenter()
        );
        // The target is removed outright as KILLED rather than being damaged to death.
        target.remove(Entity.RemovalReason.KILLED);

        // Cancelling skips the original onCast, so the explosion is not applied twice.
        ci.cancel();
    }

    /** 基础准入：自己召唤的 IMagicSummon，或自己的 goety 仆从。 */
    private static boolean isSacrificeableTarget(LivingEntity caster, Entity target) {
        // Magic summons only need the caster as their summoner; none of the boss or servant tags
        // are checked for them.
        if (target instanceof IMagicSummon summon && summon.getSummoner() == caster) {
            return true;
        }
        return isGoetyServant(caster, target);
    }

    /** goety 仆从判定：{@link IOwned}、主人为施法者，且不属于 powerful_servants /
     *  necromancers / bosses / mini_bosses / raid_boss 标签。 */
    private static boolean isGoetyServant(LivingEntity caster, Entity target) {
        // Ownership is compared by identity with getTrueOwner, so a servant owned by another of
        // the caster's servants is rejected.
        if (!(target instanceof IOwned owned)) return false;
        if (owned.getTrueOwner() != caster) return false;
        if (target.getType().is(ModTags.EntityTypes.POWERFUL_SERVANTS)) return false;
        if (target.getType().is(GOETY_NECROMANCERS)) return false;
        if (target.getType().is(Tags.EntityTypes.BOSSES)) return false;
        if (target.getType().is(ModTags.EntityTypes.MINI_BOSSES)) return false;
        if (target.getType().is(ModTags.EntityTypes.RAID_BOSS)) return false;
        return true;
    }
}
