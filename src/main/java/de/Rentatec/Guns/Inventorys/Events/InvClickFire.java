package de.Rentatec.Guns.Inventorys.Events;

import org.bukkit.ChatColor;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryClickEvent;

/**
 * Handles clicks in the fire ammunition menu, where only Return does something.
 */
public class InvClickFire implements Listener {

    @EventHandler
    public void onClick(InventoryClickEvent e) {
        // The return value is not needed; the call still cancels every click here and opens the
        // main menu on Return.
        InvClickMainMenu.clicked(e, ChatColor.GOLD + "Fire Ammonation");
    }
}
