// Part of the Minecraft server stand-in (stubs/minecraft): a projectile; it does not fly, the host makes it hit.
package org.bukkit.entity;

import org.bukkit.projectiles.ProjectileSource;

public class Projectile extends Entity {
    private ProjectileSource shooter;

    public ProjectileSource getShooter() { return shooter; }

    public void setShooter(ProjectileSource source) { shooter = source; }
}
