/*
 * Tests where this mod meets Iron's Spellbooks. The owner's summon-damage attribute scales hits
 * dealt by servants, including servants owned by other servants and their projectiles. The
 * hemolytic ring adds a sacrifice level and attributes, and can give newly spawned undead servants
 * a sacrificial mark whose chance and level depend on the gear worn. The sacrifice spell may
 * target the player's own servants, and a tincture of forgetfulness clears the player from a void
 * vault's rewarded set. Mark results are steered by seeding the player's random before each spawn,
 * so the roll taken is known.
 */
package com.jaldatix.goetyiron;

import static org.junit.jupiter.api.Assertions.*;
import static net.minecraft.world.entity.EquipmentSlot.*;
import static net.minecraft.world.InteractionResult.*;
import static net.minecraft.world.InteractionHand.*;

import com.Polarice3.Goety.api.entities.IOwned;
import com.Polarice3.Goety.common.blocks.VoidVaultBlock;
import com.Polarice3.Goety.common.blocks.entities.VoidVaultBlockEntity;
import com.Polarice3.Goety.common.entities.ModEntityType;
import com.Polarice3.Goety.common.items.curios.*;
import com.Polarice3.Goety.init.ModSounds;
import com.jaldatix.goetyiron.item.ModItems;
import io.redspace.ironsspellbooks.api.magic.MagicData;
import io.redspace.ironsspellbooks.api.registry.*;
import io.redspace.ironsspellbooks.api.spells.*;
import io.redspace.ironsspellbooks.capabilities.magic.TargetEntityCastData;
import io.redspace.ironsspellbooks.entity.mobs.SummonedZombie;
import io.redspace.ironsspellbooks.item.armor.CultistArmorItem;
import io.redspace.ironsspellbooks.item.consumables.TinctureOfForgetfulnessItem;
import io.redspace.ironsspellbooks.registries.*;
import java.util.List;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.protocol.game.ClientboundSetActionBarTextPacket;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.tags.TagKey;
import net.minecraft.world.*;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.*;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.LivingHurtEvent;
import net.minecraftforge.registries.ForgeRegistries;
import org.junit.jupiter.api.Test;
import top.theillusivec4.curios.api.CuriosApi;

class JoinedTest extends ModTestBase {
    static final long S50 = 14848, S64 = 1040, S73 = 0; // nextFloat .50/.64/.73
    final AbstractSpell spell = SpellRegistry.SACRIFICE_SPELL.get();
    final BlockPos pos = new BlockPos(0, 0, 0);
    final Item ring = ModItems.HEMOLYTIC_RING.get();
    /**
     * Set by aim() and then handed to onCast, so a cast reuses the target that the last pre-cast
     * check chose.
     */
    MagicData md;

    <T extends LivingEntity> T make(EntityType<T> t, LivingEntity owner, double z) {
        T e = t.create(level);
        if (e instanceof IOwned o) o.setTrueOwner(owner);
        if (e instanceof SummonedZombie s) s.setSummoner(owner);
        e.m_6034_(0, 0, z);
        return e;
    }

    <T extends LivingEntity> T add(EntityType<T> t, LivingEntity owner, double z) {
        T e = make(t, owner, z);
        level.m_7967_(e);
        return e;
    }

    EntityType<? extends LivingEntity> zombie() { return ModEntityType.ZOMBIE_SERVANT.get(); }

    /**
     * Always deals 3 damage and returns the health lost, so a result of 6 means the damage was
     * doubled.
     */
    float hit(LivingEntity v, DamageSource s) {
        float h = v.getHealth();
        v.hurt(s, 3);
        return h - v.getHealth();
    }

    @Test
    void summonDamage() {
        player.getAttribute(AttributeRegistry.SUMMON_DAMAGE.get()).setBaseValue(2);
        // An ownership chain: z belongs to the player, z2 to z, and z3 to z2.
        LivingEntity z = add(zombie(), player, 0), z2 = add(zombie(), z, 0), z3 = add(zombie(), z2, 0), v = add(EntityType.VILLAGER, null, 0);
        var ds = level.damageSources();
        // A summon damage of 2 turns the 3 damage of z's hit into 6.
        assertEquals(6, hit(v, ds.mobAttack(z)));
        // A projectile hit from z3 is also doubled, so the owner chain is followed from z3 up to
        // the player.
        assertEquals(6, hit(v, new DamageSource("arrow", new ItemEntity(level, 0, 0, 0, ItemStack.EMPTY), z3)));
        // A servant's hit on its own owner, an Iron's summoned zombie's hit, and an event whose
        // victim is in a client level all keep the plain 3.
        assertEquals(3, hit(player, ds.mobAttack(z)));
        assertEquals(3, hit(v, ds.mobAttack(add(EntityRegistry.SUMMONED_ZOMBIE.get(), player, 0))));
        var e = new LivingHurtEvent(EntityType.VILLAGER.create(new ClientLevel()), ds.mobAttack(z), 3);
        MinecraftForge.EVENT_BUS.post(e);
        assertEquals(3, e.getAmount());
    }

