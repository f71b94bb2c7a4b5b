// Part of the Minecraft server stand-in (stubs/minecraft): a player dies.
package org.bukkit.event.entity;

import java.util.List;
import org.bukkit.entity.Player;
import org.bukkit.event.Event;
import org.bukkit.inventory.ItemStack;

public class PlayerDeathEvent extends Event {
    private final Player player;
    private final List<ItemStack> drops;
    private String deathMessage;

    /** drops: the items the player will drop, which listeners may change. */
    public PlayerDeathEvent(Player player, List<ItemStack> drops, String deathMessage) {
        this.player = player;
        this.drops = drops;
        this.deathMessage = deathMessage;
    }

    public Player getEntity() { return player; }

    public List<ItemStack> getDrops() { return drops; }

    public String getDeathMessage() { return deathMessage; }

    public void setDeathMessage(String deathMessage) { this.deathMessage = deathMessage; }
}
