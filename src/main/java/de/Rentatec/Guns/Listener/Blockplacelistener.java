/*
 * Cancels every block placement whose placed block is structure void, so that material never gets
 * put into the world by a player.
 */
package de.Rentatec.Guns.Listener;

import org.bukkit.Material;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.BlockPlaceEvent;

public class Blockplacelistener implements Listener {
    @EventHandler
    public void onplace(BlockPlaceEvent e){
        if(e.getBlock().getType().equals(Material.STRUCTURE_VOID)){
            e.setCancelled(true);
        }
    }

}
