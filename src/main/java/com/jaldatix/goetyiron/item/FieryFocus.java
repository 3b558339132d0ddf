/*
 * Magic focus item whose spell is a new AncientKnightSpell, created for each FieryFocus
 * constructed.
 */
package com.jaldatix.goetyiron.item;

import com.Polarice3.Goety.common.items.magic.MagicFocus;
import com.jaldatix.goetyiron.goetyspell.AncientKnightSpell;

public class FieryFocus extends MagicFocus {
    public FieryFocus() {
        super(new AncientKnightSpell());
    }
}
