// Stand-in for Minecraft 1.20.1 (host): the packet a client sends to attack or use an entity.
package net.minecraft.network.protocol.game;

import net.minecraft.network.protocol.Packet;
import net.minecraft.world.entity.Entity;

public record ServerboundInteractPacket(int entityId, boolean attack, boolean usingSecondaryAction) implements Packet<Object> {
    public static ServerboundInteractPacket m_179605_(Entity entity, boolean usingSecondaryAction) {
        return new ServerboundInteractPacket(entity.getId(), true, usingSecondaryAction);
    }
}
