/*
 * Gives a test gun, a gold-named AK-47 brown dye with custom model data 18, only to players whose
 * tab list name carries the gold DEV tag that DEVMODE adds. Anyone else gets a not-in-dev-mode
 * message, and non-player senders are ignored.
 */
package de.Rentatec.Guns.Uitls.Dev;

import de.Rentatec.Main.main;

import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class DEVGUN implements CommandExecutor {
    @Override
    public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
        if (sender instanceof Player){
            Player player = (Player) sender;
            String Gun_Name = ChatColor.GOLD+"AK-47";
            // The test is a substring match, so the tag counts wherever it appears in the list
            // name.
            if(player.getPlayerListName().contains("["+ChatColor.GOLD+"DEV"+ChatColor.WHITE+"]")){
                ItemStack Gun = new ItemStack(Material.BROWN_DYE);
                ItemMeta GUN_META = Gun.getItemMeta();
                GUN_META.setDisplayName(Gun_Name);
                GUN_META.setCustomModelData(18);
                Gun.setItemMeta(GUN_META);
                player.getInventory().addItem(Gun);
            }else{
                player.sendMessage(main.prefix+"You not in Dev Mode!");
            }
        }
        return false;
    }
}
