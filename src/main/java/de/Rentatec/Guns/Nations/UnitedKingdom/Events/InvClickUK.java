/*
 * A single-entry menu: the gold L83A1 name runs explosiv.smoke, which the explosives test shows
 * giving the L83A1 item. Other names do nothing.
 */
package de.Rentatec.Guns.Nations.UnitedKingdom.Events;

import de.Rentatec.Guns.Inventorys.Events.InvClickMainMenu;

import org.bukkit.ChatColor;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryClickEvent;

/**
 * Handles clicks in the United Kingdom menu; each item runs the command that gives it.
 */
public class InvClickUK implements Listener {

    @EventHandler
    public void onClick(InventoryClickEvent e) {
        String name = InvClickMainMenu.clicked(e, ChatColor.BLUE + "Unite" + ChatColor.RED + "dkin" + ChatColor.WHITE + "gdom");
        if (name == null) return;
        Player p = (Player) e.getWhoClicked();
        if (name.equals(ChatColor.GOLD + "(L83A1)")) {
            p.performCommand("explosiv.smoke");
        }
    }
}
