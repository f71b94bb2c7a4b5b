/*
 * Gives the sending player one gun item named Dupstep. Two checks come first: the name must not be
 * listed in main.WebAllow, and, when the general Permissions setting is on, the player needs the
 * permission stored under the FamasF1 gun key. The item reuses the Famas model data and its lore
 * text.
 */
package de.Rentatec.Guns.Nations.Fun.Guns.CMD;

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

public class Dupstep implements CommandExecutor {
	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		if(sender instanceof Player) {
			Player player = (Player) sender;
			// A name present in WebAllow means the item is switched off; the player's open
			// inventory is closed before the refusal message is sent.
			if (main.WebAllow.contains("Dupstep")) {
				player.closeInventory();
				player.sendMessage(main.ItemWebDisable);
				return false;
			}
			// Permissions are only checked when this setting is true; otherwise every player who
			// passes the WebAllow check receives the item.
			if (SettingsManager.getbo("Setting.General.Permissions") == true) {
				if (!player.hasPermission(PermissionsManager.get("Permission.FamasF1.Famas_Gun"))) {
					player.sendMessage(main.perm);
					return false;
				}
			}
			
			ItemStack Famas = new ItemStack(Material.BROWN_DYE);
			ItemMeta Famas_meta = Famas.getItemMeta();
			Famas_meta.setCustomModelData(5);
			Famas_meta.setDisplayName(ChatColor.GOLD + "Dupstep");
			List<String> lore = new ArrayList<String>();
			lore.add(ChatColor.WHITE + "-------------------");
			lore.add(ChatColor.GRAY + "RightClick to shoot");
			lore.add(ChatColor.GRAY + "BulletType: 5,56 x 45");
			lore.add(ChatColor.GRAY + "Weight: 3.61 kg (7.96 lb)");
			lore.add(ChatColor.GRAY + "GunType: Assault rifle");
			lore.add(ChatColor.GRAY + "Country: France");
			lore.add(ChatColor.WHITE + "-------------------");
			Famas_meta.setLore(lore);
			lore.clear();
			Famas.setItemMeta(Famas_meta);
			
			
			// With a full inventory nothing is added, since addItem only reports leftovers, but
			// the method still returns true.
			player.getInventory().addItem(Famas);
			return true;
		}
		// Refusals and non-player senders return false.
		return false;
	}

}
