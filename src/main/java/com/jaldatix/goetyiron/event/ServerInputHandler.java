package com.jaldatix.goetyiron.event;

import com.jaldatix.goetyiron.entity.AbstractSpellCastingSummoned;

import net.minecraft.world.entity.Entity;
import net.minecraftforge.entity.PartEntity;
import net.minecraftforge.event.entity.player.AttackEntityEvent;
import net.minecraftforge.eventbus.api.EventPriority;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "goetyiron", bus = Mod.EventBusSubscriber.Bus.FORGE)
public class ServerInputHandler {
    /**
     * This is the server-side match for the client key handler. HIGHEST priority lets the owner's
     * item click on their own summon cancel the attack before other handlers run.
     */
    @SubscribeEvent(priority = EventPriority.HIGHEST)
    public static void onAttackEntity(AttackEntityEvent event) {
        var target = event.getTarget();
        var player = event.getEntity();
        // Parts resolve to their parent, just as the client check does.
        var actualEntity = getActualEntity(target);

        if (actualEntity == null) return;

        if (actualEntity instanceof AbstractSpellCastingSummoned summon) {
            if (summon.getTrueOwner() == player) {
                var stack = player.m_21205_();
                if (!stack.m_41619_() && stack.m_41720_().onLeftClickEntity(stack, player, actualEntity)) {
                    event.setCanceled(true);
                }
            }
        }
    }

    private static Entity getActualEntity(Entity entity) {
        if (entity instanceof PartEntity<?> partEntity) {
            return partEntity.getParent();
        }
        return entity;
    }
}
