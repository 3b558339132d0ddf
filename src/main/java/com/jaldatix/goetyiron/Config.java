/*
 * Defines one Forge config spec that holds, for each servant type, its spell-school list, combat
 * and movement attributes and per-player limit, plus focus costs and timings and a health
 * threshold. Every entry is appended to a single shared builder in one pass. Values reach other
 * code by two routes: the get methods read the spec live on each call, and onLoad copies most
 * entries into plain static fields whenever a ModConfigEvent arrives. getAllowedSchoolsForEntity
 * reads those copied list fields, so it only gives meaningful results after onLoad has run. It
 * turns the configured strings into resource locations and skips any that fail to parse.
 */
package com.jaldatix.goetyiron;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.common.ForgeConfigSpec;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.config.ModConfigEvent;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Subscribing on the MOD bus is what delivers ModConfigEvent to onLoad, because Forge posts config
 * events on the mod bus rather than the game bus. Moving this to the other bus would leave every
 * cached static field at its zero or null default.
 */
@Mod.EventBusSubscriber(modid = "goetyiron", bus = Mod.EventBusSubscriber.Bus.MOD)
public class Config {
    /**
     * Used only by getAllowedSchoolsForEntity, to report school strings that cannot be turned into
     * a ResourceLocation.
     */
    private static final Logger LOGGER = LoggerFactory.getLogger(Config.class);

    /**
     * Every definition below appends to this builder. Java runs static initializers in source
     * order, so BUILDER must stay above all define calls and SPEC must stay below the last one. An
     * entry declared after SPEC would not be part of the built spec. No push or pop is called, so
     * every key sits at the top level of the config file.
     */
    public static final ForgeConfigSpec.Builder BUILDER = new ForgeConfigSpec.Builder();

    /**
     * The validator only checks that each element is a String, so a malformed location such as one
     * with uppercase letters passes here and is dropped later, element by element, in
     * getAllowedSchoolsForEntity. The first argument is the key in the config file; renaming it
     * means existing files no longer supply this value. Looked up with entityType
     * "gi_necromancer".
     */
    public static final ForgeConfigSpec.ConfigValue<List<? extends String>> GINECROMANCER_SERVANT_SCHOOLS = BUILDER
            .comment("Allowed spell schools for GI Necromancer Servant (default: blood)")
            .defineList("giNecromancerServantSchools", 
                    () -> List.of("irons_spellbooks:blood"),
                    obj -> obj instanceof String);

    /**
     * Two schools by default. getAllowedSchoolsForEntity("fire_boss") returns them in this order,
     * fire then eldritch, because the conversion loop keeps list order.
     */
    public static final ForgeConfigSpec.ConfigValue<List<? extends String>> FIRE_BOSS_SERVANT_SCHOOLS = BUILDER
            .comment("Allowed spell schools for Fire Boss Servant (default: fire, eldritch)")
            .defineList("fireBossServantSchools", 
                    () -> List.of("irons_spellbooks:fire", "irons_spellbooks:eldritch"),
                    obj -> obj instanceof String);

    /**
     * The largest default list. With the defaults, getAllowedSchoolsForEntity("dead_king") yields
     * five resource locations, blood, nature, fire, evocation and eldritch, in that order.
     */
    public static final ForgeConfigSpec.ConfigValue<List<? extends String>> DEAD_KING_SERVANT_SCHOOLS = BUILDER
            .comment("Allowed spell schools for Dead King Servant (default: blood, nature, fire, evocation, eldritch)")
            .defineList("deadKingServantSchools", 
                    () -> List.of("irons_spellbooks:blood", "irons_spellbooks:nature", "irons_spellbooks:fire", 
                                 "irons_spellbooks:evocation", "irons_spellbooks:eldritch"),
                    obj -> obj instanceof String);

    /**
     * Read through alchemistServantSchools when entityType is "alchemist".
     */
    public static final ForgeConfigSpec.ConfigValue<List<? extends String>> ALCHEMIST_SERVANT_SCHOOLS = BUILDER
            .comment("Allowed spell schools for Alchemist Servant (default: nature)")
            .defineList("alchemistServantSchools", 
                    () -> List.of("irons_spellbooks:nature"),
                    obj -> obj instanceof String);

    /**
     * Read through archevokerServantSchools when entityType is "archevoker".
     */
    public static final ForgeConfigSpec.ConfigValue<List<? extends String>> ARCHEVOKER_SERVANT_SCHOOLS = BUILDER
            .comment("Allowed spell schools for Archevoker Servant (default: evocation)")
            .defineList("archevokerServantSchools", 
                    () -> List.of("irons_spellbooks:evocation"),
                    obj -> obj instanceof String);

    /**
     * Read through cultistServantSchools when entityType is "cultist". Its default matches the
     * "gi_necromancer" list, but the two keys are independent, so editing one does not change the
     * other.
     */
    public static final ForgeConfigSpec.ConfigValue<List<? extends String>> CULTIST_SERVANT_SCHOOLS = BUILDER
            .comment("Allowed spell schools for Cultist Servant (default: blood)")
            .defineList("cultistServantSchools", 
                    () -> List.of("irons_spellbooks:blood"),
                    obj -> obj instanceof String);

    /**
     * Read through priestServantSchools when entityType is "priest".
     */
    public static final ForgeConfigSpec.ConfigValue<List<? extends String>> PRIEST_SERVANT_SCHOOLS = BUILDER
            .comment("Allowed spell schools for Priest Servant (default: holy)")
            .defineList("priestServantSchools", 
                    () -> List.of("irons_spellbooks:holy"),
                    obj -> obj instanceof String);

    /**
     * Read through pyromancerServantSchools when entityType is "pyromancer".
     */
    public static final ForgeConfigSpec.ConfigValue<List<? extends String>> PYROMANCER_SERVANT_SCHOOLS = BUILDER
            .comment("Allowed spell schools for Pyromancer Servant (default: fire)")
            .defineList("pyromancerServantSchools", 
                    () -> List.of("irons_spellbooks:fire"),
                    obj -> obj instanceof String);

    /**
     * Read through cryomancerServantSchools when entityType is "cryomancer".
     */
    public static final ForgeConfigSpec.ConfigValue<List<? extends String>> CRYOMANCER_SERVANT_SCHOOLS = BUILDER
            .comment("Allowed spell schools for Cryomancer Servant (default: ice)")
            .defineList("cryomancerServantSchools", 
                    () -> List.of("irons_spellbooks:ice"),
                    obj -> obj instanceof String);

    /**
     * From here on, every numeric entry carries a min and max. Forge checks loaded values against
     * that range and corrects entries outside it, so readers can rely on the bounds. A max of
     * Double.MAX_VALUE leaves the value effectively unbounded above, and a floor of 0.0 rules out
     * negative damage.
     */
    public static final ForgeConfigSpec.DoubleValue CRYOMANCER_ATTACK_DAMAGE = BUILDER
            .comment("Attack damage for Cryomancer Servant (default: 3.0)")
            .defineInRange("cryomancerAttackDamage", 3.0, 0.0, Double.MAX_VALUE);

    /**
     * Every max-health entry has a floor of 1.0 rather than 0.0, so a configured value can never
     * ask for a zero-health servant.
     */
    public static final ForgeConfigSpec.DoubleValue CRYOMANCER_MAX_HEALTH = BUILDER
            .comment("Max health for Cryomancer Servant (default: 60.0)")
            .defineInRange("cryomancerMaxHealth", 60.0, 1.0, Double.MAX_VALUE);

