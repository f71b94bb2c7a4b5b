/*
 * Turns a landed MK2 grenade into an explosion. When a snowball whose custom name is "mk2" hits
 * anything, primed TNT is spawned at its location. Snowballs without that name, and every other
 * projectile, are left alone.
 */
package de.Rentatec.Guns.Nations.USA.Granate;

import org.bukkit.Location;
import org.bukkit.World;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.Projectile;
import org.bukkit.entity.Snowball;
import org.bukkit.entity.TNTPrimed;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.ProjectileHitEvent;

public class mk2_explo implements Listener {
    @EventHandler
    public void onHit(ProjectileHitEvent e){
        Projectile projectile = e.getEntity();
        if(projectile instanceof Snowball){
            // Unnamed snowballs return early, which keeps the equals call below from running on a
            // null name.
            if(projectile.getCustomName() == null){
                return;
            }
            if(projectile.getCustomName().equals("mk2")){
                Location loc = projectile.getLocation();
                // Prints the block type at the impact point to the server console.
                System.out.println(loc.getBlock().getType());
                // the grenade explodes via a short-fused primed TNT at the impact point
                World world = projectile.getWorld();
                TNTPrimed tnt = (TNTPrimed) world.spawnEntity(loc, EntityType.PRIMED_TNT);
                // At the normal 20 ticks per second, a 10-tick fuse is half a second.
                tnt.setFuseTicks(10);
                tnt.setCustomNameVisible(false);
            }
        }
    }
}
