// Part of the Minecraft server stand-in (stubs/minecraft): an entity with health and potion effects.
package org.bukkit.entity;

import java.util.*;
import org.bukkit.Location;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;
import org.bukkit.projectiles.ProjectileSource;

public class LivingEntity extends Entity implements ProjectileSource {
    private final Map<PotionEffectType, PotionEffect> effects = Collections.synchronizedMap(new LinkedHashMap<>());

    public double getEyeHeight() { return 1; }

    public Location getEyeLocation() { return getLocation().add(0, getEyeHeight(), 0); }

    /**
     * Fixed at 20 in this stub, whatever happens; Bukkit reports the entity's current health.
     */
    public double getHealth() { return 20; }

    @Deprecated public double getMaxHealth() { return 20; }

    public Player getKiller() { return null; }

    /** Replaces any effect of the same type. */
    public boolean addPotionEffect(PotionEffect effect) { effects.put(effect.getType(), effect); return true; }

    public void removePotionEffect(PotionEffectType type) { effects.remove(type); }

    public boolean hasPotionEffect(PotionEffectType type) { return effects.containsKey(type); }

    public Collection<PotionEffect> getActivePotionEffects() { synchronized (effects) { return new ArrayList<>(effects.values()); } }
}