    /**
     * Every movement-speed entry is bounded to 0.0 through 1024.0, unlike the open-ended damage
     * and range entries.
     */
    public static final ForgeConfigSpec.DoubleValue CRYOMANCER_MOVEMENT_SPEED = BUILDER
            .comment("Movement speed for Cryomancer Servant (default: 0.25)")
            .defineInRange("cryomancerMovementSpeed", 0.25, 0.0, 1024.0);

    /**
     * Follow range has no upper bound beyond Double.MAX_VALUE; only negatives are excluded.
     */
    public static final ForgeConfigSpec.DoubleValue CRYOMANCER_FOLLOW_RANGE = BUILDER
            .comment("Follow range for Cryomancer Servant (default: 24.0)")
            .defineInRange("cryomancerFollowRange", 24.0, 0.0, Double.MAX_VALUE);

    /**
     * The pyromancer block repeats the cryomancer defaults and ranges entry for entry; each key is
     * still read separately.
     */
    public static final ForgeConfigSpec.DoubleValue PYROMANCER_ATTACK_DAMAGE = BUILDER
            .comment("Attack damage for Pyromancer Servant (default: 3.0)")
            .defineInRange("pyromancerAttackDamage", 3.0, 0.0, Double.MAX_VALUE);

    public static final ForgeConfigSpec.DoubleValue PYROMANCER_MAX_HEALTH = BUILDER
            .comment("Max health for Pyromancer Servant (default: 60.0)")
            .defineInRange("pyromancerMaxHealth", 60.0, 1.0, Double.MAX_VALUE);

    public static final ForgeConfigSpec.DoubleValue PYROMANCER_MOVEMENT_SPEED = BUILDER
            .comment("Movement speed for Pyromancer Servant (default: 0.25)")
            .defineInRange("pyromancerMovementSpeed", 0.25, 0.0, 1024.0);

    public static final ForgeConfigSpec.DoubleValue PYROMANCER_FOLLOW_RANGE = BUILDER
            .comment("Follow range for Pyromancer Servant (default: 24.0)")
            .defineInRange("pyromancerFollowRange", 24.0, 0.0, Double.MAX_VALUE);

    /**
     * The priest block adds a cast-time reduction to the four shared stats.
     */
    public static final ForgeConfigSpec.DoubleValue PRIEST_ATTACK_DAMAGE = BUILDER
            .comment("Attack damage for Priest Servant (default: 3.0)")
            .defineInRange("priestAttackDamage", 3.0, 0.0, Double.MAX_VALUE);

    public static final ForgeConfigSpec.DoubleValue PRIEST_MAX_HEALTH = BUILDER
            .comment("Max health for Priest Servant (default: 60.0)")
            .defineInRange("priestMaxHealth", 60.0, 1.0, Double.MAX_VALUE);

    /**
     * The priest is the only one of the 60-health spellcaster types with a default speed below
     * 0.25.
     */
    public static final ForgeConfigSpec.DoubleValue PRIEST_MOVEMENT_SPEED = BUILDER
            .comment("Movement speed for Priest Servant (default: 0.23)")
            .defineInRange("priestMovementSpeed", 0.23, 0.0, 1024.0);

    public static final ForgeConfigSpec.DoubleValue PRIEST_FOLLOW_RANGE = BUILDER
            .comment("Follow range for Priest Servant (default: 24.0)")
            .defineInRange("priestFollowRange", 24.0, 0.0, Double.MAX_VALUE);

    /**
     * Defaults to 1.5 with a floor of 0.0. Nothing in this class applies it; it is only stored and
     * returned.
     */
    public static final ForgeConfigSpec.DoubleValue PRIEST_CAST_TIME_REDUCTION = BUILDER
            .comment("Cast time reduction for Priest Servant (default: 1.5)")
            .defineInRange("priestCastTimeReduction", 1.5, 0.0, Double.MAX_VALUE);

    /**
     * The alchemist block uses the same four stats, defaults and ranges as the cryomancer block.
     */
    public static final ForgeConfigSpec.DoubleValue ALCHEMIST_ATTACK_DAMAGE = BUILDER
            .comment("Attack damage for Alchemist Servant (default: 3.0)")
            .defineInRange("alchemistAttackDamage", 3.0, 0.0, Double.MAX_VALUE);

    public static final ForgeConfigSpec.DoubleValue ALCHEMIST_MAX_HEALTH = BUILDER
            .comment("Max health for Alchemist Servant (default: 60.0)")
            .defineInRange("alchemistMaxHealth", 60.0, 1.0, Double.MAX_VALUE);

    public static final ForgeConfigSpec.DoubleValue ALCHEMIST_MOVEMENT_SPEED = BUILDER
            .comment("Movement speed for Alchemist Servant (default: 0.25)")
            .defineInRange("alchemistMovementSpeed", 0.25, 0.0, 1024.0);

    public static final ForgeConfigSpec.DoubleValue ALCHEMIST_FOLLOW_RANGE = BUILDER
            .comment("Follow range for Alchemist Servant (default: 24.0)")
            .defineInRange("alchemistFollowRange", 24.0, 0.0, Double.MAX_VALUE);

    /**
     * The cultist block adds an entity reach entry after the four shared stats.
     */
    public static final ForgeConfigSpec.DoubleValue CULTIST_ATTACK_DAMAGE = BUILDER
            .comment("Attack damage for Cultist Servant (default: 3.0)")
            .defineInRange("cultistAttackDamage", 3.0, 0.0, Double.MAX_VALUE);

    public static final ForgeConfigSpec.DoubleValue CULTIST_MAX_HEALTH = BUILDER
            .comment("Max health for Cultist Servant (default: 60.0)")
            .defineInRange("cultistMaxHealth", 60.0, 1.0, Double.MAX_VALUE);

    public static final ForgeConfigSpec.DoubleValue CULTIST_MOVEMENT_SPEED = BUILDER
            .comment("Movement speed for Cultist Servant (default: 0.25)")
            .defineInRange("cultistMovementSpeed", 0.25, 0.0, 1024.0);

    public static final ForgeConfigSpec.DoubleValue CULTIST_FOLLOW_RANGE = BUILDER
            .comment("Follow range for Cultist Servant (default: 24.0)")
            .defineInRange("cultistFollowRange", 24.0, 0.0, Double.MAX_VALUE);

    /**
     * Reach floor is 0.0; the default of 3.0 matches the cultist's default attack damage value but
     * is a separate key.
     */
    public static final ForgeConfigSpec.DoubleValue CULTIST_ENTITY_REACH = BUILDER
            .comment("Entity reach for Cultist Servant (default: 3.0)")
            .defineInRange("cultistEntityReach", 3.0, 0.0, Double.MAX_VALUE);

    /**
     * The archevoker block mirrors the priest's shape, including a cast-time reduction with the
     * same 1.5 default.
     */
    public static final ForgeConfigSpec.DoubleValue ARCHEVOKER_ATTACK_DAMAGE = BUILDER
            .comment("Attack damage for Archevoker Servant (default: 3.0)")
            .defineInRange("archevokerAttackDamage", 3.0, 0.0, Double.MAX_VALUE);

