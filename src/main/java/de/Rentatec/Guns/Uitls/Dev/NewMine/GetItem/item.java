/*
 * Gives the running player one green dye named PMA2 in gold with gray descriptive lore; the mine
 * listener matches that gold name to place a mine on right-click.
 */
package de.Rentatec.Guns.Uitls.Dev.NewMine.GetItem;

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

public class item implements CommandExecutor {
	public boolean onCommand(CommandSender commandSender, Command command, String label, String[] args) {
		if (commandSender instanceof Player) {
			Player p = (Player) commandSender;

			ItemStack pma = new ItemStack(Material.GREEN_DYE);
			ItemMeta pma_meta = pma.getItemMeta();

			// The colour code is part of the name, and the listener compares against
			// ChatColor.GOLD + PMA2, so both must change together.
			pma_meta.setDisplayName(ChatColor.GOLD + "PMA2");
			List<String> Lore = new ArrayList<>();
			Lore.add(ChatColor.GRAY + "----------------------");
			Lore.add(ChatColor.GRAY + "Place on ground");
			Lore.add(ChatColor.GRAY + "Weight: 135g (0.29lbs)");
			Lore.add(ChatColor.GRAY + "Explosive weight: 95 grams TNT");
			Lore.add(ChatColor.GRAY + "Operating pressure: 7 kg (15.4lbs)");
			Lore.add(ChatColor.GRAY + "----------------------");
			pma_meta.setLore(Lore);
			Lore.clear();
			pma.setItemMeta(pma_meta);

			   p.getInventory().addItem(pma);
			   return true;

			   }
			// Non-player senders get false, which makes Bukkit show the command's usage.
			return false;
			}
}
