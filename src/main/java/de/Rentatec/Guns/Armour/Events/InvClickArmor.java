/*
 * Hands out armour pieces from the Armor menu. InvClickMainMenu.clicked filters the click, cancels
 * it and returns the item's display name. That name picks the piece to add to the clicker's
 * inventory. When the settings switch permissions on, each piece needs its own node from the
 * permissions config, and a player without it gets the refusal message instead.
 */
package de.Rentatec.Guns.Armour.Events;

import de.Rentatec.Guns.Armour.Inventory.Itemstacks;
import de.Rentatec.Guns.Config.Permissions.PermissionsManager;
import de.Rentatec.Guns.Config.Settings.SettingsManager;
import de.Rentatec.Guns.Inventorys.Events.InvClickMainMenu;
import de.Rentatec.Main.main;

import org.bukkit.ChatColor;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryClickEvent;

/**
 * Handles clicks in the Armor menu.
 */
public class InvClickArmor implements Listener {

    @EventHandler
    public void onClick(InventoryClickEvent e) {
        // The title must match character for character, including the colour code and the run of
        // spaces. A null name covers other menus, empty slots and Return.
        String name = InvClickMainMenu.clicked(e, ChatColor.GRAY + "Armor   Ger:ENG:Fra:");
        if (name == null) return;
        Player p = (Player) e.getWhoClicked();
        if (name.equals(ChatColor.GOLD + "(Balastic Helmet)")) {
            // A missing setting reads as false from getBoolean, so the node check is skipped and
            // anyone clicking gets the piece.
            if (SettingsManager.getbo("Setting.General.Permissions")
                    && !p.hasPermission(PermissionsManager.get("Permission.Armor.Helmet_Item"))) {
                p.sendMessage(main.perm);
            } else {
                p.getInventory().addItem(Itemstacks.Balastic_helmet());
            }
        } else if (name.equals(ChatColor.GOLD + "(Balastic Vest)")) {
            if (SettingsManager.getbo("Setting.General.Permissions")
                    && !p.hasPermission(PermissionsManager.get("Permission.Armor.Chestplate_Item"))) {
                p.sendMessage(main.perm);
            } else {
                p.getInventory().addItem(Itemstacks.Balastic_vest());
            }
        }
    }
}
