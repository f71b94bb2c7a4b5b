// Part of the Minecraft server stand-in (stubs/minecraft): enchantments in use.
package org.bukkit.enchantments;

public final class Enchantment {
    public static final Enchantment DAMAGE_ALL = new Enchantment("DAMAGE_ALL");
    public static final Enchantment PROTECTION_PROJECTILE = new Enchantment("PROTECTION_PROJECTILE");
    private final String name;

    private Enchantment(String name) { this.name = name; }

    public String getName() { return name; }

    @Override public String toString() { return "Enchantment[" + name + "]"; }
}
