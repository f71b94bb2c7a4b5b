/*
 * Routes clicks in the main menu and the texture menu, and provides clicked(), the filter every
 * menu listener calls first. clicked() checks the view title, cancels the click, sends Return back
 * to the main menu and hands back the item's display name. onClick first tries the main menu title
 * and, if that yields no name, the texture menu. Depending on the name and on left or right click,
 * it opens a submenu, sends a message or sets a resource pack.
 */
package de.Rentatec.Guns.Inventorys.Events;

import de.Rentatec.Guns.BattlePlayer.BattlePlayer;
import de.Rentatec.Guns.Config.Settings.SettingsManager;
import de.Rentatec.Guns.Inventorys.Fire;
import de.Rentatec.Guns.Inventorys.MainMenu_Inv;
import de.Rentatec.Guns.Inventorys.Textures;
import de.Rentatec.Main.main;

import org.bukkit.ChatColor;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

/**
 * Handles clicks in the main menu and in the texture menu.
 */
public class InvClickMainMenu implements Listener {

    /**
     * Cancels every click in the menu titled {@code title}, so nothing can be taken out of it.
     * The grey "Return" item opens the main menu again.
     *
     * @return the display name of the clicked item, or null when the view is another menu, the
     *         slot holds no item with meta, or the item was Return
     */
    public static String clicked(InventoryClickEvent e, String title) {
        // The comparison is exact, colour codes included, so a view whose title differs in any
        // character is ignored and its clicks are not cancelled.
        if (!e.getView().getTitle().equals(title)) return null;
        // Cancelling comes before the item checks, so clicks on empty slots and in the player's
        // own inventory under the menu are blocked too.
        e.setCancelled(true);
        ItemStack item = e.getCurrentItem();
        // An empty slot gives either null here or an item without meta below, and both return
        // null.
        if (item == null) return null;
        ItemMeta meta = item.getItemMeta();
        if (meta == null) return null;
        String name = meta.getDisplayName();
        // The constant is the receiver, so the comparison cannot throw whatever getDisplayName
        // returns.
        if ((ChatColor.GRAY + "Return").equals(name)) {
            Player p = (Player) e.getWhoClicked();
            // The main menu replaces the current view. Returning null keeps the caller from
            // treating Return as one of its items.
            p.openInventory(MainMenu_Inv.inv(p));
            return null;
        }
        return name;
    }

    @EventHandler
    public void onClick(InventoryClickEvent e) {
        // Each nation item carries exactly the coloured name that the nation's own listener
        // compares as its menu title, so a click here leads into that listener's menu.
        String name = clicked(e, ChatColor.DARK_GRAY + "MainMenu");
        if (name != null) {
            Player p = (Player) e.getWhoClicked();
            if (name.equals(ChatColor.BLACK + "Ge" + ChatColor.RED + "rma" + ChatColor.YELLOW + "ny")) {
                p.openInventory(de.Rentatec.Guns.Nations.Germany.Inventory.inv.inv_Germany());
            } else if (name.equals(ChatColor.RED + "Au" + ChatColor.WHITE + "str" + ChatColor.RED + "ia")) {
                p.openInventory(de.Rentatec.Guns.Nations.Austria.Inventory.inv.inv_Austria());
            } else if (name.equals(ChatColor.WHITE + "Ru" + ChatColor.BLUE + "ss" + ChatColor.RED + "ia")) {
                p.openInventory(de.Rentatec.Guns.Nations.Russia.Inventory.inv.inv_Russia());
            } else if (name.equals(ChatColor.WHITE + "U" + ChatColor.BLUE + "S" + ChatColor.RED + "A")) {
                p.openInventory(de.Rentatec.Guns.Nations.USA.Inventory.inv.inv_USA());
            } else if (name.equals(ChatColor.BLUE + "Fr" + ChatColor.WHITE + "an" + ChatColor.RED + "ce")) {
                p.openInventory(de.Rentatec.Guns.Nations.France.Inventory.inv.inv_France());
            } else if (name.equals(ChatColor.YELLOW + "Mac" + ChatColor.RED + "edo" + ChatColor.YELLOW + "nia")) {
                p.openInventory(de.Rentatec.Guns.Nations.Macedonia.Inventory.inv.inv_Macedonia());
            } else if (name.equals(ChatColor.WHITE + "Pol" + ChatColor.RED + "and")) {
                p.openInventory(de.Rentatec.Guns.Nations.Poland.Inventory.inv.inv_Poland());
            } else if (name.equals(ChatColor.BLUE + "Unite" + ChatColor.RED + "dkin" + ChatColor.WHITE + "gdom")) {
                p.openInventory(de.Rentatec.Guns.Nations.UnitedKingdom.Inventory.inv.inv_UnitedKingdom());
            } else if (name.equals(ChatColor.RED + "BattlePlayer")) {
                p.openInventory(BattlePlayer.BattlePlayerINV());
            } else if (name.equals(ChatColor.GRAY + "Armor")) {
                p.openInventory(de.Rentatec.Guns.Armour.Inventory.inv.InvArmor());
            } else if (name.equals(ChatColor.BLUE + "F......")) {
                p.openInventory(Fire.inv());
            } else if (name.equals(ChatColor.GOLD + "Get The ResourcePack")) {
                // Left click opens the texture menu so a pack can be chosen, and right click only
                // sends the pack address from the settings. Other click kinds, such as middle
                // click, do nothing.
                if (e.isLeftClick()) {
                    p.openInventory(Textures.inv());
                } else if (e.isRightClick()) {
                    // SettingsManager.get converts '&' colour codes in the stored value before it
                    // is sent.
                    p.sendMessage(main.prefix + SettingsManager.get("Setting.General.ResourcePack"));
                }
            } else if (name.equals(ChatColor.BLUE + "Support")) {
                // Left and right click send two different fixed addresses; neither is read from
                // the settings.
                if (e.isLeftClick()) {
                    p.sendMessage(main.prefix + "https://support.example/invite");
                } else if (e.isRightClick()) {
                    p.sendMessage(main.prefix + "https://www.spigotmc.org/resources/93315/");
                }
            } else if (name.equals(ChatColor.GOLD + "Website")) {
                // The website is whatever the plug-in description declares in plugin.yml.
                p.sendMessage(main.prefix + main.pl.getDescription().getWebsite());
            }
            // A named main menu click stops here. When the title did not match, or no item was
            // named, the texture menu is tried next.
            return;
        }

        // In any other menu this returns null without cancelling, so the event passes through
        // untouched.
        name = clicked(e, ChatColor.GRAY + "Textures");
        if (name != null) {
            Player p = (Player) e.getWhoClicked();
            if (name.equals(ChatColor.GOLD + "Standart version (1.3.3)")) {
                // The client is asked to download the pack from the address stored under this key,
                // and the menu is then closed.
                p.setResourcePack(SettingsManager.get("Setting.General.ResourcePack"));
                p.closeInventory();
            } else if (name.equals(ChatColor.GOLD + "Performence version (1.3.2)")) {
                // Same as above, but with the pack address stored under the Performance key.
                p.setResourcePack(SettingsManager.get("Setting.General.ResourcePack-Performance"));
                p.closeInventory();
            }
        }
    }
}