    public static final ForgeConfigSpec.DoubleValue ARCHEVOKER_MAX_HEALTH = BUILDER
            .comment("Max health for Archevoker Servant (default: 60.0)")
            .defineInRange("archevokerMaxHealth", 60.0, 1.0, Double.MAX_VALUE);

    public static final ForgeConfigSpec.DoubleValue ARCHEVOKER_MOVEMENT_SPEED = BUILDER
            .comment("Movement speed for Archevoker Servant (default: 0.25)")
            .defineInRange("archevokerMovementSpeed", 0.25, 0.0, 1024.0);

    public static final ForgeConfigSpec.DoubleValue ARCHEVOKER_FOLLOW_RANGE = BUILDER
            .comment("Follow range for Archevoker Servant (default: 24.0)")
            .defineInRange("archevokerFollowRange", 24.0, 0.0, Double.MAX_VALUE);

    public static final ForgeConfigSpec.DoubleValue ARCHEVOKER_CAST_TIME_REDUCTION = BUILDER
            .comment("Cast time reduction for Archevoker Servant (default: 1.5)")
            .defineInRange("archevokerCastTimeReduction", 1.5, 0.0, Double.MAX_VALUE);

    /**
     * The GI necromancer block replaces cast-time reduction with a spell-power entry.
     */
    public static final ForgeConfigSpec.DoubleValue GINECROMANCER_ATTACK_DAMAGE = BUILDER
            .comment("Attack damage for GI Necromancer Servant (default: 3.0)")
            .defineInRange("giNecromancerAttackDamage", 3.0, 0.0, Double.MAX_VALUE);

    /**
     * Lower default health than the other spellcasters: 25.0 instead of 60.0. Its limit further
     * down, 16, is the highest default limit.
     */
    public static final ForgeConfigSpec.DoubleValue GINECROMANCER_MAX_HEALTH = BUILDER
            .comment("Max health for GI Necromancer Servant (default: 25.0)")
            .defineInRange("giNecromancerMaxHealth", 25.0, 1.0, Double.MAX_VALUE);

    public static final ForgeConfigSpec.DoubleValue GINECROMANCER_MOVEMENT_SPEED = BUILDER
            .comment("Movement speed for GI Necromancer Servant (default: 0.25)")
            .defineInRange("giNecromancerMovementSpeed", 0.25, 0.0, 1024.0);

    public static final ForgeConfigSpec.DoubleValue GINECROMANCER_FOLLOW_RANGE = BUILDER
            .comment("Follow range for GI Necromancer Servant (default: 25.0)")
            .defineInRange("giNecromancerFollowRange", 25.0, 0.0, Double.MAX_VALUE);

    /**
     * Spell power defaults below 1.0, at 0.75. The Dead King's 1.15 and the Fire Boss's 1.25
     * default above 1.0.
     */
    public static final ForgeConfigSpec.DoubleValue GINECROMANCER_SPELL_POWER = BUILDER
            .comment("Spell power for GI Necromancer Servant (default: 0.75)")
            .defineInRange("giNecromancerSpellPower", 0.75, 0.0, Double.MAX_VALUE);

    /**
     * The ice spider has the largest attribute set among the 60-or-lower health types: armor,
     * knockback values, reach and step height, on top of the shared four.
     */
    public static final ForgeConfigSpec.DoubleValue ICESPIDER_ATTACK_DAMAGE = BUILDER
            .comment("Attack damage for Ice Spider Servant (default: 8.0)")
            .defineInRange("iceSpiderAttackDamage", 8.0, 0.0, Double.MAX_VALUE);

    public static final ForgeConfigSpec.DoubleValue ICESPIDER_MAX_HEALTH = BUILDER
            .comment("Max health for Ice Spider Servant (default: 50.0)")
            .defineInRange("iceSpiderMaxHealth", 50.0, 1.0, Double.MAX_VALUE);

    public static final ForgeConfigSpec.DoubleValue ICESPIDER_MOVEMENT_SPEED = BUILDER
            .comment("Movement speed for Ice Spider Servant (default: 0.35)")
            .defineInRange("iceSpiderMovementSpeed", 0.35, 0.0, 1024.0);

    public static final ForgeConfigSpec.DoubleValue ICESPIDER_FOLLOW_RANGE = BUILDER
            .comment("Follow range for Ice Spider Servant (default: 32.0)")
            .defineInRange("iceSpiderFollowRange", 32.0, 0.0, Double.MAX_VALUE);

    public static final ForgeConfigSpec.DoubleValue ICESPIDER_ARMOR = BUILDER
            .comment("Armor for Ice Spider Servant (default: 20.0)")
            .defineInRange("iceSpiderArmor", 20.0, 0.0, Double.MAX_VALUE);

    /**
     * Knockback resistance is capped at 10.0 here and in the other two knockback-resistance
     * entries, rather than left open like armor.
     */
    public static final ForgeConfigSpec.DoubleValue ICESPIDER_KNOCKBACK_RESISTANCE = BUILDER
            .comment("Knockback resistance for Ice Spider Servant (default: 0.6)")
            .defineInRange("iceSpiderKnockbackResistance", 0.6, 0.0, 10.0);

    public static final ForgeConfigSpec.DoubleValue ICESPIDER_ATTACK_KNOCKBACK = BUILDER
            .comment("Attack knockback for Ice Spider Servant (default: 1.0)")
            .defineInRange("iceSpiderAttackKnockback", 1.0, 0.0, Double.MAX_VALUE);

    public static final ForgeConfigSpec.DoubleValue ICESPIDER_ENTITY_REACH = BUILDER
            .comment("Entity reach for Ice Spider Servant (default: 4.0)")
            .defineInRange("iceSpiderEntityReach", 4.0, 0.0, Double.MAX_VALUE);

    /**
     * The comment calls this an addition, so it is meant to be added to the base step height
     * rather than replace it. Capped at 10.0.
     */
    public static final ForgeConfigSpec.DoubleValue ICESPIDER_STEP_HEIGHT = BUILDER
            .comment("Step height addition for Ice Spider Servant (default: 1.5)")
            .defineInRange("iceSpiderStepHeight", 1.5, 0.0, 10.0);

    /**
     * The Dead King block has defaults far above the others: 500 health and 10 damage, with the
     * slowest default speed in the file, 0.155.
     */
    public static final ForgeConfigSpec.DoubleValue DEAD_KING_ATTACK_DAMAGE = BUILDER
            .comment("Base attack damage for Dead King Servant (default: 10.0)")
            .defineInRange("deadKingAttackDamage", 10.0, 0.0, Double.MAX_VALUE);

    public static final ForgeConfigSpec.DoubleValue DEAD_KING_MAX_HEALTH = BUILDER
            .comment("Base max health for Dead King Servant (default: 500.0)")
            .defineInRange("deadKingMaxHealth", 500.0, 1.0, Double.MAX_VALUE);

    public static final ForgeConfigSpec.DoubleValue DEAD_KING_MOVEMENT_SPEED = BUILDER
            .comment("Movement speed for Dead King Servant (default: 0.155)")
            .defineInRange("deadKingMovementSpeed", 0.155, 0.0, 1024.0);

    public static final ForgeConfigSpec.DoubleValue DEAD_KING_FOLLOW_RANGE = BUILDER
            .comment("Follow range for Dead King Servant (default: 32.0)")
            .defineInRange("deadKingFollowRange", 32.0, 0.0, Double.MAX_VALUE);

