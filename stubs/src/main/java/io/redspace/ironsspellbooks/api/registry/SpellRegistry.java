// Stand-in for Iron's Spells 'n Spellbooks 3 (host): its spells (the one the mod names).
package io.redspace.ironsspellbooks.api.registry;

import io.redspace.ironsspellbooks.api.spells.AbstractSpell;
import io.redspace.ironsspellbooks.spells.blood.SacrificeSpell;

import net.minecraftforge.registries.RegistryObject;

public class SpellRegistry {
    public static final RegistryObject<AbstractSpell> SACRIFICE_SPELL = RegistryObject.of("irons_spellbooks:sacrifice", SacrificeSpell::new);
}
