/*
 * Gives the sending player one MP7 submachine gun item labelled Germany. It first checks that
 * "MP7" is not in main.WebAllow and, when the Permissions setting is true, that the player holds
 * the MP7 gun permission. Each failed check sends a message and returns false; otherwise the item
 * is added and true is returned, which also happens for senders that are not players.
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
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class MP7_CMD implements CommandExecutor {
	
	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		if(sender instanceof Player) {
			Player player = (Player) sender;
			if (main.WebAllow.contains("MP7")) {
				player.closeInventory();
				player.sendMessage(main.ItemWebDisable);
				return false;
			}
			if (SettingsManager.getbo("Setting.General.Permissions") == true) {
				if (!player.hasPermission(PermissionsManager.get("Permission.MP7.MP_Gun"))) {
					player.sendMessage(main.perm);
					return false;
				}
			}
			
			ItemStack MP7 = new ItemStack(Material.BROWN_DYE,1);
			ItemMeta MP7_Meta = MP7.getItemMeta();
			// Model data 4 is the MP7's; the round for it carries 10.
			MP7_Meta.setCustomModelData(4);
			MP7_Meta.setDisplayName(ChatColor.GOLD + "MP7");
			List<String> lore = new ArrayList<String>();
			lore.add(ChatColor.WHITE + "-------------------");
			lore.add(ChatColor.GRAY + "RightClick to shoot");
			lore.add(ChatColor.GRAY + "BulletType: 4,6 x 30mm");
			lore.add(ChatColor.GRAY + "Weight: 1,90 kg(4.2lb)");
			lore.add(ChatColor.GRAY + "GunType: Submachine gun");
			lore.add(ChatColor.GRAY + "Country: Germany");
			lore.add(ChatColor.WHITE + "-------------------");
			MP7_Meta.setLore(lore);
			lore.clear();
			// Unlike the HK417 gun, no HIDE_ENCHANTS flag is set before the meta is applied back
			// to the stack.
			MP7.setItemMeta(MP7_Meta);
			
	
			// A full inventory means nothing is added, as addItem only reports what did not fit.
			player.getInventory().addItem(MP7);
		}
		
		return true;
	}

}
