/*
 * Gives the running player one green dye named Dev Mine Remover, the item the mine listener checks
 * by display name to delete clicked entities; console senders get false.
 */
package de.Rentatec.Guns.Uitls.Dev.NewMine.GetItem;

import org.bukkit.Material;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class Itemremove implements CommandExecutor {
	public boolean onCommand(CommandSender commandSender, Command command, String label, String[] args) {
		if (commandSender instanceof Player) {
			Player p = (Player) commandSender;

					ItemStack mine = new ItemStack(Material.GREEN_DYE);
					ItemMeta mine_meta = mine.getItemMeta();
						   // This name has no colour code and must match the remover check
						   // exactly.
						   mine_meta.setDisplayName("Dev Mine Remover");
						   mine.setItemMeta(mine_meta);
						   p.getInventory().addItem(mine);
						   return true;
						   }
			return false;
			}
}
