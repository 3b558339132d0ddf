// Stand-in for Goety 2 (host): a player's soul energy and focus cooldowns; the cooldowns count down on the player's tick.
package com.Polarice3.Goety.utils;

import java.util.Map;
import java.util.WeakHashMap;

import com.Polarice3.Goety.common.capabilities.soulenergy.FocusCooldown;

import net.minecraft.world.entity.player.Player;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.eventbus.api.EventPriority;

public class SEHelper {
    /**
     * Souls sit only in this in-memory weak map and are never saved, unlike Goety, where they live
     * in a saved player capability.
     */
    private static final Map<Player, Integer> SOULS = new WeakHashMap<>();
    private static final Map<Player, FocusCooldown> COOLDOWNS = new WeakHashMap<>();

    static {
        MinecraftForge.EVENT_BUS.addListener(EventPriority.NORMAL, false, LivingEvent.LivingTickEvent.class, event -> {
            if (event.getEntity() instanceof Player player && !player.m_9236_().m_5776_()) getFocusCoolDown(player).tick();
        });
    }

    public static synchronized FocusCooldown getFocusCoolDown(Player player) { return COOLDOWNS.computeIfAbsent(player, p -> new FocusCooldown()); }
    public static synchronized int getSESouls(Player player) { return SOULS.getOrDefault(player, 0); }
    public static synchronized void setSESouls(Player player, int souls) { SOULS.put(player, Math.max(0, souls)); }
    public static void decreaseSouls(Player player, int souls) { setSESouls(player, getSESouls(player) - souls); }
}
