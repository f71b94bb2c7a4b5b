// Part of the Minecraft server stand-in (stubs/minecraft): a player dyes a sheep.
package org.bukkit.event.entity;

import org.bukkit.DyeColor;
import org.bukkit.entity.Player;
import org.bukkit.entity.Sheep;
import org.bukkit.event.Cancellable;
import org.bukkit.event.Event;

public class SheepDyeWoolEvent extends Event implements Cancellable {
    private final Sheep sheep;
    private final Player player;
    private DyeColor color;
    private boolean cancelled;

    public SheepDyeWoolEvent(Sheep sheep, DyeColor color, Player player) {
        this.sheep = sheep;
        this.color = color;
        this.player = player;
    }

    public Sheep getEntity() { return sheep; }

    public DyeColor getColor() { return color; }

    public void setColor(DyeColor color) { this.color = color; }

    public Player getPlayer() { return player; }

    @Override public boolean isCancelled() { return cancelled; }

    @Override public void setCancelled(boolean cancel) { cancelled = cancel; }
}
