package de.Rentatec.Guns.Listener;

import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.SheepDyeWoolEvent;
import org.bukkit.inventory.meta.ItemMeta;

/**
 * The plug-in's guns, grenades and mine are named dyes; dyeing a sheep with one would use it up.
 */
public class DyeWoolListener implements Listener {
    @EventHandler
    public void onDye(SheepDyeWoolEvent e) {
        // No player when a dispenser dyes the sheep.
        if (e.getPlayer() == null) return;
        // Any named item in the main hand stops the dyeing, not only the plug-in's items.
        ItemMeta meta = e.getPlayer().getInventory().getItemInMainHand().getItemMeta();
        if (meta != null && meta.hasDisplayName()) {
            e.setCancelled(true);
        }
    }
}