    public static final ForgeConfigSpec.DoubleValue DEAD_KING_ARMOR = BUILDER
            .comment("Armor for Dead King Servant (default: 15.0)")
            .defineInRange("deadKingArmor", 15.0, 0.0, Double.MAX_VALUE);

    public static final ForgeConfigSpec.DoubleValue DEAD_KING_SPELL_POWER = BUILDER
            .comment("Spell power for Dead King Servant (default: 1.15)")
            .defineInRange("deadKingSpellPower", 1.15, 0.0, Double.MAX_VALUE);

    /**
     * The Fire Boss block has the highest default health, 1000.0, and the longest follow range,
     * 48.0, paired with a default limit of 1 further down.
     */
    public static final ForgeConfigSpec.DoubleValue FIRE_BOSS_ATTACK_DAMAGE = BUILDER
            .comment("Base attack damage for Fire Boss Servant (default: 10.0)")
            .defineInRange("fireBossAttackDamage", 10.0, 0.0, Double.MAX_VALUE);

    public static final ForgeConfigSpec.DoubleValue FIRE_BOSS_MAX_HEALTH = BUILDER
            .comment("Base max health for Fire Boss Servant (default: 1000.0)")
            .defineInRange("fireBossMaxHealth", 1000.0, 1.0, Double.MAX_VALUE);

    public static final ForgeConfigSpec.DoubleValue FIRE_BOSS_MOVEMENT_SPEED = BUILDER
            .comment("Movement speed for Fire Boss Servant (default: 0.21)")
            .defineInRange("fireBossMovementSpeed", 0.21, 0.0, 1024.0);

    public static final ForgeConfigSpec.DoubleValue FIRE_BOSS_FOLLOW_RANGE = BUILDER
            .comment("Follow range for Fire Boss Servant (default: 48.0)")
            .defineInRange("fireBossFollowRange", 48.0, 0.0, Double.MAX_VALUE);

    public static final ForgeConfigSpec.DoubleValue FIRE_BOSS_ARMOR = BUILDER
            .comment("Armor for Fire Boss Servant (default: 15.0)")
            .defineInRange("fireBossArmor", 15.0, 0.0, Double.MAX_VALUE);

    public static final ForgeConfigSpec.DoubleValue FIRE_BOSS_KNOCKBACK_RESISTANCE = BUILDER
            .comment("Knockback resistance for Fire Boss Servant (default: 0.8)")
            .defineInRange("fireBossKnockbackResistance", 0.8, 0.0, 10.0);

    /**
     * Attack knockback has no cap, unlike knockback resistance two entries above.
     */
    public static final ForgeConfigSpec.DoubleValue FIRE_BOSS_ATTACK_KNOCKBACK = BUILDER
            .comment("Attack knockback for Fire Boss Servant (default: 0.6)")
            .defineInRange("fireBossAttackKnockback", 0.6, 0.0, Double.MAX_VALUE);

    public static final ForgeConfigSpec.DoubleValue FIRE_BOSS_SPELL_POWER = BUILDER
            .comment("Spell power for Fire Boss Servant (default: 1.25)")
            .defineInRange("fireBossSpellPower", 1.25, 0.0, Double.MAX_VALUE);

    /**
     * The Keeper block matches the ice spider's extra fields except armor, and has the highest
     * default knockback, 2.0.
     */
    public static final ForgeConfigSpec.DoubleValue KEEPER_ATTACK_DAMAGE = BUILDER
            .comment("Attack damage for Keeper Servant (default: 10.0)")
            .defineInRange("keeperAttackDamage", 10.0, 0.0, Double.MAX_VALUE);

    public static final ForgeConfigSpec.DoubleValue KEEPER_MAX_HEALTH = BUILDER
            .comment("Max health for Keeper Servant (default: 60.0)")
            .defineInRange("keeperMaxHealth", 60.0, 1.0, Double.MAX_VALUE);

    public static final ForgeConfigSpec.DoubleValue KEEPER_MOVEMENT_SPEED = BUILDER
            .comment("Movement speed for Keeper Servant (default: 0.19)")
            .defineInRange("keeperMovementSpeed", 0.19, 0.0, 1024.0);

    public static final ForgeConfigSpec.DoubleValue KEEPER_FOLLOW_RANGE = BUILDER
            .comment("Follow range for Keeper Servant (default: 25.0)")
            .defineInRange("keeperFollowRange", 25.0, 0.0, Double.MAX_VALUE);

    public static final ForgeConfigSpec.DoubleValue KEEPER_KNOCKBACK_RESISTANCE = BUILDER
            .comment("Knockback resistance for Keeper Servant (default: 0.8)")
            .defineInRange("keeperKnockbackResistance", 0.8, 0.0, 10.0);

    public static final ForgeConfigSpec.DoubleValue KEEPER_ATTACK_KNOCKBACK = BUILDER
            .comment("Attack knockback for Keeper Servant (default: 2.0)")
            .defineInRange("keeperAttackKnockback", 2.0, 0.0, Double.MAX_VALUE);

    public static final ForgeConfigSpec.DoubleValue KEEPER_ENTITY_REACH = BUILDER
            .comment("Entity reach for Keeper Servant (default: 3.5)")
            .defineInRange("keeperEntityReach", 3.5, 0.0, Double.MAX_VALUE);

    /**
     * Capped at 10.0 like the ice spider's step-height entry.
     */
    public static final ForgeConfigSpec.DoubleValue KEEPER_STEP_HEIGHT = BUILDER
            .comment("Step height addition for Keeper Servant (default: 1.0)")
            .defineInRange("keeperStepHeight", 1.0, 0.0, 10.0);

    /**
     * Every servant limit has a minimum of 1, so a loaded limit never drops to zero. Only the
     * cached int fields below can read 0, and only before the first onLoad.
     */
    public static final ForgeConfigSpec.IntValue CRYOMANCER_SERVANT_LIMIT = BUILDER
            .comment("Number of Cryomancer Servants that an individual player can have in total, Default: 4")
            .defineInRange("cryomancerServantLimit", 4, 1, Integer.MAX_VALUE);

    public static final ForgeConfigSpec.IntValue PYROMANCER_SERVANT_LIMIT = BUILDER
            .comment("Number of Pyromancer Servants that an individual player can have in total, Default: 4")
            .defineInRange("pyromancerServantLimit", 4, 1, Integer.MAX_VALUE);

    public static final ForgeConfigSpec.IntValue PRIEST_SERVANT_LIMIT = BUILDER
            .comment("Number of Priest Servants that an individual player can have in total, Default: 4")
            .defineInRange("priestServantLimit", 4, 1, Integer.MAX_VALUE);

    public static final ForgeConfigSpec.IntValue CULTIST_SERVANT_LIMIT = BUILDER
            .comment("Number of Cultist Servants that an individual player can have in total, Default: 4")
            .defineInRange("cultistServantLimit", 4, 1, Integer.MAX_VALUE);

    public static final ForgeConfigSpec.IntValue ARCHEVOKER_SERVANT_LIMIT = BUILDER
            .comment("Number of Archevoker Servants that an individual player can have in total, Default: 4")
            .defineInRange("archevokerServantLimit", 4, 1, Integer.MAX_VALUE);

