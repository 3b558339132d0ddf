// Stand-in for Iron's Spells 'n Spellbooks 3 (host): the Curios slots it uses.
package io.redspace.ironsspellbooks.compat;

public class Curios {
    public static final String RING_SLOT = "ring";
    public static final String SPELLBOOK_SLOT = "spellbook";
}
