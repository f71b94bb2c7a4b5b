/*
 * Maps the France menu's gold Famas F1 entry and grey 5,56 round entry to their give commands. Any
 * other name does nothing here, and Return is already handled by clicked.
 */
package de.Rentatec.Guns.Nations.France.Events;

import de.Rentatec.Guns.Inventorys.Events.InvClickMainMenu;

import org.bukkit.ChatColor;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryClickEvent;

/**
 * Handles clicks in the France menu; each item runs the command that gives it.
 */
public class InvClickFrance implements Listener {

    @EventHandler
    public void onClick(InventoryClickEvent e) {
        String name = InvClickMainMenu.clicked(e, ChatColor.BLUE + "Fr" + ChatColor.WHITE + "an" + ChatColor.RED + "ce");
        if (name == null) return;
        Player p = (Player) e.getWhoClicked();
        if (name.equals(ChatColor.GOLD + "(Famas F1)")) {
            // The command is given without a leading slash, the form performCommand takes.
            p.performCommand("guns.famasf1");
        } else if (name.equals(ChatColor.GRAY + "(5,56 x 45mm round)")) {
            p.performCommand("guns.famasf1.bullet");
        }
    }
}
