// Stand-in for Minecraft 1.20.1 (host): the client: its player, what the crosshair hits, the game mode and the connection.
package net.minecraft.client;

import net.minecraft.client.multiplayer.ClientPacketListener;
import net.minecraft.client.multiplayer.MultiPlayerGameMode;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.world.phys.HitResult;

public class Minecraft {
    private static final Minecraft INSTANCE = new Minecraft();

    public LocalPlayer f_91074_;
    public HitResult f_91077_;
    public MultiPlayerGameMode f_91072_;
    public ClientPacketListener connection;

    public static Minecraft m_91087_() { return INSTANCE; }
    public ClientPacketListener m_91403_() { return connection; }
}
