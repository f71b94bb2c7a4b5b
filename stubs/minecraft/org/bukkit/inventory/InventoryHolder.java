// Part of the Minecraft server stand-in (stubs/minecraft): whatever owns an inventory.
package org.bukkit.inventory;

public interface InventoryHolder {
    Inventory getInventory();
}
