// Stand-in for Minecraft 1.20.1 (host): a list in named binary data.
package net.minecraft.nbt;

import java.util.ArrayList;

/**
 * Tags of mixed types are accepted here, while the game's list refuses a tag whose type differs
 * from its elements.
 */
public class ListTag extends ArrayList<Tag> implements Tag {
    public ListTag copy() {
        ListTag copy = new ListTag();
        forEach(tag -> copy.add(tag.copy()));
        return copy;
    }
}
