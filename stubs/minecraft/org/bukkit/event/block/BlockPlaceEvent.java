// Part of the Minecraft server stand-in (stubs/minecraft): a player places a block (it already has its new type).
package org.bukkit.event.block;

import org.bukkit.block.Block;
import org.bukkit.entity.Player;
import org.bukkit.event.Cancellable;
import org.bukkit.event.Event;

public class BlockPlaceEvent extends Event implements Cancellable {
    private final Block block;
    private final Player player;
    private boolean cancelled;

    public BlockPlaceEvent(Block placedBlock, Player thePlayer) {
        this.block = placedBlock;
        this.player = thePlayer;
    }

    public Block getBlock() { return block; }

    public Player getPlayer() { return player; }

    @Override public boolean isCancelled() { return cancelled; }

    @Override public void setCancelled(boolean cancel) { cancelled = cancel; }
}
