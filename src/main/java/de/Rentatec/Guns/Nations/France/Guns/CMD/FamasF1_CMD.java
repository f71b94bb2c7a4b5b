/*
 * Hands a player the Famas F1 gun item: brown dye with custom model data 5, a gold name and a lore
 * card. The command refuses when main.WebAllow contains FamasF1 or, if permissions are enabled,
 * when the gun permission is missing; in both cases it returns false.
 */
package de.Rentatec.Guns.Nations.France.Guns.CMD;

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

public class FamasF1_CMD implements CommandExecutor {

    @Override
    public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
        if (sender instanceof Player p) {

            if (main.WebAllow.contains("FamasF1")) {
                p.closeInventory();
                p.sendMessage(main.ItemWebDisable);
                return false;
            }

            if (SettingsManager.getbo("Setting.General.Permissions")) {
                if (!p.hasPermission(PermissionsManager.get("Permission.FamasF1.Famas_Gun"))) {
                    p.sendMessage(main.perm);
                    return false;
                }
            }

            ItemStack Famas = new ItemStack(Material.BROWN_DYE);
            ItemMeta Famas_meta = Famas.getItemMeta();
            Famas_meta.setCustomModelData(5);
            // The Famas F1 listener compares against this gold-coloured name, so changing either
            // side stops the gun from firing.
            Famas_meta.setDisplayName(ChatColor.GOLD + "Famas F1");
            List<String> lore = new ArrayList<>();
            lore.add(ChatColor.WHITE + "-------------------");
            lore.add(ChatColor.GRAY + "RightClick to shoot");
            lore.add(ChatColor.GRAY + "BulletType: 5,56 x 45");
            lore.add(ChatColor.GRAY + "Weight: 3.61 kg (7.96 lb)");
            lore.add(ChatColor.GRAY + "GunType: Assault rifle");
            lore.add(ChatColor.GRAY + "Country: France");
            lore.add(ChatColor.WHITE + "-------------------");
            // The lore only describes the weapon; firing depends on the name alone.
            Famas_meta.setLore(lore);
            lore.clear();
            Famas.setItemMeta(Famas_meta);

            p.getInventory().addItem(Famas);
            return true;
        }
        // Console and other non-player senders get false, so Bukkit prints the usage message.
        return false;
    }
}
