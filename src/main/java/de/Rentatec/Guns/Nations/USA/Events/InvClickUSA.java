/*
 * Maps the USA menu. The Remington 870 and its 12 gauge rounds run their guns commands, and the
 * MK2 grenade runs explosiv.mk2, the only explosive in this menu.
 */
package de.Rentatec.Guns.Nations.USA.Events;

import de.Rentatec.Guns.Inventorys.Events.InvClickMainMenu;

import org.bukkit.ChatColor;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryClickEvent;

/**
 * Handles clicks in the USA menu; each item runs the command that gives it.
 */
public class InvClickUSA implements Listener {

    @EventHandler
    public void onClick(InventoryClickEvent e) {
        String name = InvClickMainMenu.clicked(e, ChatColor.WHITE + "U" + ChatColor.BLUE + "S" + ChatColor.RED + "A");
        if (name == null) return;
        Player p = (Player) e.getWhoClicked();
        if (name.equals(ChatColor.GOLD + "(Remington 870)")) {
            p.performCommand("guns.remington");
        } else if (name.equals(ChatColor.GRAY + "(12 gauge)")) {
            p.performCommand("guns.remington.bullet");
        } else if (name.equals(ChatColor.GOLD + "(MK2)")) {
            // This entry runs an explosiv command rather than a guns one.
            p.performCommand("explosiv.mk2");
        }
    }
}
