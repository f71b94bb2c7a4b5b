/*
 * Serves the Germany menu, which holds two guns, HK417 and MP7, plus a grey round entry for each.
 * The gold entries run the gun commands and the grey ones run the matching bullet commands.
 */
package de.Rentatec.Guns.Nations.Germany.Events;

import de.Rentatec.Guns.Inventorys.Events.InvClickMainMenu;

import org.bukkit.ChatColor;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryClickEvent;

/**
 * Handles clicks in the Germany menu; each item runs the command that gives it.
 */
public class InvClickGermany implements Listener {

    @EventHandler
    public void onClick(InventoryClickEvent e) {
        String name = InvClickMainMenu.clicked(e, ChatColor.BLACK + "Ge" + ChatColor.RED + "rma" + ChatColor.YELLOW + "ny");
        if (name == null) return;
        Player p = (Player) e.getWhoClicked();
        if (name.equals(ChatColor.GOLD + "(HK417)")) {
            p.performCommand("guns.hk");
        } else if (name.equals(ChatColor.GOLD + "(MP7)")) {
            p.performCommand("guns.mp7");
        } else if (name.equals(ChatColor.GRAY + "(7,62 x 51mm round)")) {
            // Example: a click on the grey 7,62 x 51mm entry runs guns.hk.bullet, the same command
            // the HK rounds test types.
            p.performCommand("guns.hk.bullet");
        } else if (name.equals(ChatColor.GRAY + "(4,6 x 30mm round)")) {
            p.performCommand("guns.mp7.bullet");
        }
    }
}
