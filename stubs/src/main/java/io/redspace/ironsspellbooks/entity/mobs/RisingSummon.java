// Stand-in for Iron's Spells 'n Spellbooks 3 (host): what its summoned zombie and skeleton share: undead, its summoner kept by UUID, rising from the ground when triggered.
package io.redspace.ironsspellbooks.entity.mobs;

import java.util.UUID;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.MobType;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.level.Level;

public abstract class RisingSummon extends PathfinderMob implements IMagicSummon {
    public static final int RISE_TICKS = 80;
    private UUID summonerId;
    private int riseTicks;

    protected RisingSummon(EntityType<? extends RisingSummon> type, Level level) { super(type, level); }

    public void setSummoner(LivingEntity summoner) { summonerId = summoner == null ? null : summoner.m_20148_(); }

    @Override
    public LivingEntity getSummoner() {
        return summonerId != null && m_9236_().getEntity(summonerId) instanceof LivingEntity summoner ? summoner : null;
    }

    public void triggerRise() { riseTicks = RISE_TICKS; }
    public boolean isAnimatingRise() { return riseTicks > 0; }
    @Override public MobType getMobType() { return MobType.UNDEAD; }

    @Override
    public void tick() {
        if (riseTicks > 0) riseTicks--;
        super.tick();
    }

    @Override
    protected void addAdditionalSaveData(CompoundTag tag) {
        super.addAdditionalSaveData(tag);
        if (summonerId != null) tag.m_128362_("Summoner", summonerId);
    }

    @Override
    protected void readAdditionalSaveData(CompoundTag tag) {
        super.readAdditionalSaveData(tag);
        summonerId = tag.hasUUID("Summoner") ? tag.getUUID("Summoner") : null;
    }
}
