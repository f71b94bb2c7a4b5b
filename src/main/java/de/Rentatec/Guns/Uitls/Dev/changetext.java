/*
 * Switches a held item named with the gold AK-47 text to custom model data 2, replacing the 18
 * that DEVGUN sets. Any other item in the main hand is left untouched.
 */
package de.Rentatec.Guns.Uitls.Dev;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class changetext implements CommandExecutor {

    @Override
    public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
        if(sender instanceof Player){
            Player player = (Player)sender;
            // An empty hand holds air, whose getItemMeta is null, so the null check must come
            // before the name test. The name test is a substring match.
            if(player.getInventory().getItemInMainHand().getItemMeta() != null && player.getInventory().getItemInMainHand().getItemMeta().getDisplayName().contains(
                    ChatColor.GOLD+"AK-47"
            )){
                // getItemMeta returns a copy, so it has to be written back
                ItemStack item = player.getInventory().getItemInMainHand();
                ItemMeta meta = item.getItemMeta();
                meta.setCustomModelData(2);
                item.setItemMeta(meta);
            }
        }

        return false;
    }
}
