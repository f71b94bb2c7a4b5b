/*
 * Prints server and plugin details to an operator player so they can hand them to support;
 * non-operators and the console get no report.
 */
package de.Rentatec.Guns.Uitls.Fix;

import de.Rentatec.Main.main;

import java.util.Arrays;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class bugreport implements CommandExecutor {
	@Override
	public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
		if(sender instanceof Player) {

			if(sender.isOp()) {
					sender.sendMessage(main.prefix + "Support needs the information so that it can help you explicitly");
					sender.sendMessage("Minecraft-Version: " + Bukkit.getVersion());
					// Both lookups find the plugin by the name KiwisGuns and read values from its
					// plugin description.
					sender.sendMessage("Plugin-Version: " + Bukkit.getPluginManager().getPlugin("KiwisGuns").getDescription().getVersion());
					sender.sendMessage("Java-Version: " + Bukkit.getPluginManager().getPlugin("KiwisGuns").getDescription().getAPIVersion());
					sender.sendMessage("other Plugins" + Arrays.toString(Bukkit.getServer().getPluginManager().getPlugins()));
				}

            }
			// Every path returns false, so Bukkit also shows the command's usage after the report.
			return false;


	}
}
