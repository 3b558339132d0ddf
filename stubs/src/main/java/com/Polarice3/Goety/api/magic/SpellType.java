// Stand-in for Goety 2 (host): the schools of Goety's spells (a staff belongs to one).
package com.Polarice3.Goety.api.magic;

public enum SpellType { NONE, NECROMANCY, NETHER, FROST }
