/*
 * Tests two event handlers. The first turns summoned zombies and skeletons from Iron's Spellbooks
 * into Goety servants on their next tick, keeping their place, angles and owner. The second
 * cancels a left click on one's own summon when the held item's left-click hook returns true, on
 * the server through the attack event and on the client through the interaction-key event. A
 * static listener records the last attack event seen, so a test can read whether that event ended
 * canceled.
 */
package com.jaldatix.goetyiron;

import static io.redspace.ironsspellbooks.registries.EntityRegistry.*;
import static net.minecraft.world.InteractionHand.MAIN_HAND;
import static org.junit.jupiter.api.Assertions.*;
import java.util.List;
import com.Polarice3.Goety.common.entities.ally.Summoned;
import com.Polarice3.Goety.common.entities.ally.undead.skeleton.SkeletonServant;
import com.Polarice3.Goety.common.entities.ally.undead.zombie.ZombieServant;
import com.jaldatix.goetyiron.entity.ModEntityType;
import com.jaldatix.goetyiron.entity.cryomancer.CryomancerServant;
import io.redspace.ironsspellbooks.entity.mobs.*;
import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.*;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.protocol.game.ServerboundInteractPacket;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraftforge.client.event.InputEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.entity.PartEntity;
import net.minecraftforge.event.entity.player.AttackEntityEvent;
import net.minecraftforge.eventbus.api.EventPriority;
import org.junit.jupiter.api.Test;

class HandlerTest extends ModTestBase {
    /**
     * Shared across all tests in the class; key() clears it so that null afterwards proves no
     * attack event fired.
     */
    static AttackEntityEvent last;
    static {
        // The listener asks for canceled events at the lowest priority, so it still sees an event
        // that another handler canceled, after every other listener has run.
        MinecraftForge.EVENT_BUS.addListener(EventPriority.LOWEST, true, AttackEntityEvent.class, e -> last = e);
    }

    /**
     * An item whose left-click hook returns a fixed answer: ACTS gives true, IDLE gives false.
     */
    static class Wand extends Item {
        final boolean acts;
        Wand(boolean a) { super(new Item.Properties()); acts = a; }
        @Override public boolean onLeftClickEntity(ItemStack s, Player p, Entity e) { return acts; }
    }

    /**
     * A part entity wrapping a parent, so the client test can aim at a part instead of at the
     * servant itself.
     */
    static class Part extends PartEntity<Entity> { Part(Entity e) { super(e); } }

    final Item ACTS = new Wand(true), IDLE = new Wand(false);

    <T extends Mob> T add(EntityType<T> type, Level l, LivingEntity owner) {
        T e = type.create(l);
        e.m_6034_(3, 4, 5);
        e.m_146922_(30);
        e.m_146926_(10);
        if (e instanceof Summoned s) s.setTrueOwner(owner);
        if (e instanceof SummonedZombie z) z.setSummoner(owner);
        if (e instanceof SummonedSkeleton z) z.setSummoner(owner);
        l.m_7967_(e);
        return e;
    }

    /**
     * Takes the first entity of the target class, so at most one such servant may exist when this
     * runs. The source must be gone, and its replacement must carry the same place, angles and
     * owner with 12000 life ticks.
     */
    void turned(Mob from, Class<? extends Summoned> to, LivingEntity owner) {
        from.tick();
        Summoned s = to.cast(level.getAllEntities().stream().filter(to::isInstance).findFirst().get());
        assertTrue(from.isRemoved());
        assertEquals(List.of(3.0, 4.0, 5.0, 30f, 10f), List.of(s.m_20185_(), s.m_20186_(), s.m_20189_(), s.m_146908_(), s.m_146909_()));
        assertSame(owner, s.getTrueOwner());
        assertEquals(12000, s.m_20223_(new CompoundTag()).m_128451_("LifeTicks"));
    }

