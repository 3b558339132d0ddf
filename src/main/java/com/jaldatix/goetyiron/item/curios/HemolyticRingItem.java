/*
 * A curio ring that adds 2.5% blood spell power and summon damage, may put a permanent sacrificial
 * mark on newly spawned summons, and raises the Sacrifice spell by one level for wearers.
 * onEntityJoinLevel resolves the summon's owner and requires at least one ring on that owner. It
 * then filters by mob type, Unholy set and max health, and calls rollChance and getAmplifier to
 * decide whether to apply the effect and how strongly. The helpers query the owner's Curios
 * inventory or armor slots on every call, so nothing is cached between events.
 */
package com.jaldatix.goetyiron.item.curios;

import com.Polarice3.Goety.api.entities.IOwned;
import com.Polarice3.Goety.common.items.curios.UnholyHatItem;
import com.Polarice3.Goety.common.items.curios.UnholyRobeItem;
import com.Polarice3.Goety.init.ModMobType;
import com.Polarice3.Goety.init.ModTags;
import com.Polarice3.Goety.utils.MobTypeHelper;
import com.jaldatix.goetyiron.Config;

import io.redspace.ironsspellbooks.api.events.ModifySpellLevelEvent;
import io.redspace.ironsspellbooks.api.registry.AttributeRegistry;
import io.redspace.ironsspellbooks.api.registry.SpellRegistry;
import io.redspace.ironsspellbooks.capabilities.magic.SummonManager;
import io.redspace.ironsspellbooks.compat.Curios;
import io.redspace.ironsspellbooks.item.armor.CultistArmorItem;
import io.redspace.ironsspellbooks.item.curios.SimpleDescriptiveCurio;
import io.redspace.ironsspellbooks.item.weapons.AttributeContainer;
import io.redspace.ironsspellbooks.registries.ItemRegistry;
import io.redspace.ironsspellbooks.registries.MobEffectRegistry;

import java.util.List;

import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.Component;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Rarity;
import net.minecraftforge.event.entity.EntityJoinLevelEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

import top.theillusivec4.curios.api.CuriosApi;

/**
 * 溶血指环 — 饰品。
 * <ul>
 *   <li>+2.5% {@code irons_spellbooks:blood_spell_power}</li>
 *   <li>+2.5% {@code irons_spellbooks:summon_damage}</li>
 * </ul>
 * 被动：新生成的 {@link com.Polarice3.Goety.init.ModMobType#UNDEAD} 类召唤物，
 * 或（拥有者穿戴全套邪恶长袍+邪恶帽子时）非 powerful 的 {@link com.Polarice3.Goety.init.ModMobType#NETHER} 类召唤物，
 * 若其最大生命值低于 {@link com.jaldatix.goetyiron.Config#HEMOLYTIC_RING_MAX_HEALTH}，
 * 有概率被赋予 {@link MobEffectRegistry#SACRIFICIAL_MARK} 效果。
 * <p>概率（同一拥有者同时佩戴 N 个指环）：</p>
 * <ul>
 *   <li>基础 = 0.40 × N</li>
 *   <li>穿戴全套邪恶长袍+邪恶帽子：+0.30</li>
 *   <li>装备 2 件邪教徒盔甲：+0.20；装备 4 件：再 +0.20</li>
 *   <li>概率上限 1.0</li>
 * </ul>
 * 标记效果放大等级：基础 0；全套邪恶服饰 +1；法术书栏装备死灵之书或诅咒人偶法术书 +1。
 * <p>附加增益：拥有此指环时，“牺牲”法术等级额外 +1。</p>
 */
@Mod.EventBusSubscriber(modid = "goetyiron", bus = Mod.EventBusSubscriber.Bus.FORGE)
public class HemolyticRingItem extends SimpleDescriptiveCurio {
    public HemolyticRingItem() {
        super(new Properties().m_41487_(1).m_41497_(Rarity.RARE), Curios.RING_SLOT);
        // A value of 0.025 under MULTIPLY_BASE adds 2.5% of each attribute's base value.
        withAttributes(Curios.RING_SLOT,
                new AttributeContainer(AttributeRegistry.BLOOD_SPELL_POWER.get(), 0.025, AttributeModifier.Operation.MULTIPLY_BASE),
                new AttributeContainer(AttributeRegistry.SUMMON_DAMAGE.get(), 0.025, AttributeModifier.Operation.MULTIPLY_BASE)
        );
    }

    @Override
    public List<Component> getDescriptionLines(ItemStack stack) {
        // The spell's name is colored red and passed as the argument of the second translated
        // description line.
        Component sacrifice = Component.m_237115_(SpellRegistry.SACRIFICE_SPELL.get().getComponentId())
                .withStyle(ChatFormatting.RED);
        return List.of(
                Component.literal(" ").append(Component.m_237115_("item.goetyiron.hemolytic_ring.desc1")),
                Component.literal(" ").append(Component.translatable("item.goetyiron.hemolytic_ring.desc2", sacrifice))
        );
    }

    /* ── 被动：实体加入世界时可能赋予牺牲标记 ── */

