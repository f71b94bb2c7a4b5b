// Part of the Minecraft server stand-in (stubs/minecraft): potion effect kinds in use.
package org.bukkit.potion;

public final class PotionEffectType {
    public static final PotionEffectType BLINDNESS = new PotionEffectType("BLINDNESS");
    public static final PotionEffectType POISON = new PotionEffectType("POISON");
    public static final PotionEffectType JUMP = new PotionEffectType("JUMP");
    private final String name;

    private PotionEffectType(String name) { this.name = name; }

    public String getName() { return name; }

    @Override public String toString() { return "PotionEffectType[" + name + "]"; }
}
