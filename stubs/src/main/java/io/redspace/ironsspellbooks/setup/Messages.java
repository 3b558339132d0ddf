// Stand-in for Iron's Spells 'n Spellbooks 3 (host): its network channel: a message to a player goes through the player's connection.
package io.redspace.ironsspellbooks.setup;

import net.minecraft.network.protocol.Packet;
import net.minecraft.server.level.ServerPlayer;

public class Messages {
    /**
     * This stub sends the message as a vanilla packet, so a message of any other type throws
     * ClassCastException; Iron's Spells sends through its own network channel.
     */
    public static <MSG> void sendToPlayer(MSG message, ServerPlayer player) { player.connection.send((Packet<?>) message); }
}
