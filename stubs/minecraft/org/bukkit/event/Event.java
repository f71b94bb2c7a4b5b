// Part of the Minecraft server stand-in (stubs/minecraft): the base of all events.
package org.bukkit.event;

public abstract class Event {
    public String getEventName() { return getClass().getSimpleName(); }
}
