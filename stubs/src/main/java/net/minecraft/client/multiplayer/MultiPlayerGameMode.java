// Stand-in for Minecraft 1.20.1 (host): the client's game mode.
package net.minecraft.client.multiplayer;

import net.minecraft.world.level.GameType;

public class MultiPlayerGameMode {
    private GameType playerMode = GameType.SURVIVAL;

    public GameType m_105295_() { return playerMode; }
    public void setLocalMode(GameType playerMode) { this.playerMode = playerMode; }
}
