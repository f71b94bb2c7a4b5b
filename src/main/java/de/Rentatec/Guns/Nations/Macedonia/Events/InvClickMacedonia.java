/*
 * Has a single entry: clicking the gold PMA2 name in the Macedonia menu runs explosiv.pma2. Every
 * other click in that menu stays cancelled by InvClickMainMenu.clicked and does nothing.
 */
package de.Rentatec.Guns.Nations.Macedonia.Events;

import de.Rentatec.Guns.Inventorys.Events.InvClickMainMenu;

import org.bukkit.ChatColor;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryClickEvent;

/**
 * Handles clicks in the Macedonia menu; each item runs the command that gives it.
 */
public class InvClickMacedonia implements Listener {

    @EventHandler
    public void onClick(InventoryClickEvent e) {
        String name = InvClickMainMenu.clicked(e, ChatColor.YELLOW + "Mac" + ChatColor.RED + "edo" + ChatColor.YELLOW + "nia");
        if (name == null) return;
        Player p = (Player) e.getWhoClicked();
        if (name.equals(ChatColor.GOLD + "(PMA2)")) {
            p.performCommand("explosiv.pma2");
        }
    }
}
