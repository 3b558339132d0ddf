// Stand-in for Minecraft 1.20.1 (host): the action bar text packet.
package net.minecraft.network.protocol.game;

import net.minecraft.network.chat.Component;
import net.minecraft.network.protocol.Packet;

public record ClientboundSetActionBarTextPacket(Component getText) implements Packet<Object> {
}
