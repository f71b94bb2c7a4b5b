/*
 * Links the Poland menu's FB Vis100 entry and its 9x19mm round entry to guns.vis100 and
 * guns.vis100.bullet, run as the clicking player.
 */
package de.Rentatec.Guns.Nations.Poland.Events;

import de.Rentatec.Guns.Inventorys.Events.InvClickMainMenu;

import org.bukkit.ChatColor;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryClickEvent;

/**
 * Handles clicks in the Poland menu; each item runs the command that gives it.
 */
public class InvClickPoland implements Listener {

    @EventHandler
    public void onClick(InventoryClickEvent e) {
        String name = InvClickMainMenu.clicked(e, ChatColor.WHITE + "Pol" + ChatColor.RED + "and");
        if (name == null) return;
        Player p = (Player) e.getWhoClicked();
        if (name.equals(ChatColor.GOLD + "(FB Vis100)")) {
            p.performCommand("guns.vis100");
        } else if (name.equals(ChatColor.GRAY + "(9x19mm round)")) {
            p.performCommand("guns.vis100.bullet");
        }
    }
}
