/*
 * Maps the two Austria menu entries to commands: the gold Glock-17 name runs guns.glock17 and the
 * grey round name runs its bullet command. Names are compared with their colour codes and
 * brackets.
 */
package de.Rentatec.Guns.Nations.Austria.Events;

import de.Rentatec.Guns.Inventorys.Events.InvClickMainMenu;

import org.bukkit.ChatColor;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryClickEvent;

/**
 * Handles clicks in the Austria menu; each item runs the command that gives it.
 */
public class InvClickAustria implements Listener {

    @EventHandler
    public void onClick(InventoryClickEvent e) {
        String name = InvClickMainMenu.clicked(e, ChatColor.RED + "Au" + ChatColor.WHITE + "str" + ChatColor.RED + "ia");
        if (name == null) return;
        Player p = (Player) e.getWhoClicked();
        if (name.equals(ChatColor.GOLD + "(Glock-17)")) {
            // performCommand runs as the player, so the command's own checks decide whether
            // anything is given.
            p.performCommand("guns.glock17");
        } else if (name.equals(ChatColor.GRAY + "(9x19mm round)")) {
            p.performCommand("guns.glock17.bullet");
        }
    }
}
