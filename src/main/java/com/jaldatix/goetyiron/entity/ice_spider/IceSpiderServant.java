/*
 * Frost giant spider servant: a plain summon whose attributes, including armor, knockback, Forge
 * reach and step height, all come from Config. It extends Summoned directly, so unlike the
 * spell-casting servants it carries no spell data and drops no core item on death.
 */
package com.jaldatix.goetyiron.entity.ice_spider;

import com.Polarice3.Goety.common.entities.ally.Summoned;
import com.jaldatix.goetyiron.Config;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.ForgeMod;

public class IceSpiderServant extends Summoned {
    public IceSpiderServant(EntityType<? extends IceSpiderServant> type, Level level) {
        super(type, level);
    }

    /**
     * STEP_HEIGHT_ADDITION adds to the base step height rather than setting it, so the config
     * value is an increase; both Forge attributes are resolved with get().
     */
    public static AttributeSupplier.Builder prepareAttributes() {
        return Mob.createMobAttributes()
                .add(Attributes.MAX_HEALTH, Config.getIceSpiderMaxHealth())
                .add(Attributes.ATTACK_DAMAGE, Config.getIceSpiderAttackDamage())
                .add(Attributes.MOVEMENT_SPEED, Config.getIceSpiderMovementSpeed())
                .add(Attributes.FOLLOW_RANGE, Config.getIceSpiderFollowRange())
                .add(Attributes.ARMOR, Config.getIceSpiderArmor())
                .add(Attributes.KNOCKBACK_RESISTANCE, Config.getIceSpiderKnockbackResistance())
                .add(Attributes.ATTACK_KNOCKBACK, Config.getIceSpiderAttackKnockback())
                .add(ForgeMod.ENTITY_REACH.get(), Config.getIceSpiderEntityReach())
                .add(ForgeMod.STEP_HEIGHT_ADDITION.get(), Config.getIceSpiderStepHeight());
    }
}
