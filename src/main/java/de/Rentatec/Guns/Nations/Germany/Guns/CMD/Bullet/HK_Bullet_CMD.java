/*
 * Hands the sending player a stack of ten 7,62 x 51mm rounds for the HK417. It uses the WebAllow
 * list and, when permissions are enabled, the HK417 bullet permission as gates. Only those two
 * refusals return false; any other sender, the console included, gets true and nothing is done.
 */
package de.Rentatec.Guns.Nations.Germany.Guns.CMD.Bullet;

import de.Rentatec.Guns.Config.Permissions.PermissionsManager;
import de.Rentatec.Guns.Config.Settings.SettingsManager;
import de.Rentatec.Main.main;

import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemFlag;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class HK_Bullet_CMD implements CommandExecutor {
	
	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		if(sender instanceof Player) {
			Player player = (Player) sender;
			if (main.WebAllow.contains("Hk417-Bullet")) {
				player.closeInventory();
				player.sendMessage(main.ItemWebDisable);
				return false;
			}
			if (SettingsManager.getbo("Setting.General.Permissions") == true) {
				if (!player.hasPermission(PermissionsManager.get("Permission.HK417.HK_Bullet"))) {
					player.sendMessage(main.perm);
					return false;
				}
			}
			
			ItemStack Bullet = new ItemStack(Material.BROWN_DYE);
			ItemMeta Bullet_Meta = Bullet.getItemMeta();
			Bullet_Meta.setDisplayName(ChatColor.GRAY + "(7,62 x 51mm round)");
			// Model data 9 marks the HK417 round; the gun that uses it carries 3.
			Bullet_Meta.setCustomModelData(9);
			Bullet_Meta.addItemFlags(ItemFlag.HIDE_ENCHANTS);
			Bullet.setItemMeta(Bullet_Meta);
			// The amount is set after the meta, so all ten rounds in the one stack share the same
			// name and model.
			Bullet.setAmount(10);
			
			player.getInventory().addItem(Bullet);
		}
		
		return true;
	}

}
