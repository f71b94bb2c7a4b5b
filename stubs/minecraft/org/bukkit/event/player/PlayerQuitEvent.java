// Part of the Minecraft server stand-in (stubs/minecraft): a player leaves the server.
package org.bukkit.event.player;

import org.bukkit.entity.Player;

public class PlayerQuitEvent extends PlayerEvent {
    public PlayerQuitEvent(Player who) { super(who); }
}
