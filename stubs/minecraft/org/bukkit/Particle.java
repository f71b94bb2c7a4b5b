// Part of the Minecraft server stand-in (stubs/minecraft): particle kinds in use.
package org.bukkit;

public enum Particle { SMOKE_LARGE, CAMPFIRE_SIGNAL_SMOKE, EXPLOSION_HUGE }
