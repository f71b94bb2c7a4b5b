// Part of the Minecraft server stand-in (stubs/minecraft): a crafting recipe.
package org.bukkit.inventory;

public abstract class Recipe {
    public abstract ItemStack getResult();
}
