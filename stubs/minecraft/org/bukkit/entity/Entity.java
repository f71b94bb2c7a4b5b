// Part of the Minecraft server stand-in (stubs/minecraft): anything in a world; it does not move by itself.
package org.bukkit.entity;

import java.util.UUID;
import java.util.concurrent.atomic.AtomicInteger;
import org.bukkit.Location;
import org.bukkit.World;
import org.bukkit.command.CommandSender;
import org.bukkit.util.Vector;

public class Entity implements CommandSender {
    private static final AtomicInteger IDS = new AtomicInteger();
    private final int id = IDS.incrementAndGet();
    UUID uuid = UUID.randomUUID();
    private Location location;
    private Vector velocity = new Vector(0, 0, 0);
    private String customName;
    private boolean customNameVisible, gravity = true;
    private volatile boolean dead;

    public int getEntityId() { return id; }

    public UUID getUniqueId() { return uuid; }

    public EntityType getType() {
        for (EntityType t : EntityType.values()) if (t.getEntityClass() == getClass()) return t;
        return null;
    }

    public World getWorld() { return location.getWorld(); }

    /** A copy. */
    public Location getLocation() { return location.clone(); }

    public boolean teleport(Location location) { this.location = location.clone(); return true; }

    public Vector getVelocity() { return velocity.clone(); }

    public void setVelocity(Vector velocity) { this.velocity = velocity.clone(); }

    public String getCustomName() { return customName; }

    public void setCustomName(String name) { customName = name; }

    public boolean isCustomNameVisible() { return customNameVisible; }

    public void setCustomNameVisible(boolean flag) { customNameVisible = flag; }

    public boolean hasGravity() { return gravity; }

    public void setGravity(boolean gravity) { this.gravity = gravity; }

    /** Leaves the world. */
    public void remove() { dead = true; }

    public boolean isDead() { return dead; }

    /**
     * Only the dead flag counts in this stub; in Bukkit an entity whose chunk is unloaded or that
     * is not in a world is also not valid.
     */
    public boolean isValid() { return !dead; }

    @Override public String getName() { return customName != null ? customName : String.valueOf(getType()); }

    @Override public void sendMessage(String message) {}

    @Override public boolean isOp() { return false; }

    @Override public boolean hasPermission(String name) { return false; }
}
