// Stand-in for Goety 2 (host): a player's focus cooldowns, counted down in ticks.
package com.Polarice3.Goety.common.capabilities.soulenergy;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.world.item.Item;

public class FocusCooldown {
    private final Map<Item, Integer> cooldowns = new HashMap<>();

    public boolean isOnCooldown(Item item) { return cooldowns.getOrDefault(item, 0) > 0; }
    public void addCooldown(Item item, int ticks) { if (ticks > 0) cooldowns.put(item, ticks); }
    public void tick() { cooldowns.replaceAll((item, ticks) -> ticks - 1); cooldowns.values().removeIf(ticks -> ticks <= 0); }
}
