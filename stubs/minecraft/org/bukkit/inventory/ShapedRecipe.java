// Part of the Minecraft server stand-in (stubs/minecraft): a shaped crafting recipe (stored only, nothing crafts).
package org.bukkit.inventory;

import java.util.HashMap;
import java.util.Map;
import org.bukkit.Material;
import org.bukkit.NamespacedKey;

public class ShapedRecipe extends Recipe {
    private final NamespacedKey key;
    private final ItemStack result;
    private String[] shape = {};
    private final Map<Character, Material> ingredients = new HashMap<>();

    public ShapedRecipe(NamespacedKey key, ItemStack result) {
        this.key = key;
        this.result = new ItemStack(result);
    }

    public ShapedRecipe shape(String... shape) { this.shape = shape.clone(); return this; }

    public ShapedRecipe setIngredient(char key, Material ingredient) { ingredients.put(key, ingredient); return this; }

    public NamespacedKey getKey() { return key; }

    @Override public ItemStack getResult() { return new ItemStack(result); }
}
