// Part of the Minecraft server stand-in (stubs/minecraft): a projectile hits something.
package org.bukkit.event.entity;

import org.bukkit.entity.Projectile;
import org.bukkit.event.Event;

public class ProjectileHitEvent extends Event {
    private final Projectile projectile;

    public ProjectileHitEvent(Projectile projectile) { this.projectile = projectile; }

    public Projectile getEntity() { return projectile; }
}
