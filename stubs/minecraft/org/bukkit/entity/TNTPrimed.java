// Part of the Minecraft server stand-in (stubs/minecraft): lit TNT; it keeps its fuse and never explodes.
package org.bukkit.entity;

public class TNTPrimed extends Entity {
    private int fuseTicks = 80;

    public int getFuseTicks() { return fuseTicks; }

    public void setFuseTicks(int fuseTicks) { this.fuseTicks = fuseTicks; }
}
