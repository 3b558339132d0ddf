// Stand-in for Forge 1.20.1 (host): client input events.
package net.minecraftforge.client.event;

import net.minecraft.world.InteractionHand;
import net.minecraftforge.eventbus.api.Cancelable;
import net.minecraftforge.eventbus.api.Event;

public class InputEvent extends Event {
    /** Posted when the attack (button 0), use or pick key fires; cancelling stops the vanilla handling. */
    @Cancelable
    public static class InteractionKeyMappingTriggered extends InputEvent {
        private final int button;
        private final InteractionHand hand;

        public InteractionKeyMappingTriggered(int button, InteractionHand hand) {
            this.button = button;
            this.hand = hand;
        }

        /**
         * Forge checks the key mapping, not button.
         */
        public boolean isAttack() { return button == 0; }
        public InteractionHand getHand() { return hand; }
    }
}