    public static final ForgeConfigSpec.IntValue ALCHEMIST_SERVANT_LIMIT = BUILDER
            .comment("Number of Alchemist Servants that an individual player can have in total, Default: 4")
            .defineInRange("alchemistServantLimit", 4, 1, Integer.MAX_VALUE);

    public static final ForgeConfigSpec.IntValue ICE_SPIDER_SERVANT_LIMIT = BUILDER
            .comment("Number of Ice Spider Servants that an individual player can have in total, Default: 4")
            .defineInRange("iceSpiderServantLimit", 4, 1, Integer.MAX_VALUE);

    public static final ForgeConfigSpec.IntValue DEAD_KING_SERVANT_LIMIT = BUILDER
            .comment("Number of Dead King Servants that an individual player can have in total, Default: 2")
            .defineInRange("deadKingServantLimit", 2, 1, Integer.MAX_VALUE);

    /**
     * Default and minimum are both 1, so the file can raise this limit but never lower it below
     * one per player.
     */
    public static final ForgeConfigSpec.IntValue FIRE_BOSS_SERVANT_LIMIT = BUILDER
            .comment("Number of Fire Boss Servants that an individual player can have in total, Default: 1")
            .defineInRange("fireBossServantLimit", 1, 1, Integer.MAX_VALUE);

    public static final ForgeConfigSpec.IntValue KEEPER_SERVANT_LIMIT = BUILDER
            .comment("Number of Keeper Servants that an individual player can have in total, Default: 8")
            .defineInRange("keeperServantLimit", 8, 1, Integer.MAX_VALUE);

    /**
     * The highest default limit, 16, paired with the GI necromancer's low default health of 25.0.
     */
    public static final ForgeConfigSpec.IntValue GINECROMANCER_SERVANT_LIMIT = BUILDER
            .comment("Number of GI Necromancer Servants that an individual player can have in total, Default: 16")
            .defineInRange("giNecromancerServantLimit", 16, 1, Integer.MAX_VALUE);

    /**
     * Soul costs and cooldowns allow 0, meaning no cost or no cooldown, while cast time has a
     * floor of 1 tick.
     */
    public static final ForgeConfigSpec.IntValue TARNISHED_FOCUS_SOUL_COST = BUILDER
            .comment("Soul cost for Tarnished Focus (default: 64)")
            .defineInRange("tarnishedFocusSoulCost", 64, 0, Integer.MAX_VALUE);

    public static final ForgeConfigSpec.IntValue TARNISHED_FOCUS_CAST_TIME = BUILDER
            .comment("Cast time in ticks for Tarnished Focus (default: 100 = 5 seconds)")
            .defineInRange("tarnishedFocusCastTime", 100, 1, Integer.MAX_VALUE);

    public static final ForgeConfigSpec.IntValue TARNISHED_FOCUS_COOLDOWN = BUILDER
            .comment("Cooldown in ticks for Tarnished Focus (default: 600 = 30 seconds)")
            .defineInRange("tarnishedFocusCooldown", 600, 0, Integer.MAX_VALUE);

    /**
     * The Fiery Focus trio uses the same defaults and ranges as the Tarnished Focus trio above.
     */
    public static final ForgeConfigSpec.IntValue FIERY_FOCUS_SOUL_COST = BUILDER
            .comment("Soul cost for Fiery Focus (default: 64)")
            .defineInRange("fieryFocusSoulCost", 64, 0, Integer.MAX_VALUE);

    public static final ForgeConfigSpec.IntValue FIERY_FOCUS_CAST_TIME = BUILDER
            .comment("Cast time in ticks for Fiery Focus (default: 100 = 5 seconds)")
            .defineInRange("fieryFocusCastTime", 100, 1, Integer.MAX_VALUE);

    public static final ForgeConfigSpec.IntValue FIERY_FOCUS_COOLDOWN = BUILDER
            .comment("Cooldown in ticks for Fiery Focus (default: 600 = 30 seconds)")
            .defineInRange("fieryFocusCooldown", 600, 0, Integer.MAX_VALUE);

    /**
     * A double with a floor of 1.0. It is read only through this ConfigValue; onLoad copies
     * nothing for it.
     */
    public static final ForgeConfigSpec.DoubleValue HEMOLYTIC_RING_MAX_HEALTH = BUILDER
            .comment("Max health below which a summon can get the Hemolytic Ring's sacrificial mark (default: 50.0)")
            .defineInRange("hemolyticRingMaxHealth", 50.0, 1.0, Double.MAX_VALUE);

    /**
     * Must be the last definition. build() freezes the set of entries, and this is the object
     * Forge loads values into.
     */
    public static final ForgeConfigSpec SPEC = BUILDER.build();

    /**
     * Snapshots written by onLoad. Each list field is null until the first config event, and every
     * later event assigns a new reference. Code that kept an earlier reference does not see that
     * reassignment.
     */
    public static List<? extends String> giNecromancerServantSchools;
    public static List<? extends String> fireBossServantSchools;
    public static List<? extends String> deadKingServantSchools;
    public static List<? extends String> alchemistServantSchools;
    public static List<? extends String> archevokerServantSchools;
    public static List<? extends String> cultistServantSchools;
    public static List<? extends String> priestServantSchools;
    public static List<? extends String> pyromancerServantSchools;
    public static List<? extends String> cryomancerServantSchools;
    
    /**
     * All primitive caches start at 0.0 and hold that until onLoad runs. Read the get methods
     * instead when a value may be needed before the first config event.
     */
    public static double cryomancerAttackDamage;
    public static double cryomancerMaxHealth;
    public static double cryomancerMovementSpeed;
    public static double cryomancerFollowRange;
    
    public static double pyromancerAttackDamage;
    public static double pyromancerMaxHealth;
    public static double pyromancerMovementSpeed;
    public static double pyromancerFollowRange;
    
    public static double priestAttackDamage;
    public static double priestMaxHealth;
    public static double priestMovementSpeed;
    public static double priestFollowRange;
    public static double priestCastTimeReduction;
    
    public static double alchemistAttackDamage;
    public static double alchemistMaxHealth;
    public static double alchemistMovementSpeed;
    public static double alchemistFollowRange;
    
    public static double cultistAttackDamage;
    public static double cultistMaxHealth;
    public static double cultistMovementSpeed;
    public static double cultistFollowRange;
    public static double cultistEntityReach;
    
    public static double archevokerAttackDamage;
    public static double archevokerMaxHealth;
    public static double archevokerMovementSpeed;
    public static double archevokerFollowRange;
    public static double archevokerCastTimeReduction;
    
    public static double giNecromancerAttackDamage;
    public static double giNecromancerMaxHealth;
    public static double giNecromancerMovementSpeed;
    public static double giNecromancerFollowRange;
    public static double giNecromancerSpellPower;
    
    /**
     * Nine cached fields, one for each ice spider entry defined above, in the same order.
     */
    public static double iceSpiderAttackDamage;
    public static double iceSpiderMaxHealth;
    public static double iceSpiderMovementSpeed;
    public static double iceSpiderFollowRange;
    public static double iceSpiderArmor;
    public static double iceSpiderKnockbackResistance;
    public static double iceSpiderAttackKnockback;
    public static double iceSpiderEntityReach;
    public static double iceSpiderStepHeight;
    
    public static double deadKingAttackDamage;
    public static double deadKingMaxHealth;
    public static double deadKingMovementSpeed;
    public static double deadKingFollowRange;
    public static double deadKingArmor;
    public static double deadKingSpellPower;
    
