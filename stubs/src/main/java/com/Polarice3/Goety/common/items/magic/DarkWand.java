// Stand-in for Goety 2 (host): a wand (or a staff of one spell type) that casts the spell of the focus put in it.
package com.Polarice3.Goety.common.items.magic;

import java.util.Map;
import java.util.WeakHashMap;

import com.Polarice3.Goety.api.magic.SpellType;
import com.Polarice3.Goety.common.magic.Spell;
import com.Polarice3.Goety.common.magic.SpellStat;
import com.Polarice3.Goety.common.magic.SummonSpell;
import com.Polarice3.Goety.utils.SEHelper;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class DarkWand extends Item {
    private static final Map<ItemStack, ItemStack> FOCI = new WeakHashMap<>();
    private final SpellType staffType;

    /** staffType null for a plain wand. */
    public DarkWand(SpellType staffType) {
        super(new Properties().m_41487_(1));
        this.staffType = staffType;
    }

    public SpellType getSpellType() { return staffType; }

    public static synchronized void setFocus(ItemStack wand, ItemStack focus) { FOCI.put(wand, focus); }
    public static synchronized ItemStack getFocus(ItemStack wand) { return FOCI.getOrDefault(wand, ItemStack.EMPTY); }

    public int getUseDuration(ItemStack wand) {
        return getFocus(wand).m_41720_() instanceof MagicFocus focus ? focus.getSpell().defaultCastDuration() : 0;
    }

    @Override
    public InteractionResultHolder<ItemStack> m_7203_(Level level, Player player, InteractionHand hand) {
        ItemStack wand = player.m_21120_(hand);
        if (!(level instanceof ServerLevel serverLevel) || !(getFocus(wand).m_41720_() instanceof MagicFocus focus)) {
            return InteractionResultHolder.m_19098_(wand);
        }
        Spell spell = focus.getSpell();
        if (SEHelper.getFocusCoolDown(player).isOnCooldown(focus) || SEHelper.getSESouls(player) < spell.defaultSoulCost()
                || spell instanceof SummonSpell summonSpell && !summonSpell.conditionsMet(serverLevel, player)) {
            return InteractionResultHolder.m_19098_(wand);
        }
        // Every cast here uses potency 0 and duration 1, whatever the focus carries, while in
        // Goety the focus's Potency and Duration enchantments raise these.
        spell.SpellResult(serverLevel, player, wand, new SpellStat(0, 1));
        SEHelper.decreaseSouls(player, spell.defaultSoulCost());
        SEHelper.getFocusCoolDown(player).addCooldown(focus, spell.defaultSpellCooldown());
        return InteractionResultHolder.success(wand);
    }
}
