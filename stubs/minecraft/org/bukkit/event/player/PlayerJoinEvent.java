// Part of the Minecraft server stand-in (stubs/minecraft): a player joins the server.
package org.bukkit.event.player;

import org.bukkit.entity.Player;

public class PlayerJoinEvent extends PlayerEvent {
    public PlayerJoinEvent(Player playerJoined) { super(playerJoined); }
}
