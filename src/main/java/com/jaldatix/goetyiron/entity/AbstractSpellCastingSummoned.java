package com.jaldatix.goetyiron.entity;

import com.Polarice3.Goety.common.entities.ally.Summoned;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.Tag;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public abstract class AbstractSpellCastingSummoned extends Summoned {
    private static final String EXTRA_LEARNED_SPELLS = "ExtraLearnedSpells";
    private static final String CURRENT_EXTRA_SPELL_SLOTS = "CurrentExtraSpellSlots";
    private static final String ORB_UPGRADE_DATA = "OrbUpgradeData";
    private static final String IRONS_SPELLBOOKS = "IronsSpellbooks";

    private Tag extraLearnedSpells;
    private Integer currentExtraSpellSlots;
    private Tag orbUpgradeData;
    private Tag ironsSpellbooks;

    protected AbstractSpellCastingSummoned(EntityType<? extends AbstractSpellCastingSummoned> type, Level level) {
        super(type, level);
    }

    public static void restoreSpellData(AbstractSpellCastingSummoned servant, ItemStack stack) {
        servant.readSpellData(stack.m_41784_());
    }

    /** The core item holding this servant, filled with its data; null if the servant has no core. */
    protected ItemStack createFilledCore() {
        return null;
    }

    @Override
    public void die(DamageSource source) {
        if (!this.m_9236_().m_5776_() && this.getTrueOwner() != null) {
            ItemStack core = this.createFilledCore();
            if (core != null) {
                this.spawnAtLocation(core);
            }
        }
        super.die(source);
    }

    @Override
    protected void addAdditionalSaveData(CompoundTag tag) {
        super.addAdditionalSaveData(tag);
        if (this.extraLearnedSpells != null) {
            tag.m_128365_(EXTRA_LEARNED_SPELLS, this.extraLearnedSpells.copy());
        }
        if (this.currentExtraSpellSlots != null) {
            tag.m_128405_(CURRENT_EXTRA_SPELL_SLOTS, this.currentExtraSpellSlots);
        }
        if (this.orbUpgradeData != null) {
            tag.m_128365_(ORB_UPGRADE_DATA, this.orbUpgradeData.copy());
        }
        if (this.ironsSpellbooks != null) {
            tag.m_128365_(IRONS_SPELLBOOKS, this.ironsSpellbooks.copy());
        }
    }

    @Override
    protected void readAdditionalSaveData(CompoundTag tag) {
        super.readAdditionalSaveData(tag);
        this.readSpellData(tag);
    }

    private void readSpellData(CompoundTag tag) {
        if (tag.m_128441_(EXTRA_LEARNED_SPELLS)) {
            this.extraLearnedSpells = tag.m_128423_(EXTRA_LEARNED_SPELLS).copy();
        }
        if (tag.m_128441_(CURRENT_EXTRA_SPELL_SLOTS)) {
            this.currentExtraSpellSlots = tag.m_128451_(CURRENT_EXTRA_SPELL_SLOTS);
        }
        if (tag.m_128441_(ORB_UPGRADE_DATA)) {
            this.orbUpgradeData = tag.m_128423_(ORB_UPGRADE_DATA).copy();
        }
        if (tag.m_128441_(IRONS_SPELLBOOKS)) {
            this.ironsSpellbooks = tag.m_128423_(IRONS_SPELLBOOKS).copy();
        }
    }
}
