/*
 * Handles a command that gives the calling player six brown-dye items with custom model data 14
 * and a gray "40 mm" name. This matches the 40 mm entry in the Russia menu apart from the
 * parentheses. Senders that are not players get nothing. The same WebAllow block and optional
 * permission check as the AK ammunition command return false with a message before any item is
 * made.
 */
package de.Rentatec.Guns.Nations.Russia.Guns.CMD.Bullet;

import de.Rentatec.Guns.Config.Permissions.PermissionsManager;
import de.Rentatec.Guns.Config.Settings.SettingsManager;
import de.Rentatec.Main.main;

import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemFlag;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class RG6_Bullet_CMD implements CommandExecutor {
    @Override
    public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
        if (sender instanceof Player p) {
            if (main.WebAllow.contains("RG6-Bullet")) {
                p.closeInventory();
                p.sendMessage(main.ItemWebDisable);
                return false;
            }

            // The permission node is consulted only when the general permissions setting is true;
            // otherwise every player may use the command.
            if (SettingsManager.getbo("Setting.General.Permissions")) {
                if (!p.hasPermission(PermissionsManager.get("Permission.RG6.RG_Bullet"))) {
                    p.sendMessage(main.perm);
                    return false;
                }
            }

            ItemStack Bullet = new ItemStack(Material.BROWN_DYE);
            ItemMeta Bullet_Meta = Bullet.getItemMeta();
            Bullet_Meta.setCustomModelData(14);
            // The gray color code becomes part of the stored display name, so any exact-name
            // comparison against this item has to include it.
            Bullet_Meta.setDisplayName(ChatColor.GRAY + "40 mm");
            Bullet_Meta.addItemFlags(ItemFlag.HIDE_ENCHANTS);
            Bullet.setItemMeta(Bullet_Meta);
            // addItem returns the leftovers that do not fit, and that result is ignored here, so
            // rounds beyond the free space are simply not given.
            Bullet.setAmount(6);

            p.getInventory().addItem(Bullet);
        }
        return true;
    }
}
