// Part of the Minecraft server stand-in (stubs/minecraft): a shaped crafting recipe (stored only; the console's craft line gives its result).
package org.bukkit.inventory;

import java.util.Arrays;
import java.util.Map;
import java.util.TreeMap;
import org.bukkit.Material;
import org.bukkit.NamespacedKey;

public class ShapedRecipe extends Recipe {
    private final NamespacedKey key;
    private final ItemStack result;
    private String[] shape = {};
    private final Map<Character, Material> ingredients = new TreeMap<>();

    public ShapedRecipe(NamespacedKey key, ItemStack result) {
        this.key = key;
        this.result = new ItemStack(result);
    }

    /**
     * Unchecked here, unlike the server, which wants 1 to 3 equal rows of 1 to 3 symbols.
     */
    public ShapedRecipe shape(String... shape) { this.shape = shape.clone(); return this; }

    /** As the server's API: a symbol that no shape row holds is refused. */
    public ShapedRecipe setIngredient(char key, Material ingredient) {
        if (Arrays.stream(shape).noneMatch(row -> row.indexOf(key) >= 0)) throw new IllegalArgumentException("Symbol does not appear in the shape: " + key);
        ingredients.put(key, ingredient);
        return this;
    }

    public String[] getShape() { return shape.clone(); }

    public Map<Character, ItemStack> getIngredientMap() {
        Map<Character, ItemStack> map = new TreeMap<>();
        ingredients.forEach((k, m) -> map.put(k, new ItemStack(m)));
        return map;
    }

    public NamespacedKey getKey() { return key; }

    @Override public ItemStack getResult() { return new ItemStack(result); }
}
