// Part of the Minecraft server stand-in (stubs/minecraft): an arrow (the plug-in's bullets).
package org.bukkit.entity;

public class Arrow extends Projectile {
    private double damage = 2;

    public double getDamage() { return damage; }

    public void setDamage(double damage) { this.damage = damage; }
}
