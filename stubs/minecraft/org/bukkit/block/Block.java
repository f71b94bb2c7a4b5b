// Part of the Minecraft server stand-in (stubs/minecraft): one block of a world.
package org.bukkit.block;

import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.World;

public class Block {
    private final World world;
    private final int x, y, z;
    private volatile Material type;

    public Block(World world, int x, int y, int z) {
        this.world = world; this.x = x; this.y = y; this.z = z;
        type = y < 64 ? Material.STONE : Material.AIR;
    }

    public Material getType() { return type; }

    /**
     * Only the stored material changes, whereas Bukkit's setType also applies physics updates.
     */
    public void setType(Material type) { this.type = type; }

    public World getWorld() { return world; }

    public int getX() { return x; }

    public int getY() { return y; }

    public int getZ() { return z; }

    public Location getLocation() { return new Location(world, x, y, z); }
}
