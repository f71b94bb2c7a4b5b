/*
 * Plays a music disc for whoever clicks Warrior Rising in the BattlePlayer menu. Other entries are
 * cancelled by InvClickMainMenu.clicked and do nothing more.
 */
package de.Rentatec.Guns.BattlePlayer;

import de.Rentatec.Guns.Inventorys.Events.InvClickMainMenu;

import org.bukkit.ChatColor;
import org.bukkit.Sound;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryClickEvent;

/**
 * Handles clicks in the BattlePlayer menu.
 */
public class InvClickPlayer implements Listener {

    @EventHandler
    public void onClick(InventoryClickEvent e) {
        String name = InvClickMainMenu.clicked(e, ChatColor.GOLD + "BattlePlayer");
        if (name == null) return;
        Player p = (Player) e.getWhoClicked();
        if (name.equals(ChatColor.GOLD + "Warrior Rising")) {
            // Player.playSound is used instead of the world's method, so only the clicker hears
            // the disc, at their own location.
            p.playSound(p.getLocation(), Sound.MUSIC_DISC_MELLOHI, 10, 1);
        }
    }
}
