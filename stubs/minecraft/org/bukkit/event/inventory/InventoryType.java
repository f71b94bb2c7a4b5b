// Part of the Minecraft server stand-in (stubs/minecraft): kinds of inventory with their default sizes.
package org.bukkit.event.inventory;

public enum InventoryType {
    CHEST(27), HOPPER(5), PLAYER(41);

    private final int size;

    InventoryType(int size) { this.size = size; }

    public int getDefaultSize() { return size; }
}
