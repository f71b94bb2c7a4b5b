/*
 * Handles a command that gives the calling player thirty brown-dye items with custom model data
 * 13, named exactly as AK47_Functions expects its ammunition to be. A sender that is not a player
 * gets nothing, and the method returns true. If the item is listed in main.WebAllow, or the
 * permissions setting is on and the player lacks the permission, the player gets a message and the
 * method returns false.
 */
package de.Rentatec.Guns.Nations.Russia.Guns.CMD.Bullet;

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

public class Dev_AK_Bullet_CMD implements CommandExecutor {
    @Override
    public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
        if (sender instanceof Player p) {
            // The WebAllow check runs before the permission check, so a listed item is refused
            // even to players who hold the permission.
            if (main.WebAllow.contains("Ak47-Bullet")) {
                p.closeInventory();
                p.sendMessage(main.ItemWebDisable);
                return false;
            }

            if (SettingsManager.getbo("Setting.General.Permissions")) {
                if (!p.hasPermission(PermissionsManager.get("Permission.Ak47.AK_Bullet"))) {
                    p.sendMessage(main.perm);
                    return false;
                }
            }

            ItemStack Bullet = new ItemStack(Material.BROWN_DYE);
            ItemMeta Bullet_Meta = Bullet.getItemMeta();
            Bullet_Meta.setCustomModelData(13);
            // The name has no color code and must equal, character for character, the string
            // AK47_Functions compares when taking a round; changing only one side leaves the rifle
            // permanently out of ammo.
            Bullet_Meta.setDisplayName("7,62 x 39mm round");
            Bullet_Meta.addItemFlags(ItemFlag.HIDE_ENCHANTS);
            Bullet.setItemMeta(Bullet_Meta);
            Bullet.setAmount(30);

            p.getInventory().addItem(Bullet);
        }
        return true;
    }
}
