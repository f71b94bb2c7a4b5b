/*
 * Handles four Russia menu entries: the AK-47 and RG6 in gold, and their rounds in grey. Each
 * entry is mapped to the command named after it.
 */
package de.Rentatec.Guns.Nations.Russia.Events;

import de.Rentatec.Guns.Inventorys.Events.InvClickMainMenu;

import org.bukkit.ChatColor;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryClickEvent;

/**
 * Handles clicks in the Russia menu; each item runs the command that gives it.
 */
public class InvClickRussia implements Listener {

    @EventHandler
    public void onClick(InventoryClickEvent e) {
        String name = InvClickMainMenu.clicked(e, ChatColor.WHITE + "Ru" + ChatColor.BLUE + "ss" + ChatColor.RED + "ia");
        if (name == null) return;
        Player p = (Player) e.getWhoClicked();
        if (name.equals(ChatColor.GOLD + "(AK-47)")) {
            p.performCommand("guns.ak");
        } else if (name.equals(ChatColor.GOLD + "(RG6)")) {
            p.performCommand("guns.rg6");
        } else if (name.equals(ChatColor.GRAY + "(7,62 x 39mm round)")) {
            p.performCommand("guns.ak.bullet");
        } else if (name.equals(ChatColor.GRAY + "(40 mm)")) {
            p.performCommand("guns.rg6.bullet");
        }
    }
}
