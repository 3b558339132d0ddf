// Stand-in for Minecraft 1.20.1 (host): named binary data, a map of named tags.
package net.minecraft.nbt;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

public class CompoundTag implements Tag {
    private final Map<String, Tag> tags = new LinkedHashMap<>();

    public Tag m_128365_(String key, Tag value) { return tags.put(key, value); }
    public Tag m_128423_(String key) { return tags.get(key); }
    public boolean m_128441_(String key) { return tags.containsKey(key); }
    public void remove(String key) { tags.remove(key); }
    public Set<String> getAllKeys() { return tags.keySet(); }

    public void m_128405_(String key, int value) { tags.put(key, new IntTag(value)); }
    public int m_128451_(String key) { return tags.get(key) instanceof IntTag t ? t.value() : 0; }
    /**
     * Booleans are kept as int tags here, and the int getter reads only int tags; Minecraft stores
     * a byte tag and reads any numeric tag.
     */
    public void putBoolean(String key, boolean value) { m_128405_(key, value ? 1 : 0); }
    public boolean getBoolean(String key) { return m_128451_(key) != 0; }
    public void putDouble(String key, double value) { tags.put(key, new DoubleTag(value)); }
    public double getDouble(String key) { return tags.get(key) instanceof DoubleTag t ? t.value() : 0; }
    public void putFloat(String key, float value) { putDouble(key, value); }
    public float getFloat(String key) { return (float) getDouble(key); }
    public void putString(String key, String value) { tags.put(key, new StringTag(value)); }
    public String getString(String key) { return tags.get(key) instanceof StringTag t ? t.value() : ""; }
    public CompoundTag getCompound(String key) { return tags.get(key) instanceof CompoundTag t ? t : new CompoundTag(); }

    /**
     * UUIDs are stored as string tags here, not as Minecraft's array of four ints.
     */
    public void m_128362_(String key, UUID value) { putString(key, value.toString()); }
    public boolean hasUUID(String key) { return tags.get(key) instanceof StringTag; }
    public UUID getUUID(String key) { return UUID.fromString(getString(key)); }

    public CompoundTag copy() {
        CompoundTag copy = new CompoundTag();
        tags.forEach((key, tag) -> copy.tags.put(key, tag.copy()));
        return copy;
    }

    @Override public boolean equals(Object o) { return o instanceof CompoundTag c && c.tags.equals(tags); }
    @Override public int hashCode() { return tags.hashCode(); }
    @Override public String toString() { return tags.toString(); }
}
