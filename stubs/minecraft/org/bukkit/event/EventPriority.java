// Part of the Minecraft server stand-in (stubs/minecraft): the order in which handlers run.
package org.bukkit.event;

public enum EventPriority { LOWEST, LOW, NORMAL, HIGH, HIGHEST, MONITOR }
