// Part of the Minecraft server stand-in (stubs/minecraft): marks a class holding event handlers.
package org.bukkit.event;

public interface Listener {}
