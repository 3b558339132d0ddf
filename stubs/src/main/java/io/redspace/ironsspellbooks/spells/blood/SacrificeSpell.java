// Stand-in for Iron's Spells 'n Spellbooks 3 (host): Sacrifice: aims at one of the caster's own summons, then blows it up, hurting the living things around it.
package io.redspace.ironsspellbooks.spells.blood;

import io.redspace.ironsspellbooks.api.magic.MagicData;
import io.redspace.ironsspellbooks.api.registry.AttributeRegistry;
import io.redspace.ironsspellbooks.api.spells.AbstractSpell;
import io.redspace.ironsspellbooks.api.spells.CastSource;
import io.redspace.ironsspellbooks.api.util.RaycastBuilder;
import io.redspace.ironsspellbooks.capabilities.magic.TargetEntityCastData;
import io.redspace.ironsspellbooks.entity.mobs.IMagicSummon;
import io.redspace.ironsspellbooks.network.spell.ClientboundSyncTargetingData;
import io.redspace.ironsspellbooks.setup.Messages;

import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.Component;
import net.minecraft.network.protocol.game.ClientboundSetActionBarTextPacket;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraft.world.phys.HitResult;
import net.minecraft.world.phys.Vec3;

public class SacrificeSpell extends AbstractSpell {
    private static final float RANGE = 32;
    private static final float BASE_DAMAGE = 12, DAMAGE_PER_LEVEL = 4;

    @Override
    public ResourceLocation getSpellResource() { return new ResourceLocation("irons_spellbooks", "sacrifice"); }

    @Override
    public boolean checkPreCastConditions(Level level, int spellLevel, LivingEntity entity, MagicData playerMagicData) {
        Vec3 origin = entity.m_146892_();
        HitResult hit = RaycastBuilder.begin(level, entity).start(origin).end(origin.m_82549_(entity.m_20154_().m_82490_(RANGE)))
                .checkForBlocks(true).bbInflation(0.35F).filter(e -> isOwnSummon(entity, e)).build();
        if (hit instanceof EntityHitResult entityHit && entityHit.m_82443_() instanceof LivingEntity target) {
            playerMagicData.setAdditionalCastData(new TargetEntityCastData(target));
            if (entity instanceof ServerPlayer player) {
                Messages.sendToPlayer(new ClientboundSyncTargetingData(target, this), player);
                player.connection.send(new ClientboundSetActionBarTextPacket(Component.translatable("ui.irons_spellbooks.spell_target_success",
                        target.getDisplayName().getString(), getDisplayName(player)).withStyle(ChatFormatting.GREEN)));
            }
            return true;
        }
        if (entity instanceof ServerPlayer player) {
            player.connection.send(new ClientboundSetActionBarTextPacket(
                    Component.m_237115_("ui.irons_spellbooks.sacrifice_target_failure").withStyle(ChatFormatting.RED)));
        }
        return false;
    }

    @Override
    public void onCast(Level level, int spellLevel, LivingEntity entity, CastSource castSource, MagicData playerMagicData) {
        if (playerMagicData.getAdditionalCastData() instanceof TargetEntityCastData data) {
            LivingEntity target = data.getTarget((ServerLevel) level);
            if (target != null && isOwnSummon(entity, target)) {
                doSacrificeExplosion(level, getDamageSource(target, entity), getDamage(spellLevel, entity), getRadius(target),
                        target.getBoundingBox().getCenter());
                target.remove(Entity.RemovalReason.KILLED);
            }
        }
        super.onCast(level, spellLevel, entity, castSource, playerMagicData);
    }

    private static boolean isOwnSummon(LivingEntity caster, Entity entity) {
        return entity instanceof LivingEntity && entity instanceof IMagicSummon summon && summon.getSummoner() == caster;
    }

    public float getDamage(int spellLevel, LivingEntity caster) {
        double power = caster.getAttributeValue(AttributeRegistry.SPELL_POWER.get()) * caster.getAttributeValue(AttributeRegistry.BLOOD_SPELL_POWER.get());
        return (float) ((BASE_DAMAGE + DAMAGE_PER_LEVEL * (spellLevel - 1)) * power);
    }

    public float getRadius(LivingEntity target) {
        AABB box = target.getBoundingBox();
        return 2 + (float) (box.maxX - box.minX);
    }

    public DamageSource getDamageSource(Entity projectile, Entity attacker) {
        return projectile.m_9236_().damageSources().indirectMagic(projectile, attacker);
    }

    /** Hurts every living entity within the radius of the centre. */
    public static void doSacrificeExplosion(Level level, DamageSource source, float damage, float radius, Vec3 center) {
        AABB area = new AABB(center.f_82479_, center.f_82480_, center.f_82481_, center.f_82479_, center.f_82480_, center.f_82481_).inflate(radius);
        for (LivingEntity living : level.getEntitiesOfClass(LivingEntity.class, area, e -> true)) {
            living.hurt(source, damage);
        }
    }
}
