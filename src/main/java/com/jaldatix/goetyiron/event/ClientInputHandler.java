/*
 * Lets a player's left-click on their own spell-casting summon go to the held item's left-click
 * hook instead of a normal attack. Each attack key press is resolved to the targeted entity, with
 * multipart pieces mapped to their parent. The handler then checks that the local player is the
 * summon's true owner and asks the held item. Only when that hook returns true does it send the
 * interact packet itself, run the local attack and cancel the key event.
 */
package com.jaldatix.goetyiron.event;

import com.jaldatix.goetyiron.entity.AbstractSpellCastingSummoned;

import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.ClientPacketListener;
import net.minecraft.client.multiplayer.MultiPlayerGameMode;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.network.protocol.game.ServerboundInteractPacket;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.GameType;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraft.world.phys.HitResult;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.InputEvent;
import net.minecraftforge.entity.PartEntity;
import net.minecraftforge.eventbus.api.EventPriority;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "goetyiron", bus = Mod.EventBusSubscriber.Bus.FORGE, value = Dist.CLIENT)
public class ClientInputHandler {
    /**
     * Highest priority makes this run before other listeners of the key event act on the same
     * click.
     */
    @SubscribeEvent(priority = EventPriority.HIGHEST)
    public static void onInteractionKey(InputEvent.InteractionKeyMappingTriggered event) {
        Minecraft minecraft = Minecraft.m_91087_();
        LocalPlayer player = minecraft.f_91074_;
        if (player == null) return;

        if (event.isAttack()) {
            HitResult hitResult = minecraft.f_91077_;
            if(hitResult instanceof EntityHitResult entityHitResult){
                var hitEntity = entityHitResult.m_82443_();
                    var actualEntity = getActualEntity(hitEntity);
                    if (actualEntity != null) {
                        // Both tests are needed: a summon with no owner is ignored, and one owned
                        // by someone else falls through to the normal attack.
                        if (actualEntity instanceof AbstractSpellCastingSummoned summon && summon.getTrueOwner() != null) {
                            if (summon.getTrueOwner() == player) {
                                MultiPlayerGameMode gameMode = minecraft.f_91072_;
                                ClientPacketListener listener = minecraft.m_91403_();

                                if (gameMode != null && listener != null) {
                                    ItemStack stack = player.m_21205_();
                                    // The packet, local attack and cancellation happen only when
                                    // the item's hook returns true; otherwise the key press goes
                                    // on as an ordinary attack.
                                    if(stack.m_41720_().onLeftClickEntity(stack,player, actualEntity)) {
                                        listener.m_104955_(ServerboundInteractPacket.m_179605_(actualEntity, player.m_6144_()));
                                        if (gameMode.m_105295_() != GameType.SPECTATOR) {
                                            player.m_5706_(actualEntity);
                                        }
                                        // Cancelling keeps the default handling of this key press
                                        // from also running, so the attack is not processed a
                                        // second time.
                                        event.setCanceled(true);
                                    }
                                }
                            }
                        }
                    }
                }
        }
    }

    /**
     * Returns the parent for a part entity and the entity itself otherwise, so a hit on any body
     * piece counts as a hit on the summon; a null entity comes back as null.
     */
    private static Entity getActualEntity(Entity entity) {
        if (entity instanceof PartEntity<?> partEntity) {
            return partEntity.getParent();
        }
        return entity;
    }
}
