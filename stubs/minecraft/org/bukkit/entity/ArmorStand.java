// Part of the Minecraft server stand-in (stubs/minecraft): an armour stand.
package org.bukkit.entity;

import org.bukkit.Material;
import org.bukkit.inventory.ItemStack;

public class ArmorStand extends LivingEntity {
    private boolean visible = true, marker;
    private ItemStack helmet;

    public boolean isVisible() { return visible; }

    public void setVisible(boolean visible) { this.visible = visible; }

    public boolean isMarker() { return marker; }

    public void setMarker(boolean marker) { this.marker = marker; }

    public ItemStack getHelmet() { return helmet == null ? new ItemStack(Material.AIR) : new ItemStack(helmet); }

    @Deprecated public void setHelmet(ItemStack item) { helmet = item == null ? null : new ItemStack(item); }
}
