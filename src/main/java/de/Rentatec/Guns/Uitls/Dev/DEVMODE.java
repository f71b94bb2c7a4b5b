/*
 * Toggles a player's dev mode, which is recorded as a gold DEV tag in front of their tab list
 * name; DEVGUN reads the same tag.
 */
package de.Rentatec.Guns.Uitls.Dev;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class DEVMODE implements CommandExecutor {
    @Override
    public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
        if (sender instanceof Player){
            Player player = (Player)sender;
            player.sendMessage("test1");
            if(player.getPlayerListName().contains("["+ ChatColor.GOLD+"DEV"+ChatColor.WHITE+"]")){
                player.setPlayerListName(player.getName());
                player.sendMessage("yOU LEFT the Dev mode");
            }else if (player.getPlayerListName().contains(player.getName())){
                player.setPlayerListName("["+ChatColor.GOLD+"DEV"+ChatColor.WHITE+"] "+player.getName());
                player.sendMessage("yOU ENTER IN THE DEV MODE");
            }
        }
        return false;
    }
}
