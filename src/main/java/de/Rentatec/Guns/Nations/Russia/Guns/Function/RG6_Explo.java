/*
 * Reacts to every projectile hit, but only snowballs with the custom name "RG6" go on. For those,
 * a primed TNT with a one-tick fuse is spawned at the impact point, so the explosion follows on
 * the next tick, and an explosion sound is played there.
 */
package de.Rentatec.Guns.Nations.Russia.Guns.Function;

import de.Rentatec.Guns.Config.Settings.SettingsManager;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.World;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.Projectile;
import org.bukkit.entity.Snowball;
import org.bukkit.entity.TNTPrimed;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.ProjectileHitEvent;

public class RG6_Explo implements Listener {
    @EventHandler
    public void onHit(ProjectileHitEvent e) {
        Projectile entity = e.getEntity();
        if (entity instanceof Snowball) {
            // Unnamed snowballs return here, because calling equals on a null name would throw.
            if (entity.getCustomName() == null) return;
            if (entity.getCustomName().equals("RG6")) {
                Location loc = entity.getLocation();
                System.out.println(loc.getBlock().getType());
                World world = entity.getWorld();
                TNTPrimed tnt = (TNTPrimed) world.spawnEntity(loc, EntityType.PRIMED_TNT);
                // At 20 ticks per second, a one-tick fuse detonates about 50 ms after impact.
                tnt.setFuseTicks(1);
                tnt.setCustomNameVisible(false);
                // The sound goes through the world looked up by the WorldName setting, not through
                // the projectile's world held in the variable above.
                Bukkit.getWorld(SettingsManager.get("Setting.General.WorldName")).playSound(loc, "kiwisguns:guns.rg6.explo", 10, 1);
            }
        }
    }
}
