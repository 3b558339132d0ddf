/*
 * Tests the servant entities and their items: attributes taken from config, an owned servant from
 * a spawn egg, and a magic core that drops on death only from an owned servant and carries its
 * owner and learned spells. The core revives the servant on a matching target, or refuses a wrong
 * target or a core held by someone other than its owner. The fire boss's respawn item brings the
 * boss back in front of the player, within a cooldown. Servants are built by loading a tag that
 * holds their learned spells and, when given, an owner UUID.
 */
package com.jaldatix.goetyiron;

import static org.junit.jupiter.api.Assertions.*;
import static com.jaldatix.goetyiron.entity.ModEntityType.*;

import java.util.List;
import java.util.Map;

import com.Polarice3.Goety.common.entities.ally.Summoned;
import com.Polarice3.Goety.utils.SEHelper;
import com.Polarice3.Goety.common.entities.ModEntityType;
import com.jaldatix.goetyiron.entity.cryomancer.CryomancerServant;
import com.jaldatix.goetyiron.entity.fire_boss.FireBossServant;
import com.jaldatix.goetyiron.item.ModItems;

import io.redspace.ironsspellbooks.api.registry.AttributeRegistry;
import io.redspace.ironsspellbooks.registries.SoundRegistry;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.common.ForgeMod;

import org.junit.jupiter.api.Test;

class ServantTest extends ModTestBase {
    static final InteractionHand H = InteractionHand.MAIN_HAND;

    /**
     * One learned spell and a slot count of 3; servant() loads this tag and assertSpells() checks
     * for the same values.
     */
    CompoundTag spells() {
        CompoundTag t = new CompoundTag(), s = new CompoundTag();
        s.putString("spell", "irons_spellbooks:icicle");
        t.m_128365_("ExtraLearnedSpells", s);
        t.m_128405_("CurrentExtraSpellSlots", 3);
        return t;
    }

    <T extends Summoned> T servant(EntityType<T> type, LivingEntity owner) {
        T s = type.create(level);
        CompoundTag t = spells();
        if (owner != null) t.m_128362_("Owner", owner.m_20148_());
        s.load(t);
        level.m_7967_(s);
        return s;
    }

    /**
     * Returns the last item entity in the world, or null when there is none. Removing the nested
     * copy means a revived servant that still has its spells must have taken them from the core's
     * top-level tag.
     */
    ItemStack kill(Summoned s) {
        s.hurt(level.damageSources().generic(), 1e6F);
        List<ItemEntity> d = all(ItemEntity.class);
        if (d.isEmpty()) return null;
        ItemStack c = d.get(d.size() - 1).getItem();
        c.getTag().getCompound("SummonData").remove("ExtraLearnedSpells"); // only the core's copy
        return c;
    }

    <T extends Entity> List<T> all(Class<T> c) {
        return level.getAllEntities().stream().filter(c::isInstance).map(c::cast).toList();
    }

    <T extends LivingEntity> T add(EntityType<T> type) {
        T e = type.create(level);
        // Every target is placed at (5, 64, 5), so a revived servant's position can be compared
        // with its target's.
        e.m_6034_(5, 64, 5);
        level.m_7967_(e);
        return e;
    }

    void assertSpells(Entity e) {
        CompoundTag t = e.m_20223_(new CompoundTag());
        assertEquals(spells().m_128423_("ExtraLearnedSpells"), t.m_128423_("ExtraLearnedSpells"));
        assertEquals(3, t.m_128451_("CurrentExtraSpellSlots"));
    }

