/*
 * Gives the sending player thirty 4,6 x 30mm rounds for the MP7. It applies the same WebAllow
 * check and optional permission check as the other item commands, here under the MP7 bullet key.
 * Senders that are not players skip all of this and still get true.
 */
package de.Rentatec.Guns.Nations.Germany.Guns.CMD.Bullet;

import de.Rentatec.Guns.Config.Permissions.PermissionsManager;
import de.Rentatec.Guns.Config.Settings.SettingsManager;
import de.Rentatec.Main.main;

import org.bukkit.Material;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class MP7_Bullet_CMD implements CommandExecutor {
	
	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		if(sender instanceof Player) {
			Player player = (Player) sender;
			if (main.WebAllow.contains("MP7-Bullet")) {
				player.closeInventory();
				player.sendMessage(main.ItemWebDisable);
				return false;
			}
			if (SettingsManager.getbo("Setting.General.Permissions") == true) {
				if (!player.hasPermission(PermissionsManager.get("Permission.MP7.MP_Bullet"))) {
					player.sendMessage(main.perm);
					return false;
				}
			}
			
			ItemStack mpBullet = new ItemStack(Material.BROWN_DYE);
			ItemMeta mpBullet_Meta = mpBullet.getItemMeta();
			// Model data 10 identifies the MP7 round; the MP7 gun itself uses 4.
			mpBullet_Meta.setCustomModelData(10);
			// The display name has no ChatColor prefix, unlike every other item name in these
			// commands.
			mpBullet_Meta.setDisplayName("4,6 x 30mm round");
			mpBullet.setItemMeta(mpBullet_Meta);
			// Thirty rounds are added as one stack for each use of the command.
			mpBullet.setAmount(30);
			
			player.getInventory().addItem(mpBullet);
		}
		
		return true;
	}

}
