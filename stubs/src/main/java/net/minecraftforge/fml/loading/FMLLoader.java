// Stand-in for Forge's mod loader (FML): loads the mods on the classpath as Forge 1.20.1 does; its main is the start.
package net.minecraftforge.fml.loading;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.net.URI;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Stream;

import org.objectweb.asm.ClassReader;
import org.objectweb.asm.tree.AnnotationNode;
import org.objectweb.asm.tree.ClassNode;

import com.electronwill.nightconfig.core.Config;
import com.electronwill.nightconfig.json.JsonFormat;
import com.electronwill.nightconfig.toml.TomlFormat;

import net.minecraft.locale.Language;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.attributes.DefaultAttributes;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.ModLoadingContext;
import net.minecraftforge.fml.config.ModConfig;
import net.minecraftforge.fml.event.config.ModConfigEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.IForgeRegistry;
import net.minecraftforge.registries.RegisterEvent;

public class FMLLoader {
    private static final String MOD = "Lnet/minecraftforge/fml/common/Mod;";
    private static final String SUBSCRIBER = "Lnet/minecraftforge/fml/common/Mod$EventBusSubscriber;";
    private static final List<String> modIds = new ArrayList<>();

    /** Loads every mod once: construct, subscribers, lang, COMMON configs, registries, entity attributes. */
    public static synchronized List<String> load() throws Exception {
        if (!modIds.isEmpty()) return modIds;
        IEventBus modBus = FMLJavaModLoadingContext.get().getModEventBus();
        for (URL toml : Collections.list(ClassLoader.getSystemResources("META-INF/mods.toml"))) {
            String root = toml.toString().substring(0, toml.toString().length() - "META-INF/mods.toml".length());
            List<Config> mods;
            try (InputStream in = toml.openStream()) {
                mods = TomlFormat.instance().createParser().parse(in).get("mods");
            }
            Map<String, ClassNode> classes = readClasses(root);
            for (Config mod : mods) {
                String modId = mod.get("modId");
                modIds.add(modId);
                ModLoadingContext.get().setActiveModId(modId);
                for (ClassNode node : classes.values()) {
                    if (modId.equals(annotationValue(node, MOD, "value"))) {
                        Class.forName(node.name.replace('/', '.')).getDeclaredConstructor().newInstance();
                    }
                }
                for (ClassNode node : classes.values()) {
                    // The Dist filter of @Mod.EventBusSubscriber is ignored here, so subscribers
                    // meant for one side only are registered as well.
                    if (modId.equals(annotationValue(node, SUBSCRIBER, "modid"))) {
                        Object bus = annotationValue(node, SUBSCRIBER, "bus");
                        boolean onModBus = bus instanceof String[] value && value[1].equals("MOD");
                        (onModBus ? modBus : MinecraftForge.EVENT_BUS).register(Class.forName(node.name.replace('/', '.')));
                    }
                }
                try (Reader lang = new InputStreamReader(new URL(root + "assets/" + modId + "/lang/en_us.json").openStream(), StandardCharsets.UTF_8)) {
                    Map<String, String> translations = new HashMap<>();
                    JsonFormat.minimalInstance().createParser().parse(lang).valueMap().forEach((k, v) -> translations.put(k, (String) v));
                    Language.inject(translations);
                } catch (IOException noLangFile) {
                    // a mod without translations
                }
            }
        }
        loadConfigs(false);
        for (IForgeRegistry<?> registry : ForgeRegistries.ALL) {
            modBus.post(new RegisterEvent(registry));
        }
        modBus.post(new EntityAttributeCreationEvent(DefaultAttributes.FORGE_SUPPLIERS));
        return modIds;
    }

    /** Reads the COMMON config files again (written with the defaults when missing), as Forge does when they change. */
    public static void loadConfigs(boolean reloading) {
        for (ModConfig config : ModLoadingContext.get().getConfigs()) {
            // Only COMMON configs are read here, while Forge also loads CLIENT configs and
            // per-world SERVER configs.
            if (config.getType() != ModConfig.Type.COMMON) continue;
            config.getSpec().load(configFile(config));
            FMLJavaModLoadingContext.get().getModEventBus().post(reloading ? new ModConfigEvent.Reloading(config) : new ModConfigEvent.Loading(config));
        }
    }

    public static Path configFile(ModConfig config) {
        return Paths.get("config", config.getFileName()).toAbsolutePath();
    }

    /** The classes of a mod's classpath folder, read without loading them (mixins must not be loaded as plain classes). */
    private static Map<String, ClassNode> readClasses(String root) throws IOException {
        Map<String, ClassNode> classes = new HashMap<>();
        try (Stream<Path> files = Files.walk(Paths.get(URI.create(root)))) {
            for (Path file : files.filter(f -> f.toString().endsWith(".class")).toList()) {
                try (InputStream in = Files.newInputStream(file)) {
                    ClassNode node = new ClassNode();
                    new ClassReader(in).accept(node, ClassReader.SKIP_CODE);
                    classes.put(node.name, node);
                }
            }
        }
        return classes;
    }

    /** An annotation's value, from the class as read. */
    private static Object annotationValue(ClassNode node, String annotation, String name) {
        if (node.visibleAnnotations == null) return null;
        for (AnnotationNode a : node.visibleAnnotations) {
            if (a.desc.equals(annotation) && a.values != null) {
                for (int i = 0; i < a.values.size(); i += 2) {
                    if (a.values.get(i).equals(name)) return a.values.get(i + 1);
                }
            }
        }
        return null;
    }

    public static void main(String[] args) throws Exception {
        for (String modId : load()) {
            System.out.println("Loaded mod " + modId);
            for (ModConfig config : ModLoadingContext.get().getConfigs()) {
                if (config.getModId().equals(modId)) System.out.println("Config file: " + configFile(config));
            }
            List<ResourceLocation> items = ForgeRegistries.ITEMS.getKeys().stream().filter(id -> id.getNamespace().equals(modId)).toList();
            System.out.println("Items (" + items.size() + "):");
            items.forEach(id -> System.out.println("  " + id));
            List<ResourceLocation> types = ForgeRegistries.ENTITY_TYPES.getKeys().stream().filter(id -> id.getNamespace().equals(modId)).toList();
            System.out.println("Entity types (" + types.size() + "):");
            for (ResourceLocation id : types) {
                EntityType<?> type = ForgeRegistries.ENTITY_TYPES.getValue(id);
                System.out.println("  " + id + "  max health " + DefaultAttributes.getSupplier(type).getBaseValue(Attributes.MAX_HEALTH));
            }
            for (ResourceLocation id : ForgeRegistries.CREATIVE_MODE_TABS.getKeys()) {
                if (!id.getNamespace().equals(modId)) continue;
                CreativeModeTab tab = ForgeRegistries.CREATIVE_MODE_TABS.getValue(id);
                tab.buildContents(new CreativeModeTab.ItemDisplayParameters(false));
                System.out.println("Creative tab " + id + ": \"" + tab.getDisplayName().getString() + "\", "
                        + tab.getDisplayItems().size() + " items, icon " + ForgeRegistries.ITEMS.getKey(tab.getIconItem().m_41720_()));
            }
        }
    }
}
