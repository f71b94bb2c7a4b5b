/*
 * Broadcasts texture-server status messages to all online players through two static helpers, and
 * runs a URL ping check on each player join. The join handler catches any exception from the check
 * and prints its stack trace instead of passing it on.
 */
package de.Rentatec.Guns.Listener;

import de.Rentatec.Main.Server.CheckPingStatusOfURLMain;
import de.Rentatec.Main.main;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;

public class PlayerJoin implements Listener {
    /**
     * Sends the online notice to every player currently online, not only to the player who joined.
     */
    public static void TexturesOnline() {

        for (Player p : Bukkit.getOnlinePlayers()) {
            p.sendMessage(main.prefix + ChatColor.GREEN + " Texture servers are online");
        }
    }

        /**
         * Sends three lines to each online player: a checking notice, an issue notice and a
         * support contact.
         */
        public static void  TexturesOffline() {
            for (Player p : Bukkit.getOnlinePlayers()) {
                p.sendMessage(main.prefix + ChatColor.GOLD + "Check servers...");
                p.sendMessage(main.prefix + ChatColor.RED + "Servers are currently experiencing a technical issue!");
                p.sendMessage(main.prefix + ChatColor.LIGHT_PURPLE + "Support: https://support.example/invite");


            }
        }

    @EventHandler
    public static void OnJoin(PlayerJoinEvent event) {
        // Catching here means a failing check never stops the rest of the join handling.
        try {
            CheckPingStatusOfURLMain.check();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
