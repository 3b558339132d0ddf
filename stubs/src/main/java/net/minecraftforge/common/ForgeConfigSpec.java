// Stand-in for Forge 1.20.1's ForgeConfigSpec: values, rules and defaults, loaded from and written to a TOML file with night-config.
package net.minecraftforge.common;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Function;
import java.util.function.Predicate;
import java.util.function.Supplier;

import com.electronwill.nightconfig.core.CommentedConfig;
import com.electronwill.nightconfig.core.file.CommentedFileConfig;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class ForgeConfigSpec {
    private static final Logger LOGGER = LoggerFactory.getLogger(ForgeConfigSpec.class);

    private final List<ConfigValue<?>> values;

    private ForgeConfigSpec(List<ConfigValue<?>> values) {
        this.values = List.copyOf(values);
    }

    /** Reads the file (missing file = empty), replaces missing or invalid values by their defaults, writes it back. */
    public void load(Path file) {
        try {
            Files.createDirectories(file.toAbsolutePath().getParent());
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        try (CommentedFileConfig config = CommentedFileConfig.builder(file).preserveInsertionOrder().sync().build()) {
            config.load();
            CommentedConfig read = CommentedConfig.copy(config);
            config.clear();
            config.clearComments();
            for (ConfigValue<?> value : values) {
                value.accept(read.get(value.key));
                config.set(value.key, value.value);
                if (value.comment != null) {
                    config.setComment(value.key, " " + value.comment);
                }
            }
            config.save();
        }
    }

    public static class Builder {
        private final List<ConfigValue<?>> values = new ArrayList<>();
        private String comment;

        public Builder comment(String comment) {
            this.comment = comment;
            return this;
        }

        @SuppressWarnings("unchecked")
        public <T> ConfigValue<List<? extends T>> defineList(String path, Supplier<List<? extends T>> defaultSupplier,
                Predicate<Object> elementValidator) {
            return add(new ConfigValue<>(path, comment, defaultSupplier, raw -> raw instanceof List<?> list
                    && list.stream().allMatch(elementValidator) ? (List<? extends T>) List.copyOf(list) : null));
        }

        /**
         * Here a number outside min to max is replaced by the default, and the written comment
         * omits the range; Forge instead corrects such a value to the nearer bound and adds the
         * allowed range to the comment. This holds for both overloads.
         */
        public DoubleValue defineInRange(String path, double defaultValue, double min, double max) {
            return add(new DoubleValue(path, comment, defaultValue, min, max));
        }

        public IntValue defineInRange(String path, int defaultValue, int min, int max) {
            return add(new IntValue(path, comment, defaultValue, min, max));
        }

        public ForgeConfigSpec build() {
            return new ForgeConfigSpec(values);
        }

        private <V extends ConfigValue<?>> V add(V value) {
            values.add(value);
            comment = null;
            return value;
        }
    }

    public static class ConfigValue<T> {
        private final String key;
        private final String comment;
        private final Supplier<T> defaultSupplier;
        private final Function<Object, T> check; // the rule: the accepted value, or null if invalid
        private volatile T value;

        ConfigValue(String key, String comment, Supplier<T> defaultSupplier, Function<Object, T> check) {
            this.key = key;
            this.comment = comment;
            this.defaultSupplier = defaultSupplier;
            this.check = check;
        }

        public T get() {
            T current = value;
            if (current == null) {
                throw new IllegalStateException("Cannot get config value before config is loaded");
            }
            return current;
        }

        private void accept(Object raw) {
            T checked = raw == null ? null : check.apply(raw);
            if (checked == null) {
                checked = defaultSupplier.get();
                if (raw != null) {
                    LOGGER.warn("Config value {} = {} is invalid, using default {}", key, raw, checked);
                }
            }
            value = checked;
        }
    }

    public static class DoubleValue extends ConfigValue<Double> {
        DoubleValue(String key, String comment, double defaultValue, double min, double max) {
            super(key, comment, () -> defaultValue, raw -> raw instanceof Number n
                    && n.doubleValue() >= min && n.doubleValue() <= max ? n.doubleValue() : null);
        }
    }

    public static class IntValue extends ConfigValue<Integer> {
        IntValue(String key, String comment, int defaultValue, int min, int max) {
            super(key, comment, () -> defaultValue, raw -> (raw instanceof Integer || raw instanceof Long)
                    && ((Number) raw).longValue() >= min && ((Number) raw).longValue() <= max ? ((Number) raw).intValue() : null);
        }
    }
}
