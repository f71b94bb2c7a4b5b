// Part of the Minecraft server stand-in (stubs/minecraft): which mouse button clicked a slot.
package org.bukkit.event.inventory;

public enum ClickType {
    LEFT, RIGHT;

    public boolean isLeftClick() { return this == LEFT; }

    public boolean isRightClick() { return this == RIGHT; }
}
