/*
 * Base for summoned servants that keep a few spell-related NBT entries and can drop a core item on
 * death. Entries come in from an item stack through restoreSpellData and live in the private
 * spellData tag. They pass through the entity's save and load via copySpellData, and subclasses
 * supply the core through createFilledCore.
 */
package com.jaldatix.goetyiron.entity;

import com.Polarice3.Goety.common.entities.ally.Summoned;

import java.util.List;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public abstract class AbstractSpellCastingSummoned extends Summoned {
    /**
     * Only these four keys are ever copied, in either direction; any other entry on the stack or
     * in the save is ignored.
     */
    private static final List<String> SPELL_DATA_KEYS = List.of("ExtraLearnedSpells", "CurrentExtraSpellSlots", "OrbUpgradeData", "IronsSpellbooks");
    private final CompoundTag spellData = new CompoundTag();

    protected AbstractSpellCastingSummoned(EntityType<? extends AbstractSpellCastingSummoned> type, Level level) {
        super(type, level);
    }

    public static void restoreSpellData(AbstractSpellCastingSummoned servant, ItemStack stack) {
        copySpellData(stack.m_41784_(), servant.spellData);
    }

    /** The core item holding this servant, filled with its data; null if the servant has no core. */
    protected ItemStack createFilledCore() {
        return null;
    }

    @Override
    public void die(DamageSource source) {
        if (!this.m_9236_().m_5776_() && this.getTrueOwner() != null) {
            ItemStack core = this.createFilledCore();
            // The base createFilledCore returns null, so subclasses that don't override it drop
            // nothing here.
            if (core != null) {
                this.spawnAtLocation(core);
            }
        }
        super.die(source);
    }

    @Override
    protected void addAdditionalSaveData(CompoundTag tag) {
        super.addAdditionalSaveData(tag);
        copySpellData(this.spellData, tag);
    }

    @Override
    protected void readAdditionalSaveData(CompoundTag tag) {
        super.readAdditionalSaveData(tag);
        copySpellData(tag, this.spellData);
    }

    private static void copySpellData(CompoundTag from, CompoundTag to) {
        for (String key : SPELL_DATA_KEYS) {
            if (from.m_128441_(key)) {
                // Each value goes through copy(), so the target never shares a nested tag object
                // with its source.
                to.m_128365_(key, from.m_128423_(key).copy());
            }
        }
    }
}
