/*
 * Gives a player one stack of 30 rounds, named exactly as the Famas F1 listener searches for. The
 * item is refused when main.WebAllow holds its key or, with permissions on, when the player lacks
 * the configured bullet permission.
 */
package de.Rentatec.Guns.Nations.France.Guns.CMD.Bullets;

import de.Rentatec.Guns.Config.Permissions.PermissionsManager;
import de.Rentatec.Guns.Config.Settings.SettingsManager;
import de.Rentatec.Main.main;

import org.bukkit.Material;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemFlag;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class Famasf1_Bullet_cmd implements CommandExecutor  {
    @Override
    public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
        if (sender instanceof Player p) {

            // Returning false after a refusal makes Bukkit also show the command's usage text.
            if (main.WebAllow.contains("FamasF1-Bullet")) {
                p.closeInventory();
                p.sendMessage(main.ItemWebDisable);
                return false;
            }

            if (SettingsManager.getbo("Setting.General.Permissions")) {
                if (!p.hasPermission(PermissionsManager.get("Permission.FamasF1.Famas_Bullet"))) {
                    p.sendMessage(main.perm);
                    return false;
                }
            }

            ItemStack Bullet = new ItemStack(Material.BROWN_DYE);
            ItemMeta Bullet_Meta = Bullet.getItemMeta();
            Bullet_Meta.setCustomModelData(11);
            // The name has no colour code, matching the plain-name comparison in the listener.
            Bullet_Meta.setDisplayName("5,56 x 45mm round");
            Bullet_Meta.addItemFlags(ItemFlag.HIDE_ENCHANTS);
            Bullet.setItemMeta(Bullet_Meta);
            Bullet.setAmount(30);

            p.getInventory().addItem(Bullet);
        }
        // Non-player senders get nothing, and the command still reports success.
        return true;
    }
}
