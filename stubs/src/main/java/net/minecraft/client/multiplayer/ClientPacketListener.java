// Stand-in for Minecraft 1.20.1 (host): the client's connection; what is sent is kept, in order.
package net.minecraft.client.multiplayer;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.network.protocol.Packet;

public class ClientPacketListener {
    public final List<Packet<?>> sent = new ArrayList<>();

    public void m_104955_(Packet<?> packet) { sent.add(packet); }
}
