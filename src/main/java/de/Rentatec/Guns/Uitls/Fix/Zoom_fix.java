/*
 * Resets a player stuck in a zoom: walk speed goes back to 0.2, the Bukkit default, and the helmet
 * slot is emptied, with operators only allowed through while the Permissions setting is on.
 */
package de.Rentatec.Guns.Uitls.Fix;

import de.Rentatec.Guns.Config.Settings.SettingsManager;
import de.Rentatec.Main.main;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class Zoom_fix implements CommandExecutor {
	@Override
	public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
		// Console senders get false since there is no player to reset.
		if (!(sender instanceof Player)) return false;
		Player p = (Player)sender;
            if (SettingsManager.getbo("Setting.General.Permissions")) {
                if(!p.isOp()) {
                      p.sendMessage(main.perm);
                      return false;
                }
                
            }

		
       p.setWalkSpeed(0.2f);
       // Clearing the helmet discards whatever is worn there, not only a zoom item.
       p.getInventory().setHelmet(null);
       p.sendMessage(main.prefix + "You fix the Zoom.\n" + "Please Contact the support");

		return true;
	}

}
