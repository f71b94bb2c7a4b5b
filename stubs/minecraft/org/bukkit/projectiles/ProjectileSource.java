// Part of the Minecraft server stand-in (stubs/minecraft): whatever can shoot a projectile.
package org.bukkit.projectiles;

public interface ProjectileSource {}