    @Test
    void typesHaveConfigAttributes() {
        // Each value is read fresh from a newly created entity, so these checks follow whatever
        // config is loaded.
        assertEquals(Config.getCryomancerMaxHealth(), CRYOMANCER_SERVANT.get().create(level).m_21233_());
        assertEquals(Config.getDeadKingSpellPower(), DEAD_KING_SERVANT.get().create(level).getAttributeValue(AttributeRegistry.SPELL_POWER.get()));
        assertEquals(Config.getPriestCastTimeReduction(), PRIEST_SERVANT.get().create(level).getAttributeValue(AttributeRegistry.CAST_TIME_REDUCTION.get()));
        LivingEntity keeper = KEEPER_SERVANT.get().create(level);
        assertEquals(Config.getKeeperEntityReach(), keeper.getAttributeValue(ForgeMod.ENTITY_REACH.get()));
        assertEquals(Config.getKeeperStepHeight(), keeper.getAttributeValue(ForgeMod.STEP_HEIGHT_ADDITION.get()));
    }

    @Test
    void spawnEggSpawnsOwnedServant() {
        ItemStack egg = new ItemStack(ModItems.PRIEST_SERVANT_SPAWN_EGG.get());
        player.setItemInHand(H, egg);
        // Clicking the top face of the block at (2, 63, 2) spawns the servant at (2.5, 64, 2.5),
        // centred on the block above.
        egg.m_41720_().useOn(new UseOnContext(player, H, new BlockHitResult(Vec3.ZERO, Direction.UP, new BlockPos(2, 63, 2), false)));
        Summoned s = all(Summoned.class).get(0);
        assertEquals(PRIEST_SERVANT.get(), s.getType());
        assertEquals(new Vec3(2.5, 64, 2.5).toString(), s.m_20182_().toString());
        assertSame(player, s.getTrueOwner());
    }

    @Test
    void deathDropsFilledCoreOnlyWhenOwned() {
        ItemStack core = kill(servant(CRYOMANCER_SERVANT.get(), player));
        assertEquals(ModItems.CRYOMANCER_MAGIC_CORE.get(), core.m_41720_());
        CompoundTag t = core.getTag();
        // The core records the owner's name and UUID, the learned spells and the slot count, and
        // getSummon rebuilds a cryomancer from it.
        assertEquals("Dev", t.getString("OwnerName"));
        assertEquals(player.m_20148_(), t.getUUID("OwnerUUID"));
        assertEquals(spells().m_128423_("ExtraLearnedSpells"), t.m_128423_("ExtraLearnedSpells"));
        assertEquals(3, t.m_128451_("CurrentExtraSpellSlots"));
        assertEquals(CRYOMANCER_SERVANT.get(), ModItems.CRYOMANCER_MAGIC_CORE.get().getSummon(core, level).getType());
        // An unowned pyromancer drops nothing and neither does a keeper, so only the cryomancer's
        // core is left in the world.
        kill(servant(PYROMANCER_SERVANT.get(), null));
        kill(servant(KEEPER_SERVANT.get(), player));
        assertEquals(1, all(ItemEntity.class).size());
    }

    @Test
    void coreRevivesServantOnOwnTarget() {
        ItemStack core = kill(servant(CRYOMANCER_SERVANT.get(), player));
        Summoned target = add(ModEntityType.ICEOLOGER_SERVANT.get());
        target.setTrueOwner(player);
        // Used on the player's own iceologer servant, the core gives SUCCESS and replaces the
        // target with the servant.
        assertEquals(InteractionResult.SUCCESS, core.m_41720_().m_6880_(core, player, target, H));
        Summoned s = all(CryomancerServant.class).get(0);
        assertEquals(target.m_20182_().toString(), s.m_20182_().toString());
        // The revived servant stands where the target stood, at full health, with its spells and
        // owner, and the core stack is used up.
        assertEquals(s.m_21233_(), s.getHealth());
        assertSpells(s);
        assertSame(player, s.getTrueOwner());
        assertTrue(target.isRemoved());
        assertTrue(core.m_41619_());

        // Each servant type paired with the mob its core is used on; every such target must be
        // removed.
        Map<EntityType<? extends Summoned>, EntityType<? extends LivingEntity>> pairs = Map.of(
                PYROMANCER_SERVANT.get(), ModEntityType.HERETIC.get(),
                PRIEST_SERVANT.get(), EntityType.VILLAGER,
                ARCHEVOKER_SERVANT.get(), EntityType.EVOKER,
                ALCHEMIST_SERVANT.get(), EntityType.PIGLIN,
                CULTIST_SERVANT.get(), ModEntityType.MAVERICK.get(),
                DEAD_KING_SERVANT.get(), ModEntityType.HOSTILE_NECROMANCER.get());
        pairs.forEach((type, targetType) -> {
            ItemStack c = kill(servant(type, player));
            LivingEntity t = add(targetType);
            assertEquals(InteractionResult.SUCCESS, c.m_41720_().m_6880_(c, player, t, H), type.toString());
            assertTrue(t.isRemoved());
        });
    }