    public static double fireBossAttackDamage;
    public static double fireBossMaxHealth;
    public static double fireBossMovementSpeed;
    public static double fireBossFollowRange;
    public static double fireBossArmor;
    public static double fireBossKnockbackResistance;
    public static double fireBossAttackKnockback;
    public static double fireBossSpellPower;
    
    public static double keeperAttackDamage;
    public static double keeperMaxHealth;
    public static double keeperMovementSpeed;
    public static double keeperFollowRange;
    public static double keeperKnockbackResistance;
    public static double keeperAttackKnockback;
    public static double keeperEntityReach;
    public static double keeperStepHeight;
    
    /**
     * Only the Tarnished Focus timings are cached; the Fiery Focus entries have no static copies
     * here.
     */
    public static int tarnishedFocusSoulCost;
    public static int tarnishedFocusCastTime;
    public static int tarnishedFocusCooldown;
    
    /**
     * Starts at 0, below the spec's minimum of 1, until onLoad copies the real limit in.
     */
    public static int cryomancerServantLimit;
    public static int pyromancerServantLimit;
    public static int priestServantLimit;
    public static int cultistServantLimit;
    public static int archevokerServantLimit;
    public static int alchemistServantLimit;
    public static int iceSpiderServantLimit;
    public static int deadKingServantLimit;
    public static int fireBossServantLimit;
    public static int keeperServantLimit;
    public static int giNecromancerServantLimit;

    /**
     * Unlike the cached field cryomancerAttackDamage, this asks the spec on every call, so it
     * reflects the value Forge currently holds even between config events. The two agree right
     * after each onLoad. Each getter below follows the same pattern for its own entry.
     */
    public static double getCryomancerAttackDamage() {
        return CRYOMANCER_ATTACK_DAMAGE.get();
    }

    public static double getCryomancerMaxHealth() {
        return CRYOMANCER_MAX_HEALTH.get();
    }

    public static double getCryomancerMovementSpeed() {
        return CRYOMANCER_MOVEMENT_SPEED.get();
    }

    public static double getCryomancerFollowRange() {
        return CRYOMANCER_FOLLOW_RANGE.get();
    }

    /**
     * The pyromancer getters read their own keys even though the defaults equal the cryomancer
     * ones.
     */
    public static double getPyromancerAttackDamage() {
        return PYROMANCER_ATTACK_DAMAGE.get();
    }

    public static double getPyromancerMaxHealth() {
        return PYROMANCER_MAX_HEALTH.get();
    }

    public static double getPyromancerMovementSpeed() {
        return PYROMANCER_MOVEMENT_SPEED.get();
    }

    public static double getPyromancerFollowRange() {
        return PYROMANCER_FOLLOW_RANGE.get();
    }

    public static double getPriestAttackDamage() {
        return PRIEST_ATTACK_DAMAGE.get();
    }

    public static double getPriestMaxHealth() {
        return PRIEST_MAX_HEALTH.get();
    }

    public static double getPriestMovementSpeed() {
        return PRIEST_MOVEMENT_SPEED.get();
    }

    public static double getPriestFollowRange() {
        return PRIEST_FOLLOW_RANGE.get();
    }

    /**
     * Returns the configured reduction as is. Callers decide how it combines with a spell's cast
     * time.
     */
    public static double getPriestCastTimeReduction() {
        return PRIEST_CAST_TIME_REDUCTION.get();
    }

    public static double getAlchemistAttackDamage() {
        return ALCHEMIST_ATTACK_DAMAGE.get();
    }

    public static double getAlchemistMaxHealth() {
        return ALCHEMIST_MAX_HEALTH.get();
    }

    public static double getAlchemistMovementSpeed() {
        return ALCHEMIST_MOVEMENT_SPEED.get();
    }

    public static double getAlchemistFollowRange() {
        return ALCHEMIST_FOLLOW_RANGE.get();
    }

    public static double getCultistAttackDamage() {
        return CULTIST_ATTACK_DAMAGE.get();
    }

    public static double getCultistMaxHealth() {
        return CULTIST_MAX_HEALTH.get();
    }

    public static double getCultistMovementSpeed() {
        return CULTIST_MOVEMENT_SPEED.get();
    }

    public static double getCultistFollowRange() {
        return CULTIST_FOLLOW_RANGE.get();
    }

    public static double getCultistEntityReach() {
        return CULTIST_ENTITY_REACH.get();
    }

    public static double getArchevokerAttackDamage() {
        return ARCHEVOKER_ATTACK_DAMAGE.get();
    }

    public static double getArchevokerMaxHealth() {
        return ARCHEVOKER_MAX_HEALTH.get();
    }

    public static double getArchevokerMovementSpeed() {
        return ARCHEVOKER_MOVEMENT_SPEED.get();
    }

    public static double getArchevokerFollowRange() {
        return ARCHEVOKER_FOLLOW_RANGE.get();
    }

    public static double getArchevokerCastTimeReduction() {
        return ARCHEVOKER_CAST_TIME_REDUCTION.get();
    }

    /**
     * Each GI necromancer getter returns the spec value directly, so it stays within the ranges
     * declared above.
     */
    public static double getGiNecromancerAttackDamage() {
        return GINECROMANCER_ATTACK_DAMAGE.get();
    }

    public static double getGiNecromancerMaxHealth() {
        return GINECROMANCER_MAX_HEALTH.get();
    }

    public static double getGiNecromancerMovementSpeed() {
        return GINECROMANCER_MOVEMENT_SPEED.get();
    }

    public static double getGiNecromancerFollowRange() {
        return GINECROMANCER_FOLLOW_RANGE.get();
    }

    public static double getGiNecromancerSpellPower() {
        return GINECROMANCER_SPELL_POWER.get();
    }

    public static double getIceSpiderAttackDamage() {
        return ICESPIDER_ATTACK_DAMAGE.get();
    }

    public static double getIceSpiderMaxHealth() {
        return ICESPIDER_MAX_HEALTH.get();
    }

    public static double getIceSpiderMovementSpeed() {
        return ICESPIDER_MOVEMENT_SPEED.get();
    }

    public static double getIceSpiderFollowRange() {
        return ICESPIDER_FOLLOW_RANGE.get();
    }

    public static double getIceSpiderArmor() {
        return ICESPIDER_ARMOR.get();
    }

    public static double getIceSpiderKnockbackResistance() {
        return ICESPIDER_KNOCKBACK_RESISTANCE.get();
    }

    public static double getIceSpiderAttackKnockback() {
        return ICESPIDER_ATTACK_KNOCKBACK.get();
    }

    public static double getIceSpiderEntityReach() {
        return ICESPIDER_ENTITY_REACH.get();
    }

    /**
     * Returns the step-height addition, already bounded to 0.0 through 10.0 by its range.
     */
    public static double getIceSpiderStepHeight() {
        return ICESPIDER_STEP_HEIGHT.get();
    }

    public static double getDeadKingAttackDamage() {
        return DEAD_KING_ATTACK_DAMAGE.get();
    }

    public static double getDeadKingMaxHealth() {
        return DEAD_KING_MAX_HEALTH.get();
    }

    public static double getDeadKingMovementSpeed() {
        return DEAD_KING_MOVEMENT_SPEED.get();
    }

