package com.jaldatix.goetyiron.item;

import com.Polarice3.Goety.common.items.magic.MagicFocus;
import com.jaldatix.goetyiron.goetyspell.TarnishedSpell;

/**
 * Each constructed focus gets its own TarnishedSpell instance.
 */
public class TarnishedFocus extends MagicFocus {
    public TarnishedFocus() {
        super(new TarnishedSpell());
    }
}
