/*
 * Gives the player who runs the command one RG6 grenade-launcher item. It is refused when
 * main.WebAllow contains "RG6", or when permissions are enabled in settings and the player lacks
 * the configured RG6 permission. Only a player who passes both checks gets the item and a true
 * return. Any other outcome returns false.
 */
package de.Rentatec.Guns.Nations.Russia.Guns.CMD;

import de.Rentatec.Guns.Config.Permissions.PermissionsManager;
import de.Rentatec.Guns.Config.Settings.SettingsManager;
import de.Rentatec.Main.main;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class RG6_CMD implements CommandExecutor {
    @Override
    public boolean onCommand(CommandSender s, Command cmd, String arg2, String[] strings) {
        if (s instanceof Player){
            Player p = (Player) s;

            // This check runs before the permission check, so a listed RG6 is refused even for
            // players who hold the permission.
            if (main.WebAllow.contains("RG6")){
                p.closeInventory();
                p.sendMessage(main.ItemWebDisable);
                return false;
            }

            // The permission node is read from PermissionsManager on each call, so a config change
            // applies without rebuilding this executor.
            if (SettingsManager.getbo("Setting.General.Permissions")) {
                if (!p.hasPermission(PermissionsManager.get("Permission.RG6.RG_Gun"))) {
                    p.sendMessage(main.perm);
                    return false;
                }
            }

            // With no amount given, the stack holds one item. Custom model data 7 and the gold
            // "RG6" name set it apart from the other BROWN_DYE guns.
            ItemStack RG6 = new ItemStack(Material.BROWN_DYE);
            ItemMeta RG6_Meta = RG6.getItemMeta();
            RG6_Meta.setCustomModelData(7);
            RG6_Meta.setDisplayName(ChatColor.GOLD + "RG6");
            List<String> lore0 = new ArrayList<String>();
            lore0.add(ChatColor.WHITE + "-------------------");
            lore0.add(ChatColor.GRAY + "RightClick to shoot");
            lore0.add(ChatColor.GRAY + "BulletType: 40mm");
            lore0.add(ChatColor.GRAY + "Weight: 6.2 kg (13.67 lb)");
            lore0.add(ChatColor.GRAY + "GunType: Revolver grenade launcher");
            lore0.add(ChatColor.GRAY + "Country: Russia");
            lore0.add(ChatColor.WHITE + "-------------------");
            RG6_Meta.setLore(lore0);
            lore0.clear();
            RG6.setItemMeta(RG6_Meta);

            // Any part of the stack that does not fit is returned by addItem and dropped here, yet
            // the command still reports success.
            p.getInventory().addItem(RG6);
            return true;
        }
        // A refusal or a sender that is no player returns false, so Bukkit also sends the
        // command's usage message.
        return false;
    }
}
