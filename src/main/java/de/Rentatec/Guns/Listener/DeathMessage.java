/*
 * Replaces any player death message that contains "blew up" with a mine-explosion message naming
 * the dead player by display name.
 */
package de.Rentatec.Guns.Listener;

import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.PlayerDeathEvent;

public class DeathMessage implements Listener {
    @EventHandler
    public void onDeath(PlayerDeathEvent e){
        // The null check must come first, since calling contains on a missing message would throw.
        if(e.getDeathMessage() != null && e.getDeathMessage().contains("blew up")){
            e.setDeathMessage(e.getEntity().getDisplayName() + " Exploded on an anti-personnel mine =)");
        }
    }
}
