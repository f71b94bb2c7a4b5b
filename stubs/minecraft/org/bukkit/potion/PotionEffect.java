// Part of the Minecraft server stand-in (stubs/minecraft): a potion effect (effects never run out here).
package org.bukkit.potion;

import org.bukkit.entity.LivingEntity;

public class PotionEffect {
    private final PotionEffectType type;
    private final int duration, amplifier;

    public PotionEffect(PotionEffectType type, int duration, int amplifier) {
        this.type = type; this.duration = duration; this.amplifier = amplifier;
    }

    /**
     * This stub drops ambient and particles, which Bukkit keeps for isAmbient and hasParticles.
     */
    public PotionEffect(PotionEffectType type, int duration, int amplifier, boolean ambient, boolean particles) {
        this(type, duration, amplifier);
    }

    public boolean apply(LivingEntity entity) { return entity.addPotionEffect(this); }

    public PotionEffectType getType() { return type; }

    public int getDuration() { return duration; }

    public int getAmplifier() { return amplifier; }

    @Override public String toString() { return type.getName() + ":" + duration + "t-x" + amplifier; }
}
