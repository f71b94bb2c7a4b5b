/*
 * Asks the calling player's client to load the resource pack whose address is stored under
 * Setting.General.ResourcePack; non-player senders are ignored.
 */
package de.Rentatec.Guns.Uitls.CMD;

import de.Rentatec.Guns.Config.Settings.SettingsManager;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class Textures implements CommandExecutor {

    @Override
    public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
        if(sender instanceof Player){
            Player player =(Player)sender;
            player.setResourcePack(SettingsManager.get("Setting.General.ResourcePack"));
        }
        return false;
    }
}