    public static double getDeadKingFollowRange() {
        return DEAD_KING_FOLLOW_RANGE.get();
    }

    public static double getDeadKingArmor() {
        return DEAD_KING_ARMOR.get();
    }

    public static double getDeadKingSpellPower() {
        return DEAD_KING_SPELL_POWER.get();
    }

    public static double getFireBossAttackDamage() {
        return FIRE_BOSS_ATTACK_DAMAGE.get();
    }

    public static double getFireBossMaxHealth() {
        return FIRE_BOSS_MAX_HEALTH.get();
    }

    public static double getFireBossMovementSpeed() {
        return FIRE_BOSS_MOVEMENT_SPEED.get();
    }

    public static double getFireBossFollowRange() {
        return FIRE_BOSS_FOLLOW_RANGE.get();
    }

    public static double getFireBossArmor() {
        return FIRE_BOSS_ARMOR.get();
    }

    public static double getFireBossKnockbackResistance() {
        return FIRE_BOSS_KNOCKBACK_RESISTANCE.get();
    }

    public static double getFireBossAttackKnockback() {
        return FIRE_BOSS_ATTACK_KNOCKBACK.get();
    }

    public static double getFireBossSpellPower() {
        return FIRE_BOSS_SPELL_POWER.get();
    }

    public static double getKeeperAttackDamage() {
        return KEEPER_ATTACK_DAMAGE.get();
    }

    public static double getKeeperMaxHealth() {
        return KEEPER_MAX_HEALTH.get();
    }

    public static double getKeeperMovementSpeed() {
        return KEEPER_MOVEMENT_SPEED.get();
    }

    public static double getKeeperFollowRange() {
        return KEEPER_FOLLOW_RANGE.get();
    }

    public static double getKeeperKnockbackResistance() {
        return KEEPER_KNOCKBACK_RESISTANCE.get();
    }

    public static double getKeeperAttackKnockback() {
        return KEEPER_ATTACK_KNOCKBACK.get();
    }

    public static double getKeeperEntityReach() {
        return KEEPER_ENTITY_REACH.get();
    }

    public static double getKeeperStepHeight() {
        return KEEPER_STEP_HEIGHT.get();
    }

    /**
     * The int getters unbox the spec's Integer value into an int.
     */
    public static int getTarnishedFocusSoulCost() {
        return TARNISHED_FOCUS_SOUL_COST.get();
    }

    public static int getTarnishedFocusCastTime() {
        return TARNISHED_FOCUS_CAST_TIME.get();
    }

    public static int getTarnishedFocusCooldown() {
        return TARNISHED_FOCUS_COOLDOWN.get();
    }

    /**
     * Always at least 1 once the config is loaded, because of the range minimum on the spec.
     */
    public static int getCryomancerServantLimit() {
        return CRYOMANCER_SERVANT_LIMIT.get();
    }

    public static int getPyromancerServantLimit() {
        return PYROMANCER_SERVANT_LIMIT.get();
    }

    public static int getPriestServantLimit() {
        return PRIEST_SERVANT_LIMIT.get();
    }

    public static int getCultistServantLimit() {
        return CULTIST_SERVANT_LIMIT.get();
    }

    public static int getArchevokerServantLimit() {
        return ARCHEVOKER_SERVANT_LIMIT.get();
    }

    public static int getAlchemistServantLimit() {
        return ALCHEMIST_SERVANT_LIMIT.get();
    }

    public static int getIceSpiderServantLimit() {
        return ICE_SPIDER_SERVANT_LIMIT.get();
    }

    public static int getDeadKingServantLimit() {
        return DEAD_KING_SERVANT_LIMIT.get();
    }

    public static int getFireBossServantLimit() {
        return FIRE_BOSS_SERVANT_LIMIT.get();
    }

    public static int getKeeperServantLimit() {
        return KEEPER_SERVANT_LIMIT.get();
    }

    public static int getGiNecromancerServantLimit() {
        return GINECROMANCER_SERVANT_LIMIT.get();
    }

