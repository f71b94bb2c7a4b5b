/*
 * Handles the reset command that rebuilds the plugin's four YAML files for a player. It deletes
 * the permissions, settings, info and damage files at once. After 20 ticks it shows a "rebuilt"
 * notice, and after 40 ticks it recreates all four and reports success, each step shown in the
 * player's action bar. When the permissions setting is on, only operators may run it. Non-player
 * senders get no action and a true result.
 */
package de.Rentatec.Guns.Config;

import de.Rentatec.Guns.Config.Damage.CreateDamage;
import de.Rentatec.Guns.Config.Info.CreateInfo;
import de.Rentatec.Guns.Config.Permissions.CreatePermissions;
import de.Rentatec.Guns.Config.Settings.CreateSettings;
import de.Rentatec.Guns.Config.Settings.SettingsManager;
import de.Rentatec.Main.main;

import net.md_5.bungee.api.ChatMessageType;
import net.md_5.bungee.api.chat.TextComponent;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class ConfigUpdate implements CommandExecutor {


    @Override
    public boolean onCommand(CommandSender s, Command command, String string, String[] strings) {
        if (s instanceof Player) {

            Player p = (Player) s;
            {

                // If "Setting.General.Permissions" is false anyone may run this; if it is true
                // only operators pass.
                if (!SettingsManager.getbo("Setting.General.Permissions") || p.isOp()) {

                    // Only the files are removed here; recreation waits for the delayed task
                    // below.
                    CreatePermissions.DeleteConfig();
                    CreateSettings.DeleteSet();
                    CreateInfo.DeleteInf();
                    CreateDamage.DeleteDamage();
                    {
                        String message = "Data is now " + ChatColor.RED + "deleted";
                        p.spigot().sendMessage(ChatMessageType.ACTION_BAR, TextComponent.fromLegacyText(message));
                        // Delays are in server ticks, so 20 ticks is about one second at the
                        // normal 20 ticks per second; main.pl is the plugin that owns the task.
                        Bukkit.getScheduler().runTaskLater(main.pl, new Runnable() {
                            @Override
                            public void run() {
                                String message = "Data Will be" + ChatColor.YELLOW + " rebuilt...";
                                p.spigot().sendMessage(ChatMessageType.ACTION_BAR, TextComponent.fromLegacyText(message));
                            }
                        }, 20);
                        // At 40 ticks the recreation runs after the notice. CreateDamage and
                        // CreateInfo only write defaults when their file is missing, which the
                        // deletion above sets up.
                        Bukkit.getScheduler().runTaskLater(main.pl, new Runnable() {
                            @Override
                            public void run() {
                                CreatePermissions.CreatePermissions();
                                CreateSettings.CreateSettings();
                                CreateDamage.CreateDamage();
                                CreateInfo.CreateInfo();
                                String message = "Data has been" + ChatColor.GREEN + " Updated!";
                                p.spigot().sendMessage(ChatMessageType.ACTION_BAR, TextComponent.fromLegacyText(message));
                            }
                        }, 40);


                    }
                } else {
                    p.sendMessage(main.perm);
                    // Returning false also makes Bukkit send the command's usage text after the
                    // permission message.
                    return false;
                }


            }
        }


        // Reached both after scheduling the reset and for non-player senders, who get nothing
        // done.
        return true;
    }
}
