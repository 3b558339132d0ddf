// Stand-in for Forge 1.20.1 (host): posted when a player attacks an entity; cancelling stops the attack.
package net.minecraftforge.event.entity.player;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.eventbus.api.Cancelable;

/**
 * In Forge this extends PlayerEvent.
 */
@Cancelable
public class AttackEntityEvent extends LivingEvent {
    private final Entity target;

    public AttackEntityEvent(Player player, Entity target) {
        super(player);
        this.target = target;
    }

    @Override public Player getEntity() { return (Player) super.getEntity(); }
    public Entity getTarget() { return target; }
}
