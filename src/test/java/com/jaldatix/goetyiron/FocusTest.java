/*
 * Checks that a dark wand fitted with the fiery or tarnished focus summons servants according to
 * config: soul cost, cast time, cooldown and the servant limit, and that armor worn as curios
 * changes how many keepers appear and what they carry. Each cast goes the same way: build the wand
 * with its focus, put it in the caster's main hand, set the soul count, use the item, then count
 * the Summoned entities whose true owner is that caster. The count includes servants that were
 * already there, so a refused cast shows up as an unchanged number.
 */
package com.jaldatix.goetyiron;

import static net.minecraft.world.effect.MobEffects.*;
import static net.minecraft.world.InteractionHand.MAIN_HAND;
import static org.junit.jupiter.api.Assertions.*;
import java.util.List;
import com.Polarice3.Goety.api.magic.SpellType;
import com.Polarice3.Goety.common.entities.ally.Summoned;
import com.Polarice3.Goety.common.items.curios.*;
import com.Polarice3.Goety.common.items.magic.DarkWand;
import com.Polarice3.Goety.utils.SEHelper;
import com.jaldatix.goetyiron.entity.ModEntityType;
import com.jaldatix.goetyiron.entity.keeper.KeeperServant;
import com.jaldatix.goetyiron.entity.necromancer.GINecromancerServant;
import com.jaldatix.goetyiron.item.ModItems;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.*;
import top.theillusivec4.curios.api.CuriosApi;

import org.junit.jupiter.api.Test;

class FocusTest extends ModTestBase {
    /**
     * Read once per test instance; handing a caster exactly this many souls pays for one fiery
     * cast and no more.
     */
    final int COST = Config.FIERY_FOCUS_SOUL_COST.get();
    final Item FIERY = ModItems.FIERY_FOCUS.get();

    /**
     * The spell type is passed straight to the wand, and tests pass null to cast with no type; the
     * focus is stored on the returned stack.
     */
    ItemStack wand(SpellType t, Item f) {
        ItemStack w = new ItemStack(new DarkWand(t));
        DarkWand.setFocus(w, new ItemStack(f));
        return w;
    }

    int cast(Player p, ItemStack w, int souls) {
        p.setItemInHand(MAIN_HAND, w);
        // This overwrites the soul count rather than adding to it, so each cast starts from a
        // known balance.
        SEHelper.setSESouls(p, souls);
        w.m_41720_().m_7203_(level, p, MAIN_HAND);
        return owned(p, Summoned.class).size();
    }

    <T> List<T> owned(Player p, Class<T> c) {
        // Owners are compared by identity, and the cast to Summoned means c must be a Summoned
        // type.
        return level.getAllEntities().stream().filter(e -> c.isInstance(e) && ((Summoned) e).getTrueOwner() == p).map(c::cast).toList();
    }

    /**
     * Used to bring the base player up to one below a servant limit before the casts under test.
     */
    void own(EntityType<? extends Summoned> t, int n) {
        for (int i = 0; i < n; i++) {
            Summoned s = t.create(level);
            s.setTrueOwner(player);
            level.m_7967_(s);
        }
    }

    List<KeeperServant> castIn(String n, SpellType t, Item... set) {
        // A fresh named player per call keeps each armor set's keepers apart from other casters'
        // servants in the same world.
        Player p = new ServerPlayer(level, n);
        level.m_7967_(p);
        for (int i = 0; i < set.length; i++)
            CuriosApi.getCuriosInventory(p).get().setEquippedCurio("body", i, new ItemStack(set[i]));
        cast(p, wand(t, FIERY), COST);
        return owned(p, KeeperServant.class);
    }

    /**
     * Only the player is ticked, so the tests rely on player ticks alone to run down the focus
     * cooldown.
     */
    void tick(int n) {
        for (int i = 0; i < n; i++) player.tick();
    }

    int life(Entity e) {
        return e.m_20223_(new CompoundTag()).m_128451_("LifeTicks");
    }

