// Stand-in for Goety 2 (host): a servant: owned, and with a limited life once set (it dies when the ticks run out).
package com.Polarice3.Goety.common.entities.ally;

import com.Polarice3.Goety.common.entities.neutral.Owned;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;

public abstract class Summoned extends Owned {
    private boolean limitedLifespan;
    private int limitedLifeTicks;

    protected Summoned(EntityType<? extends Summoned> type, Level level) { super(type, level); }

    public void setLimitedLife(int ticks) {
        limitedLifespan = true;
        limitedLifeTicks = ticks;
    }

    @Override
    public void tick() {
        super.tick();
        if (limitedLifespan && !m_9236_().m_5776_() && --limitedLifeTicks <= 0 && isAlive()) {
            die(m_9236_().damageSources().generic());
        }
    }

    @Override
    protected void addAdditionalSaveData(CompoundTag tag) {
        super.addAdditionalSaveData(tag);
        if (limitedLifespan) tag.m_128405_("LifeTicks", limitedLifeTicks);
    }

    @Override
    protected void readAdditionalSaveData(CompoundTag tag) {
        super.readAdditionalSaveData(tag);
        limitedLifespan = tag.m_128441_("LifeTicks");
        limitedLifeTicks = tag.m_128451_("LifeTicks");
    }
}
