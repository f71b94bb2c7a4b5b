// Part of the Minecraft server stand-in (stubs/minecraft): a sheep with its wool colour.
package org.bukkit.entity;

import org.bukkit.DyeColor;

public class Sheep extends LivingEntity {
    private DyeColor color = DyeColor.WHITE;

    public DyeColor getColor() { return color; }

    public void setColor(DyeColor color) { this.color = color; }
}