    String buffs(KeeperServant k) {
        return List.of(f_19596_, f_19606_).stream().map(m -> k.hasEffect(m) ? k.getEffect(m).getAmplifier() : -1).toList()
                + "" + k.isSummoned() + k.isRestored();
    }

    @Test
    void fieryFocusSummonsKeepers() {
        // With no spell type and the full set worn, a single keeper rises within 5 blocks of its
        // owner, with 1200 life ticks, neither effect and both flags false.
        List<KeeperServant> a = castIn("A", null, new UnholyRobeItem(), new UnholyHatItem(), new NetherRobeItem());
        assertEquals(1, a.size());
        KeeperServant k = a.get(0);
        assertTrue(k.m_20182_().distanceTo(k.getTrueOwner().m_20182_()) < 5 && k.isAnimatingRise());
        assertEquals(1200, life(k));
        assertEquals("[-1, -1]falsefalse", buffs(k));
        // With the nether type and only the unholy pieces, every keeper has the two effects at
        // amplifiers 0 and 1 and both flags true.
        for (KeeperServant s : castIn("B", SpellType.NETHER, new UnholyRobeItem(), new UnholyHatItem()))
            assertEquals("[0, 1]truetrue", buffs(s));
        // The nether robe alone with the nether type gives two keepers, each with only the second
        // effect at amplifier 0.
        List<KeeperServant> n = castIn("C", SpellType.NETHER, new NetherRobeItem());
        assertEquals(2, n.size());
        for (KeeperServant s : n) assertEquals("[-1, 0]falsefalse", buffs(s));
    }

    @Test
    void fieryCastRulesFollowConfig() {
        ItemStack w = wand(null, FIERY);
        assertEquals(Config.FIERY_FOCUS_CAST_TIME.get(), ((DarkWand) w.m_41720_()).getUseDuration(w));
        int lim = Config.getKeeperServantLimit(), cd = Config.FIERY_FOCUS_COOLDOWN.get();
        own(ModEntityType.KEEPER_SERVANT.get(), lim - 1);
        // One soul short of COST, and then a cast with shift held: neither adds a keeper, as the
        // assertion after the ticks shows.
        cast(player, w, COST - 1);
        player.setShiftKeyDown(true);
        cast(player, w, COST);
        player.setShiftKeyDown(false);
        // After cd - 1 ticks the cast is still refused, and one more tick lets it through, so a
        // cooldown of cd ticks began with the earlier non-summoning casts.
        tick(cd - 1);
        assertEquals(lim - 1, cast(player, w, COST));
        tick(1);
        assertEquals(lim, cast(player, w, COST));
        // The successful cast takes exactly COST souls, since the caster held exactly COST.
        assertEquals(0, SEHelper.getSESouls(player));
        // Once the cooldown has passed again, a caster already at the limit gains nothing.
        tick(cd);
        assertEquals(lim, cast(player, w, COST));
    }

    @Test
    void tarnishedFocusSummonsNecromancers() {
        ItemStack w = wand(SpellType.NECROMANCY, ModItems.TARNISHED_FOCUS.get());
        assertEquals(Config.TARNISHED_FOCUS_CAST_TIME.get(), ((DarkWand) w.m_41720_()).getUseDuration(w));
        int lim = Config.getGiNecromancerServantLimit();
        own(ModEntityType.GINECROMANCER_SERVANT.get(), lim - 1);
        // Starting from lim - 1, one tarnished cast adds two necromancers, ending one above the
        // limit.
        assertEquals(lim + 1, cast(player, w, Config.TARNISHED_FOCUS_SOUL_COST.get()));
        assertEquals(1200, life(owned(player, GINecromancerServant.class).get(lim)));
        assertEquals(0, SEHelper.getSESouls(player));
        tick(Config.TARNISHED_FOCUS_COOLDOWN.get());
        // Even with 999 souls and the cooldown over, no necromancer is added while the caster is
        // above the limit.
        assertEquals(lim + 1, cast(player, w, 999));
    }
}
