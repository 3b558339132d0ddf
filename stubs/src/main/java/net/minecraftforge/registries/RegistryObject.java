// Stand-in for Forge 1.20.1 (host): a registered value, present once its registry has fired.
package net.minecraftforge.registries;

import java.util.function.Supplier;

import net.minecraft.resources.ResourceLocation;

/**
 * Forge compares these by id; this stub keeps identity equality.
 */
public class RegistryObject<T> implements Supplier<T> {
    private final ResourceLocation id;
    private Supplier<? extends T> hostValue;
    private T value;

    RegistryObject(ResourceLocation id) { this.id = id; }

    /** Content of the host's own mods (Goety, Iron's...), present from the start. */
    public static <T> RegistryObject<T> of(String id, Supplier<? extends T> value) {
        RegistryObject<T> object = new RegistryObject<>(new ResourceLocation(id));
        object.hostValue = value;
        return object;
    }

    void bind(T value) { this.value = value; }

    public synchronized T get() {
        if (value == null && hostValue != null) value = hostValue.get();
        if (value == null) throw new NullPointerException("Registry Object not present: " + id);
        return value;
    }

    public boolean isPresent() { return value != null || hostValue != null; }
    public ResourceLocation getId() { return id; }
}
