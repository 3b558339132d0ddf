/*
 * Scales damage dealt by Goety-owned servants by their top owner's summon damage attribute during
 * LivingHurtEvent. onLivingHurt picks the owned attacker, skips Irons Spellbooks magic summons,
 * and climbs the IOwned owner chain through getMasterOwner. It then multiplies the event amount by
 * the owner's attribute, but only when that value differs from 1.
 */
package com.jaldatix.goetyiron.event;

import com.Polarice3.Goety.api.entities.IOwned;

import io.redspace.ironsspellbooks.api.registry.AttributeRegistry;
import io.redspace.ironsspellbooks.entity.mobs.IMagicSummon;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraftforge.event.entity.living.LivingHurtEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * 处理 goety 仆从伤害加成：将仆从造成的伤害乘以仆从最终拥有者的 irons_spellbooks:summon_damage 属性。
 * 加成只施加给 IOwned 但非 IMagicSummon 的仆从。
 */
@Mod.EventBusSubscriber(modid = "goetyiron", bus = Mod.EventBusSubscriber.Bus.FORGE)
public class SummonDamageHandler {

    @SubscribeEvent
    public static void onLivingHurt(LivingHurtEvent event) {
        // Returns early when the hurt entity's level has f_46443_ set, so the amount is only
        // rewritten where that flag is false.
        if (event.getEntity().m_9236_().f_46443_) return;

        // 找到造成伤害的仆从；仅处理 IOwned 但非 IMagicSummon 的纯 goety 仆从
        IOwned ownedDamager = getOwnedAttacker(event.getSource().getDirectEntity(), event.getSource().getEntity());
        if (ownedDamager == null) return;
        if (ownedDamager instanceof IMagicSummon) return;

        LivingEntity owner = getMasterOwner(ownedDamager);
        // 拥有者为空或受害者即拥有者本身时，不加成
        if (owner == null || owner == event.getEntity()) {
            return;
        }

        // Example: an owner attribute of 1.05 turns a 10-damage hit into 10.5, while exactly 1.0
        // leaves the amount untouched.
        float modifier = (float) owner.getAttributeValue(AttributeRegistry.SUMMON_DAMAGE.get());
        if (modifier != 1.0F) {
            event.setAmount(event.getAmount() * modifier);
        }
    }

    private static IOwned getOwnedAttacker(Entity direct, Entity source) {
        // When both the direct entity and the source entity implement IOwned, the direct one is
        // the servant whose owner is used.
        if (direct instanceof IOwned owned) return owned;
        if (source instanceof IOwned owned) return owned;
        return null;
    }

    private static LivingEntity getMasterOwner(IOwned entity) {
        LivingEntity owner = entity.getTrueOwner();
        // 顺着 IOwned 拥有者链向上追溯到最终拥有者
        while (owner instanceof IOwned nextOwned) {
            owner = nextOwned.getTrueOwner();
        }
        return owner;
    }
}
