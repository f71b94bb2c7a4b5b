/*
 * Opens the main guns menu built by MainMenu_Inv for the calling player. When the permissions
 * setting is on, the GUI permission is required, and a refusal sends the no-permission message.
 * When the setting is off, every player gets the menu. Non-player senders reach the true return
 * without any action.
 */
package de.Rentatec.Guns.Uitls;

import de.Rentatec.Guns.Config.Permissions.PermissionsManager;
import de.Rentatec.Guns.Config.Settings.SettingsManager;
import de.Rentatec.Guns.Inventorys.MainMenu_Inv;
import de.Rentatec.Main.main;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class Guns_inv_open_CMD implements CommandExecutor {
    @Override
    public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
        if (sender instanceof Player) {
            Player player = (Player) sender;
            if(SettingsManager.getbo("Setting.General.Permissions")) {
                if (!player.hasPermission(PermissionsManager.get("Permission.General.GUI"))) {
                    player.sendMessage(main.perm);
                    return false;
                } else {
                    player.openInventory(MainMenu_Inv.inv(player));
                }
            }else{
                player.openInventory(MainMenu_Inv.inv(player));
            }


        }
    return true;
    }
}
