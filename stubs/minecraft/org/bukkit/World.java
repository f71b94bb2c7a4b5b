// Part of the Minecraft server stand-in (stubs/minecraft): a world of entities and blocks, recording sounds and particles.
package org.bukkit;

import java.util.*;
import java.util.concurrent.CopyOnWriteArrayList;
import org.bukkit.block.Block;
import org.bukkit.entity.Entity;
import org.bukkit.entity.EntityType;

public class World {
    private final String name;
    private final List<Entity> entities = new CopyOnWriteArrayList<>();
    private final Map<List<Integer>, Block> blocks = new HashMap<>();
    // Host side: names of the sounds played (the String as given, or the Sound constant's name) and of the
    // particles spawned (the Particle constant's name), in order; the location lists run in step with them.
    private final List<String> sounds = new CopyOnWriteArrayList<>(), particles = new CopyOnWriteArrayList<>();
    private final List<Location> soundAt = new CopyOnWriteArrayList<>(), particleAt = new CopyOnWriteArrayList<>();

    public World(String name) { this.name = name; }

    public String getName() { return name; }

    public List<Entity> getEntities() {
        entities.removeIf(Entity::isDead);
        return new ArrayList<>(entities);
    }

    public <T extends Entity> T spawn(Location location, Class<T> clazz) {
        try {
            T e = clazz.getConstructor().newInstance();
            e.teleport(location);
            add(e);
            return e;
        } catch (ReflectiveOperationException ex) {
            throw new IllegalArgumentException("Cannot spawn an entity for " + clazz, ex);
        }
    }

    public Entity spawnEntity(Location location, EntityType type) { return spawn(location, type.getEntityClass()); }

    void add(Entity e) { entities.add(e); }

    void remove(Entity e) { entities.remove(e); }

    /** The entities whose location lies in the box of half-sizes x, y, z around the location. */
    public Collection<Entity> getNearbyEntities(Location l, double x, double y, double z) {
        List<Entity> found = new ArrayList<>();
        for (Entity e : getEntities()) {
            Location o = e.getLocation();
            if (Math.abs(o.getX() - l.getX()) <= x && Math.abs(o.getY() - l.getY()) <= y && Math.abs(o.getZ() - l.getZ()) <= z)
                found.add(e);
        }
        return found;
    }

    /**
     * Unlike Bukkit, volume and pitch are ignored; only the name and a copy of the location are
     * recorded.
     */
    public void playSound(Location location, String sound, float volume, float pitch) {
        soundAt.add(location.clone());
        sounds.add(sound);
    }

    public void playSound(Location location, Sound sound, float volume, float pitch) {
        playSound(location, sound.name(), volume, pitch);
    }

    /**
     * Count, offsets and extra are ignored; only the particle name and a location copy are kept.
     */
    public void spawnParticle(Particle particle, Location location, int count, double offsetX, double offsetY,
                              double offsetZ, double extra) {
        particleAt.add(location.clone());
        particles.add(particle.name());
    }

    /** Blocks below y 64 are stone, the others air, until set. */
    public synchronized Block getBlockAt(int x, int y, int z) {
        return blocks.computeIfAbsent(List.of(x, y, z), k -> new Block(this, x, y, z));
    }

    public Block getBlockAt(Location l) { return getBlockAt(l.getBlockX(), l.getBlockY(), l.getBlockZ()); }

    public List<String> getSounds() { return new ArrayList<>(sounds); }

    public List<Location> getSoundLocations() { return new ArrayList<>(soundAt); }

    public List<String> getParticles() { return new ArrayList<>(particles); }

    public List<Location> getParticleLocations() { return new ArrayList<>(particleAt); }
}
