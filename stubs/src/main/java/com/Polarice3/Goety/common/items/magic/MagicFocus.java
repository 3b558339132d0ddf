// Stand-in for Goety 2 (host): a focus: the item that holds a spell and goes into a wand.
package com.Polarice3.Goety.common.items.magic;

import com.Polarice3.Goety.common.magic.Spell;

import net.minecraft.world.item.Item;

public class MagicFocus extends Item {
    private final Spell spell;

    public MagicFocus(Spell spell) {
        super(new Properties().m_41487_(1));
        this.spell = spell;
    }

    public Spell getSpell() { return spell; }
}
