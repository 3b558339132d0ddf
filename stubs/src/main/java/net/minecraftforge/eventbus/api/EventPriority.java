// Stand-in for Forge 1.20.1 (host): the order listeners are called in.
package net.minecraftforge.eventbus.api;

public enum EventPriority { HIGHEST, HIGH, NORMAL, LOW, LOWEST }
