/*
 * Gives the player one MK2 grenade: a brown dye with custom model data 17 and the gold name "MK2".
 * Before that, two gates apply: an "mk2" entry in main.WebAllow refuses the item, and when the
 * general permissions setting is on, the player needs the configured MK_Grande node.
 */
package de.Rentatec.Guns.Nations.USA.Granate;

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

/**
 * Gives the sender one MK2 grenade item. A sender that is no player gets the usage message.
 */
public class mk2_cmd implements CommandExecutor {

    @Override
    public boolean onCommand(CommandSender sender, Command command, String s, String[] strings) {
        if (!(sender instanceof Player)) return false;
        Player p = (Player) sender;
        // A listed "mk2" disables the command. The inventory is closed first, main.ItemWebDisable
        // is sent, and returning false also makes Bukkit show the usage text.
        if(main.WebAllow.contains("mk2")) {
            p.closeInventory();
            p.sendMessage(main.ItemWebDisable);
            return false;
        }
        // The permission check only runs when the general setting is on. The node string itself
        // comes from configuration through PermissionsManager.
        if(SettingsManager.getbo("Setting.General.Permissions")) {
            if(!p.hasPermission(PermissionsManager.get("Permission.MK2.MK_Grande"))){
                p.sendMessage(main.perm);
                return false;
            }
        }

        ItemStack mk2 = new ItemStack(Material.BROWN_DYE);
        ItemMeta mk2_meta = mk2.getItemMeta();
        mk2_meta.setCustomModelData(17);
        // The gold "MK2" name is what mk_function matches on a right click to throw the grenade.
        mk2_meta.setDisplayName(ChatColor.GOLD + "MK2");
        mk2.setItemMeta(mk2_meta);
        // If the inventory is full, addItem returns the leftover stack, which is ignored here.
        p.getInventory().addItem(mk2);

        return true;
    }
}
