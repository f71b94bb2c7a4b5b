/*
 * Gives a player who runs the command nine 9x19mm rounds after two gates. The item must not be
 * listed in main.WebAllow, and when the permissions setting is on, the player needs the configured
 * bullet permission. A console sender gets nothing, yet the command still returns true.
 */
package de.Rentatec.Guns.Nations.Austria.Guns.CMD.Bullet;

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

public class Glock_17_Bullet_CMD implements CommandExecutor {
    @Override
    public boolean onCommand(CommandSender s, Command cmd, String arg2, String[] args) {
        if(s instanceof Player){
            Player p = (Player)s;

            // A "Glock17-Bullet" entry in WebAllow blocks handing out the item, and any open
            // inventory is closed first.
            if(main.WebAllow.contains("Glock17-Bullet")){
                p.closeInventory();
                p.sendMessage(main.ItemWebDisable);
                // Returning false also makes Bukkit send the command's usage text after this
                // message.
                return false;
            }

            // With the permissions setting off, any player can get rounds without a permission
            // check.
            if (SettingsManager.getbo("Setting.General.Permissions")) {
                if(!p.hasPermission(PermissionsManager.get("Permission.Glock17.Glock_Bullet"))){
                    p.sendMessage(main.perm);
                    return false;
                }
            }

            ItemStack Bullet = new ItemStack(Material.BROWN_DYE);
            ItemMeta Bullet_Meta = Bullet.getItemMeta();
            // Model data 12 tells the round apart from the Glock-17 gun, which uses 6 on the same
            // brown dye.
            Bullet_Meta.setCustomModelData(12);
            Bullet_Meta.setDisplayName("9x19mm round");
            Bullet_Meta.addItemFlags(ItemFlag.HIDE_ENCHANTS);
            Bullet.setItemMeta(Bullet_Meta);
            // Each run adds exactly nine rounds. It does not top the player up to a fixed count.
            Bullet.setAmount(9);
            p.getInventory().addItem(Bullet);
        }

        return true;
    }
}
