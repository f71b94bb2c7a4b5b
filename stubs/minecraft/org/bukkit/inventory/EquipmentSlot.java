// Part of the Minecraft server stand-in (stubs/minecraft): the hand an interaction is made with.
package org.bukkit.inventory;

public enum EquipmentSlot {
    /**
     * Only the two hands; the server's enum also has the armour slots.
     */
    HAND, OFF_HAND
}
