// Stand-in for Iron's Spells 'n Spellbooks 3 (host): the Tincture of Forgetfulness.
package io.redspace.ironsspellbooks.item.consumables;

import net.minecraft.world.item.Item;

public class TinctureOfForgetfulnessItem extends Item {
    public TinctureOfForgetfulnessItem(Item.Properties properties) { super(properties); }
}