    @SubscribeEvent
    public static void onEntityJoinLevel(EntityJoinLevelEvent event) {
        // Entities restored from saved data are skipped, so only fresh spawns can roll, and levels
        // where m_5776_() is true are skipped as well.
        if (event.loadedFromDisk() || event.getLevel().m_5776_()) return;
        if (!(event.getEntity() instanceof LivingEntity summon)) return;

        // 仅当召唤物的拥有者佩戴指环时生效
        LivingEntity owner = getSummonOwner(summon);
        if (owner == null) return;
        // The ring count also scales the chance in rollChance, so at least one ring is required
        // here.
        if (getRingCount(owner) <= 0) return;

        // UNDEAD summons qualify with no armor requirement, unlike NETHER ones.
        boolean isUndead = MobTypeHelper.getMobType(summon) == ModMobType.UNDEAD;
        // NETHER 类需拥有者穿戴全套邪恶服饰，且排除 powerful 仆从
        boolean isNether = hasUnholySet(owner)
                && MobTypeHelper.getMobType(summon) == ModMobType.NETHER
                && !summon.getType().is(ModTags.EntityTypes.POWERFUL_SERVANTS);
        if (!isUndead && !isNether) return;

        // 最大生命值达到配置上限的召唤物不会获得牺牲标记
        if (summon.m_21233_() >= Config.HEMOLYTIC_RING_MAX_HEALTH.get()) return;

        if (!rollChance(owner)) return;
        int amp = getAmplifier(owner);
        // 持续时间为 -1（永久）。隐藏粒子，显示图标。
        summon.m_7292_(new MobEffectInstance(MobEffectRegistry.SACRIFICIAL_MARK.get(), -1, amp, false, false, true));
    }

    /* ── 法术等级加成 ── */

    @SubscribeEvent
    public static void onModifySpellLevel(ModifySpellLevelEvent event) {
        // 拥有指环赋予“牺牲”法术 +1 等级
        if (event.getSpell() != SpellRegistry.SACRIFICE_SPELL.get()) return;
        LivingEntity entity = event.getEntity();
        // A null entity gets no bonus rather than being looked up in Curios.
        if (entity == null) return;
        if (getRingCount(entity) > 0) {
            // Exactly one level is added no matter how many rings are worn.
            event.addLevels(1);
        }
    }

    private static LivingEntity getSummonOwner(LivingEntity summon) {
        // Goety IOwned 优先
        if (summon instanceof IOwned owned) {
            return owned.getTrueOwner();
        }
        // 其余情况交给 irons_spellbooks 的 SummonManager 查找召唤者
        Entity owner = SummonManager.getOwner(summon);
        if (owner instanceof LivingEntity le) return le;
        return null;
    }

    private static int getRingCount(LivingEntity owner) {
        // Counts every equipped curio whose item is a HemolyticRingItem; an entity with no Curios
        // inventory counts as zero rings.
        return CuriosApi.getCuriosInventory(owner)
                .map(inv -> inv.findCurios(stack -> stack.m_41720_() instanceof HemolyticRingItem).size())
                .orElse(0);
    }

    private static boolean hasUnholySet(LivingEntity owner) {
        // Robe and hat may sit in any curio slot and both must be present; an entity without a
        // Curios inventory never has the set.
        boolean robe = CuriosApi.getCuriosInventory(owner)
                .map(inv -> inv.findFirstCurio(stack -> stack.m_41720_() instanceof UnholyRobeItem).isPresent())
                .orElse(false);
        boolean hat = CuriosApi.getCuriosInventory(owner)
                .map(inv -> inv.findFirstCurio(stack -> stack.m_41720_() instanceof UnholyHatItem).isPresent())
                .orElse(false);
        return robe && hat;
    }

    private static int countCultistArmor(LivingEntity owner) {
        int count = 0;
        // Only worn armor slots are checked, so cultist pieces held in curio slots do not count.
        for (ItemStack stack : owner.getArmorSlots()) {
            if (stack.m_41720_() instanceof CultistArmorItem) count++;
        }
        return count;
    }

    // 法术书栏是否装备死灵之书或诅咒人偶法术书
    private static boolean hasRequiredSpellbook(LivingEntity owner) {
        var necronomicon = ItemRegistry.NECRONOMICON.get();
        var cursedDoll = ItemRegistry.CURSED_DOLL_SPELLBOOK.get();
        // Only curios in the spellbook slot count, and either the necronomicon or the cursed doll
        // spellbook is enough.
        return CuriosApi.getCuriosInventory(owner)
                .map(inv -> inv.findCurios(Curios.SPELLBOOK_SLOT)
                        .stream().anyMatch(slot -> {
                            var item = slot.stack().m_41720_();
                            return item == necronomicon || item == cursedDoll;
                        }))
                .orElse(false);
    }

    private static boolean rollChance(LivingEntity owner) {
        // Example: two rings, the full Unholy set and four cultist pieces give 0.80 + 0.30 + 0.20
        // + 0.20 = 1.50, which is clamped to 1.0.
        float base = 0.40F * getRingCount(owner);
        // 全套加成（邪恶长袍+邪恶帽子）：+0.30
        if (hasUnholySet(owner)) base += 0.30F;
        // 邪教徒盔甲加成：2件 +0.20，4件再 +0.20
        int cultistPieces = countCultistArmor(owner);
        if (cultistPieces >= 2) base += 0.20F;
        if (cultistPieces >= 4) base += 0.20F;
        // nextFloat yields values in [0, 1), so a capped chance of 1.0 always passes, and a single
        // ring with no bonuses passes 40% of the time.
        return owner.m_217043_().nextFloat() < Math.min(base, 1.0F);
    }

    private static int getAmplifier(LivingEntity owner) {
        // The result runs from 0 to 2: the full Unholy set and a required spellbook each add one,
        // so having both gives amplifier 2.
        int amp = 0;
        if (hasUnholySet(owner)) amp += 1;
        if (hasRequiredSpellbook(owner)) amp += 1;
        return amp;
    }
}
