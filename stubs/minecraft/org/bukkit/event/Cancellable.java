// Part of the Minecraft server stand-in (stubs/minecraft): an event that handlers may cancel.
package org.bukkit.event;

public interface Cancellable {
    boolean isCancelled();

    void setCancelled(boolean cancel);
}
