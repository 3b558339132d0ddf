// Stand-in for Iron's Spells 'n Spellbooks 3 (host): data a spell keeps between its checks and its cast.
package io.redspace.ironsspellbooks.api.spells;

public interface ICastData {
}
