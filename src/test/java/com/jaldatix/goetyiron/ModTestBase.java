package com.jaldatix.goetyiron;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.fml.loading.FMLLoader;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;

/** Boots the mod through the host's loader, as the start does; each test gets a new world with one player in it. */
public abstract class ModTestBase {
    protected ServerLevel level;
    protected ServerPlayer player;

    /**
     * The mod loads once per test class.
     */
    @BeforeAll
    static void loadMod() throws Exception {
        FMLLoader.load();
    }

    /**
     * A new level per test, so no entity carries over.
     */
    @BeforeEach
    void newWorld() {
        level = new ServerLevel();
        player = new ServerPlayer(level, "Dev");
        level.m_7967_(player);
    }
}
