// Part of the Minecraft server stand-in (stubs/minecraft): a player right-clicks an entity (PlayerInteractEntityEvent folded in).
package org.bukkit.event.player;

import org.bukkit.entity.Entity;
import org.bukkit.entity.Player;
import org.bukkit.event.Cancellable;

public class PlayerInteractAtEntityEvent extends PlayerEvent implements Cancellable {
    private final Entity clicked;
    private boolean cancelled;

    public PlayerInteractAtEntityEvent(Player who, Entity clickedEntity) {
        super(who);
        clicked = clickedEntity;
    }

    public Entity getRightClicked() { return clicked; }

    @Override public boolean isCancelled() { return cancelled; }

    @Override public void setCancelled(boolean cancel) { cancelled = cancel; }
}
