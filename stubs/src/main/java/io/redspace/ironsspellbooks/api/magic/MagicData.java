// Stand-in for Iron's Spells 'n Spellbooks 3 (host): a caster's magic data: here, the cast data of the spell being cast.
package io.redspace.ironsspellbooks.api.magic;

import io.redspace.ironsspellbooks.api.spells.ICastData;

public class MagicData {
    private ICastData additionalCastData;

    public ICastData getAdditionalCastData() { return additionalCastData; }
    public void setAdditionalCastData(ICastData data) { additionalCastData = data; }
}