    void wear(String slot, int i, Item item) {
        CuriosApi.getCuriosInventory(player).get().setEquippedCurio(slot, i, item == null ? ItemStack.EMPTY : new ItemStack(item));
    }

    void unholy() {
        wear("hat", 0, new UnholyHatItem());
        wear("robe", 0, new UnholyRobeItem());
    }

    void cultist(EquipmentSlot... slots) {
        for (EquipmentSlot s : slots) player.setItemSlot(s, new ItemStack(new CultistArmorItem(s, new Item.Properties())));
    }

    int mark(long seed, LivingEntity e) {
        player.m_217043_().setSeed(seed);
        level.m_7967_(e);
        var m = e.getEffect(MobEffectRegistry.SACRIFICIAL_MARK.get());
        // Returns the mark's amplifier when its duration is infinite, -9 when it is finite, and -1
        // when there is no mark.
        return m == null ? -1 : m.isInfiniteDuration() ? m.getAmplifier() : -9;
    }

    int mark(long seed) { return mark(seed, make(zombie(), player, 3)); }

    @Test
    void ringWorn() {
        assertTrue(TagKey.create(Registries.ITEM, new ResourceLocation("curios", "ring")).contains(ForgeRegistries.ITEMS.getKey(ring)));
        var d = ModItems.HEMOLYTIC_RING.get().getDescriptionLines(new ItemStack(ring));
        assertEquals(" Undead summons may be born with a Sacrificial Mark", d.get(0).getString());
        assertEquals(" +1 level of spell.irons_spellbooks.sacrifice", d.get(1).getString());
        // Without the ring the sacrifice level is 1; one ring raises it to 2 and sets both
        // attributes to 1.025.
        assertEquals(1, spell.getLevelFor(1, player));
        wear("ring", 0, ring);
        assertEquals(2, spell.getLevelFor(1, player));
        assertEquals(1.025, player.getAttributeValue(AttributeRegistry.BLOOD_SPELL_POWER.get()), 1e-9);
        assertEquals(1.025, player.getAttributeValue(AttributeRegistry.SUMMON_DAMAGE.get()), 1e-9);
        wear("ring", 1, ring);
        unholy();
        // Two rings and the unholy pieces give amplifier 1 on the .73 roll, and the necronomicon
        // raises it to 2.
        assertEquals(1, mark(S73));
        wear("spellbook", 0, ItemRegistry.NECRONOMICON.get());
        assertEquals(2, mark(S73));
        // On the same roll, a maverick servant and a zombie with 50 max health get no mark.
        assertEquals(-1, mark(S73, make(ModEntityType.MAVERICK_SERVANT.get(), player, 3)));
        var big = make(zombie(), player, 3);
        big.getAttribute(Attributes.MAX_HEALTH).setBaseValue(50);
        assertEquals(-1, mark(S73, big));
    }

    @Test
    void markChance() {
        wear("ring", 0, ring);
        // A lower roll passes. One ring fails at .50, while two rings pass at .73 with amplifier
        // 0.
        assertEquals(-1, mark(S50));
        wear("ring", 1, ring);
        assertEquals(0, mark(S73));
        wear("ring", 1, null);
        // One ring with the unholy pieces fails at .73 but passes at .64, with amplifier 1.
        unholy();
        assertEquals(-1, mark(S73));
        assertEquals(1, mark(S64));
        wear("robe", 0, null);
        // With the robe removed and cultist boots and leggings worn, .64 fails and .50 passes at
        // amplifier 0; with all four cultist pieces, .73 passes.
        cultist(FEET, LEGS);
        assertEquals(-1, mark(S64));
        assertEquals(0, mark(S50));
        cultist(CHEST, HEAD);
        assertEquals(0, mark(S73));
    }

