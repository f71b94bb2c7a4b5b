/*
 * On each player join, sends the configured resource pack if the enable setting is true, and then
 * always sends the join message held in main.Message.
 */
package de.Rentatec.Guns.Listener;

import de.Rentatec.Guns.Config.Settings.SettingsManager;
import de.Rentatec.Main.main;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;

public class JoinListener implements Listener {

    @EventHandler
    public void onJoin(PlayerJoinEvent e){
        Player p = e.getPlayer();

        // The enable flag and the pack value are separate settings, so a pack value can stay
        // configured while sending is switched off.
        if (SettingsManager.getbo("Setting.General.ResourcePack-Enable")) {
            p.setResourcePack(SettingsManager.get("Setting.General.ResourcePack"));
        }
        p.sendMessage(main.Message);
    }


}