    @Test
    void risenIronsSummonsBecomeServants() {
        turned(add(SUMMONED_ZOMBIE.get(), level, player), ZombieServant.class, player);
        Mob necro = add(NECROMANCER.get(), level, null);
        // The owner here is a necromancer mob, not a player, and the skeleton's replacement keeps
        // that mob as its owner.
        turned(add(SUMMONED_SKELETON.get(), level, necro), SkeletonServant.class, necro);
        SummonedZombie rising = add(SUMMONED_ZOMBIE.get(), level, player);
        // A zombie that is still rising is left alone by its tick, and so is a skeleton in a
        // client level.
        rising.triggerRise();
        rising.tick();
        Mob client = add(SUMMONED_SKELETON.get(), new ClientLevel(), null);
        client.tick();
        assertFalse(rising.isRemoved() || client.isRemoved());
        // Five entities remain: the player, the zombie servant, the necromancer, the skeleton
        // servant and the rising zombie. The client skeleton lives in another level.
        assertEquals(5, level.getAllEntities().size());
    }
    void hold(Player p, Item i) {
        p.setItemInHand(MAIN_HAND, new ItemStack(i));
    }
    boolean hit(Player p, Entity e, Item i) {
        hold(p, i);
        // The result comes from the attack event the listener recorded last.
        p.m_5706_(e);
        return last.isCanceled();
    }

    @Test
    void serverLeftClickOnOwnSummon() {
        CryomancerServant s = add(ModEntityType.CRYOMANCER_SERVANT.get(), level, player);
        float h = s.getHealth();
        // The owner's hit with ACTS is canceled and costs the servant no health.
        assertTrue(hit(player, s, ACTS));
        assertEquals(h, s.getHealth());
        // The same item is not canceled for another player, nor is the owner's hit with IDLE or
        // with an empty hand. The assertion after these three hits pins the servant's total loss
        // at 4.
        assertFalse(hit(new ServerPlayer(level, "B"), s, ACTS));
        assertFalse(hit(player, s, IDLE));
        assertFalse(hit(player, s, null));
        assertEquals(h - 4, s.getHealth());
    }
    boolean key() {
        // The event is built for main-hand use and goes through the whole Forge bus, so every
        // registered handler gets it.
        var e = new InputEvent.InteractionKeyMappingTriggered(0, MAIN_HAND);
        last = null;
        MinecraftForge.EVENT_BUS.post(e);
        return e.isCanceled();
    }

    @Test
    void clientLeftClickOnOwnSummon() {
        ClientLevel cl = new ClientLevel();
        LocalPlayer lp = new LocalPlayer(cl, "Dev"), b = new LocalPlayer(cl, "B");
        cl.m_7967_(lp);
        cl.m_7967_(b);
        // The servant first belongs to b, so pressing the key while holding ACTS is not canceled.
        CryomancerServant s = add(ModEntityType.CRYOMANCER_SERVANT.get(), cl, b);
        Minecraft mc = Minecraft.m_91087_();
        mc.f_91074_ = lp;
        // The crosshair hit is a part of s rather than s itself.
        mc.f_91077_ = new EntityHitResult(new Part(s));
        mc.f_91072_ = new MultiPlayerGameMode();
        mc.connection = new ClientPacketListener();
        hold(lp, ACTS);
        assertFalse(key());
        s.setTrueOwner(lp);
        hold(lp, IDLE);
        assertFalse(key());
        hold(lp, ACTS);
        assertTrue(key());
        // The recorded attack targets the parent servant, not the part that was hit.
        assertSame(s, last.getTarget());
        // In spectator mode the key is still canceled, but no attack event is posted at all.
        mc.f_91072_.setLocalMode(GameType.SPECTATOR);
        assertTrue(key());
        assertNull(last);
        var p = new ServerboundInteractPacket(s.getId(), true, false);
        // Each of the two canceled presses still sends one interact packet for the servant's id,
        // and the two packets are equal.
        assertEquals(List.of(p, p), mc.connection.sent);
        mc.f_91074_ = null;
    }
}
