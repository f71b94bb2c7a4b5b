// Part of the Minecraft server stand-in (stubs/minecraft): a 3D vector (velocities, directions).
package org.bukkit.util;

/**
 * There is no equals or hashCode, so two vectors compare by identity, unlike Bukkit, whose Vector
 * compares coordinates.
 */
public class Vector implements Cloneable {
    private double x, y, z;

    public Vector(double x, double y, double z) { this.x = x; this.y = y; this.z = z; }

    public double getX() { return x; }

    public double getY() { return y; }

    public double getZ() { return z; }

    public Vector multiply(double m) { x *= m; y *= m; z *= m; return this; }

    @Override public Vector clone() { return new Vector(x, y, z); }
}