    /**
     * ModConfigEvent is the parent type of Forge's loading and reloading config events, and a
     * subscriber to a parent type receives its subtypes. So this runs on the first load and again
     * after each reload, refreshing every cached field. Each assignment reads a separate entry, so
     * the order of the statements has no effect.
     */
    @SubscribeEvent
    static void onLoad(final ModConfigEvent event) {
        // The list snapshots must be filled before getAllowedSchoolsForEntity is called with a
        // known entityType. Until then its switch picks a null list, and the for loop cannot
        // iterate it.
        giNecromancerServantSchools = GINECROMANCER_SERVANT_SCHOOLS.get();
        fireBossServantSchools = FIRE_BOSS_SERVANT_SCHOOLS.get();
        deadKingServantSchools = DEAD_KING_SERVANT_SCHOOLS.get();
        alchemistServantSchools = ALCHEMIST_SERVANT_SCHOOLS.get();
        archevokerServantSchools = ARCHEVOKER_SERVANT_SCHOOLS.get();
        cultistServantSchools = CULTIST_SERVANT_SCHOOLS.get();
        priestServantSchools = PRIEST_SERVANT_SCHOOLS.get();
        pyromancerServantSchools = PYROMANCER_SERVANT_SCHOOLS.get();
        cryomancerServantSchools = CRYOMANCER_SERVANT_SCHOOLS.get();

        // Numeric values arrive already checked against their ranges, so the caches hold only
        // in-range values.
        cryomancerAttackDamage = CRYOMANCER_ATTACK_DAMAGE.get();
        cryomancerMaxHealth = CRYOMANCER_MAX_HEALTH.get();
        cryomancerMovementSpeed = CRYOMANCER_MOVEMENT_SPEED.get();
        cryomancerFollowRange = CRYOMANCER_FOLLOW_RANGE.get();
        
        pyromancerAttackDamage = PYROMANCER_ATTACK_DAMAGE.get();
        pyromancerMaxHealth = PYROMANCER_MAX_HEALTH.get();
        pyromancerMovementSpeed = PYROMANCER_MOVEMENT_SPEED.get();
        pyromancerFollowRange = PYROMANCER_FOLLOW_RANGE.get();
        
        priestAttackDamage = PRIEST_ATTACK_DAMAGE.get();
        priestMaxHealth = PRIEST_MAX_HEALTH.get();
        priestMovementSpeed = PRIEST_MOVEMENT_SPEED.get();
        priestFollowRange = PRIEST_FOLLOW_RANGE.get();
        priestCastTimeReduction = PRIEST_CAST_TIME_REDUCTION.get();
        
        alchemistAttackDamage = ALCHEMIST_ATTACK_DAMAGE.get();
        alchemistMaxHealth = ALCHEMIST_MAX_HEALTH.get();
        alchemistMovementSpeed = ALCHEMIST_MOVEMENT_SPEED.get();
        alchemistFollowRange = ALCHEMIST_FOLLOW_RANGE.get();
        
        cultistAttackDamage = CULTIST_ATTACK_DAMAGE.get();
        cultistMaxHealth = CULTIST_MAX_HEALTH.get();
        cultistMovementSpeed = CULTIST_MOVEMENT_SPEED.get();
        cultistFollowRange = CULTIST_FOLLOW_RANGE.get();
        cultistEntityReach = CULTIST_ENTITY_REACH.get();
        
        archevokerAttackDamage = ARCHEVOKER_ATTACK_DAMAGE.get();
        archevokerMaxHealth = ARCHEVOKER_MAX_HEALTH.get();
        archevokerMovementSpeed = ARCHEVOKER_MOVEMENT_SPEED.get();
        archevokerFollowRange = ARCHEVOKER_FOLLOW_RANGE.get();
        archevokerCastTimeReduction = ARCHEVOKER_CAST_TIME_REDUCTION.get();
        
        giNecromancerAttackDamage = GINECROMANCER_ATTACK_DAMAGE.get();
        giNecromancerMaxHealth = GINECROMANCER_MAX_HEALTH.get();
        giNecromancerMovementSpeed = GINECROMANCER_MOVEMENT_SPEED.get();
        giNecromancerFollowRange = GINECROMANCER_FOLLOW_RANGE.get();
        giNecromancerSpellPower = GINECROMANCER_SPELL_POWER.get();
        
        iceSpiderAttackDamage = ICESPIDER_ATTACK_DAMAGE.get();
        iceSpiderMaxHealth = ICESPIDER_MAX_HEALTH.get();
        iceSpiderMovementSpeed = ICESPIDER_MOVEMENT_SPEED.get();
        iceSpiderFollowRange = ICESPIDER_FOLLOW_RANGE.get();
        iceSpiderArmor = ICESPIDER_ARMOR.get();
        iceSpiderKnockbackResistance = ICESPIDER_KNOCKBACK_RESISTANCE.get();
        iceSpiderAttackKnockback = ICESPIDER_ATTACK_KNOCKBACK.get();
        iceSpiderEntityReach = ICESPIDER_ENTITY_REACH.get();
        iceSpiderStepHeight = ICESPIDER_STEP_HEIGHT.get();
        
        deadKingAttackDamage = DEAD_KING_ATTACK_DAMAGE.get();
        deadKingMaxHealth = DEAD_KING_MAX_HEALTH.get();
        deadKingMovementSpeed = DEAD_KING_MOVEMENT_SPEED.get();
        deadKingFollowRange = DEAD_KING_FOLLOW_RANGE.get();
        deadKingArmor = DEAD_KING_ARMOR.get();
        deadKingSpellPower = DEAD_KING_SPELL_POWER.get();
        
        fireBossAttackDamage = FIRE_BOSS_ATTACK_DAMAGE.get();
        fireBossMaxHealth = FIRE_BOSS_MAX_HEALTH.get();
        fireBossMovementSpeed = FIRE_BOSS_MOVEMENT_SPEED.get();
        fireBossFollowRange = FIRE_BOSS_FOLLOW_RANGE.get();
        fireBossArmor = FIRE_BOSS_ARMOR.get();
        fireBossKnockbackResistance = FIRE_BOSS_KNOCKBACK_RESISTANCE.get();
        fireBossAttackKnockback = FIRE_BOSS_ATTACK_KNOCKBACK.get();
        fireBossSpellPower = FIRE_BOSS_SPELL_POWER.get();
        
        keeperAttackDamage = KEEPER_ATTACK_DAMAGE.get();
        keeperMaxHealth = KEEPER_MAX_HEALTH.get();
        keeperMovementSpeed = KEEPER_MOVEMENT_SPEED.get();
        keeperFollowRange = KEEPER_FOLLOW_RANGE.get();
        keeperKnockbackResistance = KEEPER_KNOCKBACK_RESISTANCE.get();
        keeperAttackKnockback = KEEPER_ATTACK_KNOCKBACK.get();
        keeperEntityReach = KEEPER_ENTITY_REACH.get();
        keeperStepHeight = KEEPER_STEP_HEIGHT.get();
        
        // Copies the three Tarnished Focus timings. The Fiery Focus and Hemolytic Ring entries are
        // only reachable through their ConfigValue objects.
        tarnishedFocusSoulCost = TARNISHED_FOCUS_SOUL_COST.get();
        tarnishedFocusCastTime = TARNISHED_FOCUS_CAST_TIME.get();
        tarnishedFocusCooldown = TARNISHED_FOCUS_COOLDOWN.get();
        
        // The eleven limit assignments match the eleven int limit fields one to one.
        cryomancerServantLimit = CRYOMANCER_SERVANT_LIMIT.get();
        pyromancerServantLimit = PYROMANCER_SERVANT_LIMIT.get();
        priestServantLimit = PRIEST_SERVANT_LIMIT.get();
        cultistServantLimit = CULTIST_SERVANT_LIMIT.get();
        archevokerServantLimit = ARCHEVOKER_SERVANT_LIMIT.get();
        alchemistServantLimit = ALCHEMIST_SERVANT_LIMIT.get();
        iceSpiderServantLimit = ICE_SPIDER_SERVANT_LIMIT.get();
        deadKingServantLimit = DEAD_KING_SERVANT_LIMIT.get();
        fireBossServantLimit = FIRE_BOSS_SERVANT_LIMIT.get();
        keeperServantLimit = KEEPER_SERVANT_LIMIT.get();
        giNecromancerServantLimit = GINECROMANCER_SERVANT_LIMIT.get();
    }

    /**
     * Maps a servant's type key to the ResourceLocations of its allowed schools, built fresh from
     * the onLoad snapshot. Example with defaults: "fire_boss" gives irons_spellbooks:fire then
     * irons_spellbooks:eldritch. An unknown key such as "keeper" gives an empty list. The caller
     * gets a new ArrayList each time, so changing it does not touch the config.
     */
    public static List<ResourceLocation> getAllowedSchoolsForEntity(String entityType) {
        // A switch on a String throws NullPointerException when entityType is null, so callers
        // must pass a non-null key. The case labels are the only keys that return configured
        // schools.
        List<? extends String> schoolStrings = switch (entityType) {
            case "gi_necromancer" -> giNecromancerServantSchools;
            case "fire_boss" -> fireBossServantSchools;
            case "dead_king" -> deadKingServantSchools;
            case "alchemist" -> alchemistServantSchools;
            case "archevoker" -> archevokerServantSchools;
            case "cultist" -> cultistServantSchools;
            case "priest" -> priestServantSchools;
            case "pyromancer" -> pyromancerServantSchools;
            case "cryomancer" -> cryomancerServantSchools;
            // Unmatched keys fall through to an empty immutable list, so the loop below runs zero
            // times and the result is an empty ArrayList.
            default -> List.of();
        };

        // Duplicates in the config are kept, and order follows the configured list.
        List<ResourceLocation> result = new ArrayList<>();
        // Each string is converted independently, so one bad entry does not stop the rest. For
        // [fire, "Bad:Name", eldritch], the result keeps fire and eldritch and logs one warning.
        for (String schoolStr : schoolStrings) {
            try {
                // A string with no colon parses with the default "minecraft" namespace. For
                // example, "fire" becomes minecraft:fire rather than an irons_spellbooks school.
                result.add(new ResourceLocation(schoolStr));
            } catch (Exception e) {
                // Catching Exception covers the exception the ResourceLocation constructor throws
                // for invalid characters, such as uppercase letters. The entry is skipped after a
                // warning instead of aborting the whole list.
                LOGGER.warn("Invalid school resource location: {}", schoolStr);
            }
        }
        // The list may be shorter than the configured one, or empty, when entries were skipped or
        // the key was unknown.
        return result;
    }
}
