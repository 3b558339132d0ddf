// Stand-in for Goety 2 (host): a spawn egg that spawns its servant owned by the player who uses it.
package com.Polarice3.Goety.common.items;

import java.util.function.Supplier;

import com.Polarice3.Goety.api.entities.IOwned;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.Level;

public class ServantSpawnEggItem extends Item {
    private final Supplier<? extends EntityType<? extends Mob>> type;

    /** The colours tint the egg's icon (no renderer in the stand-in). */
    public ServantSpawnEggItem(Supplier<? extends EntityType<? extends Mob>> type, int backgroundColor, int highlightColor, Properties properties) {
        super(properties);
        this.type = type;
    }

    @Override
    public InteractionResult useOn(UseOnContext context) {
        Level level = context.getLevel();
        if (!(level instanceof ServerLevel serverLevel)) return InteractionResult.SUCCESS;
        BlockPos pos = context.getClickedPos().relative(context.getClickedFace());
        Mob mob = type.get().create(level);
        if (mob == null) return InteractionResult.FAIL;
        Player player = context.getPlayer();
        mob.m_20035_(pos, 0.0F, 0.0F);
        mob.m_6518_(serverLevel, level.m_6436_(pos), MobSpawnType.SPAWN_EGG, null, null);
        if (mob instanceof IOwned owned && player != null) owned.setTrueOwner(player);
        level.m_7967_(mob);
        if (player == null || !player.m_150110_().f_35937_) context.getItemInHand().m_41774_(1);
        return InteractionResult.CONSUME;
    }
}
