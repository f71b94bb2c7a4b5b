/*
 * Gives the sending player one HK417 gun item, a battle rifle labelled Germany. It is refused when
 * "HK417" is in main.WebAllow or, with permissions enabled, when the player lacks the HK417 gun
 * permission. Both refusals send a message and return false, while every other path, including
 * non-player senders, returns true.
 */
package de.Rentatec.Guns.Nations.Germany.Guns.CMD;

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
import org.bukkit.inventory.ItemFlag;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class HK417_CMD implements CommandExecutor {
	
	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		if(sender instanceof Player) {
			Player player = (Player) sender;
			if (main.WebAllow.contains("HK417")) {
				player.closeInventory();
				player.sendMessage(main.ItemWebDisable);
				return false;
			}
			// The permission node is read from the permissions config under the HK417 gun key, so
			// renaming it there changes who passes.
			if (SettingsManager.getbo("Setting.General.Permissions") == true) {
				if (!player.hasPermission(PermissionsManager.get("Permission.HK417.HK_Gun"))) {
					player.sendMessage(main.perm);
					return false;
				}
			}
			
			ItemStack HK = new ItemStack(Material.BROWN_DYE,1);
			ItemMeta HK_Meta = HK.getItemMeta();
			// Model data 3 is the HK417's; its round, given by the HK417 bullet command, uses 9.
			HK_Meta.setCustomModelData(3);
			HK_Meta.setDisplayName(ChatColor.GOLD + "HK417");
			List<String> lore = new ArrayList<String>();
			lore.add(ChatColor.WHITE + "-------------------");
			lore.add(ChatColor.GRAY + "RightClick to shoot");
			lore.add(ChatColor.GRAY + "BulletType: 7,62 \u00D7 51mm");
			lore.add(ChatColor.GRAY + "Weight: 3,87 kg(8.5lb)");
			lore.add(ChatColor.GRAY + "GunType: Battle rifle/Designated");
			lore.add(ChatColor.GRAY + "Country: Germany");
			lore.add(ChatColor.WHITE + "-------------------");
			HK_Meta.setLore(lore);
			lore.clear();
			HK_Meta.addItemFlags(ItemFlag.HIDE_ENCHANTS);
			HK.setItemMeta(HK_Meta);
			
	
			// If the inventory is full, addItem places nothing and the command still reports
			// success.
			player.getInventory().addItem(HK);
		}
		
		return true;
	}

}