    @Test
    void coreOfOtherOwnerOrWrongTargetPasses() {
        ServerPlayer other = new ServerPlayer(level, "Other");
        level.m_7967_(other);
        ItemStack foreign = kill(servant(PRIEST_SERVANT.get(), other));
        ItemStack own = kill(servant(PRIEST_SERVANT.get(), player));
        LivingEntity villager = add(EntityType.VILLAGER), evoker = add(EntityType.EVOKER);
        int n = level.getAllEntities().size();
        // A core from another player's servant gives PASS on a villager, and the player's own
        // priest core gives PASS on an evoker.
        assertEquals(InteractionResult.PASS, foreign.m_41720_().m_6880_(foreign, player, villager, H));
        assertEquals(InteractionResult.PASS, own.m_41720_().m_6880_(own, player, evoker, H));
        // Nothing is spawned, removed or used up by the refused uses.
        assertEquals(n, level.getAllEntities().size());
        assertFalse(villager.isRemoved() || evoker.isRemoved() || foreign.m_41619_() || own.m_41619_());
    }

    @Test
    void fireBossRespawnsInFrontOfPlayer() {
        // A 13 by 13 stone floor at y 63 under the player gives the boss ground to appear on.
        for (int x = -6; x <= 6; x++)
            for (int z = -6; z <= 6; z++) level.setBlock(new BlockPos(x, 63, z), Blocks.STONE.defaultBlockState(), 3);
        player.m_6034_(0.5, 64, 0.5);
        // The copy shares the servant's identity, so using it after the first revival is refused.
        ItemStack item = kill(servant(FIRE_BOSS_SERVANT.get(), player)), twin = item.copy();
        use(item);
        use(twin); // the same servant is already back: the world refuses it, and the core is kept
        assertEquals(1, twin.getCount());
        FireBossServant s = all(FireBossServant.class).get(0);
        // The boss appears at (0.5, 64, 3.5), three blocks from the player along z, with the toll
        // sound played once and particles sent.
        assertEquals(0.5, s.m_20185_(), 1e-6);
        assertEquals(64, s.m_20186_());
        assertEquals(3.5, s.m_20189_(), 1e-6);
        assertEquals(-1, s.m_20154_().f_82481_, 1e-4);
        assertTrue(s.isAnimatingSpawn());
        assertSpells(s);
        assertSame(player, s.getTrueOwner());
        assertEquals(List.of(SoundRegistry.SOULCALLER_TOLL_SUCCESS.get()), level.playedSounds);
        assertFalse(level.sentParticles.isEmpty());
        assertTrue(item.m_41619_());

        // With this ability flag set, the respawn keeps the item's count at 1 and there is still
        // one boss.
        player.m_150110_().f_35937_ = true;
        item = use(kill(s));
        assertEquals(1, item.getCount());
        assertEquals(1, all(FireBossServant.class).size());
        // With a focus cooldown on the item, using it spawns no second boss.
        SEHelper.getFocusCoolDown(player).addCooldown(item.m_41720_(), 100);
        use(item);
        assertEquals(1, all(FireBossServant.class).size());
    }

    /**
     * The same stack is returned so a call can be chained from kill().
     */
    ItemStack use(ItemStack item) {
        player.setItemInHand(H, item);
        item.m_41720_().m_7203_(level, player, H);
        return item;
    }
}