    boolean aim() {
        // A new MagicData for each check, so no target is carried over from an earlier aim.
        md = new MagicData();
        boolean ok = spell.checkPreCastConditions(level, 1, player, md);
        var sent = player.connection.sent;
        // Whatever the outcome, the last packet sent to the player must be the action-bar message
        // matching it.
        assertEquals("ui.irons_spellbooks." + (ok ? "spell_target_success" : "sacrifice_target_failure"),
                ((ClientboundSetActionBarTextPacket) sent.get(sent.size() - 1)).getText().getKey());
        return ok;
    }

    @Test
    void sacrifice() {
        LivingEntity z = add(zombie(), player, 5), v = add(EntityType.VILLAGER, null, 7);
        player.getAttribute(AttributeRegistry.SPELL_POWER.get()).setBaseValue(.5);
        assertTrue(aim());
        // The pre-cast check picks the player's own zombie as the target.
        assertEquals(z.m_20148_(), ((TargetEntityCastData) md.getAdditionalCastData()).getTargetUUID());
        spell.onCast(level, 1, player, CastSource.SPELLBOOK, md);
        // After the cast the villager has 4 health left and the zombie is gone.
        assertEquals(20 - 6 - 10, v.getHealth());
        assertTrue(z.isRemoved());
    }

    @Test
    void sacrificeRules() {
        var other = new ServerPlayer(level, "O");
        other.m_6034_(9, 0, 0);
        level.m_7967_(other);
        // Another player's zombie, the player's own necromancer servant and the player's zombie at
        // z 28 are each refused as targets.
        add(zombie(), other, 5);
        assertFalse(aim());
        add(ModEntityType.NECROMANCER_SERVANT.get(), player, 5);
        assertFalse(aim());
        add(zombie(), player, 28);
        assertFalse(aim());
        // An Iron's summoned zombie owned by the player is accepted, and the cast takes 12 health
        // from the villager beside it.
        LivingEntity s = add(EntityRegistry.SUMMONED_ZOMBIE.get(), player, 5), v = add(EntityType.VILLAGER, null, 5);
        assertTrue(aim());
        spell.onCast(level, 1, player, CastSource.SPELLBOOK, md);
        assertEquals(20 - 12, v.getHealth());
        assertTrue(s.isRemoved());
    }

    @Test
    void tincture() {
        var be = new VoidVaultBlockEntity(pos);
        level.setBlockEntity(be);
        var rw = be.getServerData().getRewardedPlayers();
        var id = player.m_20148_();
        rw.add(id);
        var t = new ItemStack(new TinctureOfForgetfulnessItem(new Item.Properties()), 2);
        player.setItemInHand(MAIN_HAND, t);
        var cl = new ClientLevel();
        cl.setBlockEntity(be);
        // On the client level the use reports SUCCESS but leaves the rewarded set, the block
        // entity and the stack unchanged.
        assertEquals(SUCCESS, use(cl));
        assertTrue(rw.contains(id) && !be.isChanged() && t.getCount() == 2);
        // On the server the first use removes the player, marks the data dirty and the block
        // changed, sends one block update, and plays the deactivate and drink sounds.
        assertEquals(SUCCESS, use(level));
        assertTrue(!rw.contains(id) && be.getServerData().dirty && be.isChanged());
        assertEquals(1, level.blockUpdates);
        assertEquals(List.of(ModSounds.VOID_VAULT_DEACTIVATE.get(), SoundEvents.HONEY_DRINK), level.playedSounds);
        // A third use returns SUCCESS with the player back in the set, one tincture left, and no
        // new sound.
        assertEquals(SUCCESS, use(level));
        assertTrue(rw.contains(id) && t.getCount() == 1 && level.playedSounds.size() == 2);
        // Holding another item gives PASS and leaves the set alone.
        player.setItemInHand(MAIN_HAND, new ItemStack(ring));
        assertEquals(PASS, use(level));
        assertTrue(rw.contains(id));
        player.setItemInHand(MAIN_HAND, t);
        // With this ability flag set, the use removes the player again without lowering the
        // tincture count.
        player.m_150110_().f_35937_ = true;
        assertEquals(SUCCESS, use(level));
        assertTrue(!rw.contains(id) && t.getCount() == 1);
    }

    InteractionResult use(Level l) {
        var b = new VoidVaultBlock();
        return b.use(b.defaultBlockState(), l, pos, player, MAIN_HAND, null);
    }
}
