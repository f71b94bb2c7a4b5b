/*
 * Handles the RPG command by giving the player who runs it a new RPG item, a light blue dye with a
 * gold name and a lore block. When the permissions setting is on, a player without the node gets
 * main.perm and no item.
 */
package de.Rentatec.Guns.Nations.USA.RocketLauncher;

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

public class RPG_CMD implements CommandExecutor {

	@SuppressWarnings("deprecation")
	@Override
	public boolean onCommand(CommandSender s, Command cmd, String arg, String[] strings) {
		// The console has no inventory to fill; it gets the usage message.
		if (!(s instanceof Player)) return false;
		Player p = (Player) s;
		//Permission
				if(SettingsManager.getbo("Setting.General.Permissions") == true) {
					if(! p.hasPermission("Permission.RPG.RPG_Gun")) {
						p.sendMessage(main.perm);
						return false;
					}
				}
				//Gun
				ItemStack RPG = new ItemStack(Material.LIGHT_BLUE_DYE);
				ItemMeta RPG_META = RPG.getItemMeta();
				//SetDisplayName
				RPG_META.setDisplayName(ChatColor.GOLD + "RPG (PSRL-1)");
				//Lore
				List<String> RPG_LORE = new ArrayList<>();
				RPG_LORE.add(ChatColor.WHITE + "-------------------");
				RPG_LORE.add(ChatColor.WHITE + "Rightclick to shoot");
				RPG_LORE.add(ChatColor.WHITE + "Ammo: 40 mm");
				RPG_LORE.add(ChatColor.WHITE + "Weight: 6,35 kg (14lb)");
				RPG_LORE.add(ChatColor.WHITE + "GunType: RPG");
				RPG_LORE.add(ChatColor.WHITE + "Manufacture: AirTronic USA");
				RPG_LORE.add(ChatColor.WHITE + "-------------------");
				RPG_META.setLore(RPG_LORE);
				RPG_LORE.clear();
			
				RPG.setItemMeta(RPG_META);
				//Give Gun
				p.getInventory().addItem(RPG);
		return true;
	}
	
}
