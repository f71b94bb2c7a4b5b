/*
 * Gives the calling player one L83A1 smoke grenade item after two gates: the item name must not be
 * in main.WebAllow, and when the permissions setting is on the player needs the L83A1 smoke
 * permission. Non-player senders are refused at once.
 */
package de.Rentatec.Guns.Nations.UnitedKingdom.Grenade;

import de.Rentatec.Guns.Config.Permissions.PermissionsManager;
import de.Rentatec.Guns.Config.Settings.SettingsManager;
import de.Rentatec.Main.main;

import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class L83A1_CMD implements CommandExecutor {
    @Override
    public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
        if (!(sender instanceof Player)) return false;
        Player player = (Player)sender;
        // A listed name disables the item; any open inventory is closed before the notice is sent.
        if (main.WebAllow.contains("L83A1")) {
            player.closeInventory();
            player.sendMessage(main.ItemWebDisable);
            return false;
        }
        if (SettingsManager.getbo("Setting.General.Permissions")) {
            if (!player.hasPermission(PermissionsManager.get("Permission.L83A1.Smoke"))) {
                player.sendMessage(main.perm);
                return false;
            }
        }
        // Brown dye with custom model data 16 is the same pairing the United Kingdom menu shows
        // for this grenade.
        ItemStack smoke = new ItemStack(Material.BROWN_DYE);
        ItemMeta smoke_meta = smoke.getItemMeta();
        smoke_meta.setCustomModelData(16);
        smoke_meta.setDisplayName(ChatColor.GOLD+"L83A1");
        smoke.setItemMeta(smoke_meta);
        player.getInventory().addItem(smoke);
        return true;
    }
}
