// Part of the Minecraft server stand-in (stubs/minecraft): entity kinds with their classes.
package org.bukkit.entity;

public enum EntityType {
    ARMOR_STAND(ArmorStand.class), PRIMED_TNT(TNTPrimed.class), ARROW(Arrow.class), SNOWBALL(Snowball.class),
    PLAYER(Player.class), SHEEP(Sheep.class);

    private final Class<? extends Entity> clazz;

    EntityType(Class<? extends Entity> clazz) { this.clazz = clazz; }

    public Class<? extends Entity> getEntityClass() { return clazz; }
}
