// Part of the Minecraft server stand-in (stubs/minecraft): a stack of items with its meta.
package org.bukkit.inventory;

import java.util.Map;
import java.util.Objects;
import org.bukkit.Material;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.inventory.meta.BookMeta;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.inventory.meta.SkullMeta;

public class ItemStack implements Cloneable {
    private Material type;
    private int amount;
    private ItemMeta meta;

    public ItemStack(Material type) { this(type, 1); }

    public ItemStack(Material type, int amount) {
        this.type = type;
        this.amount = amount;
    }

    public ItemStack(ItemStack stack) {
        this(stack.type, stack.amount);
        if (stack.meta != null) meta = stack.meta.clone();
    }

    public Material getType() { return type; }

    public void setType(Material type) { this.type = type; }

    public int getAmount() { return amount; }

    public void setAmount(int amount) { this.amount = amount; }

    /** A fresh meta for the type: null for AIR, BookMeta for a written book, SkullMeta for a player head. */
    private static ItemMeta emptyMeta(Material type) {
        return switch (type) {
            case AIR -> null;
            case WRITTEN_BOOK -> new BookMeta();
            case PLAYER_HEAD -> new SkullMeta();
            default -> new ItemMeta();
        };
    }

    /** A copy of the meta; null for AIR. */
    public ItemMeta getItemMeta() { return meta != null ? meta.clone() : emptyMeta(type); }

    /** Stores a copy (null clears it). */
    public boolean setItemMeta(ItemMeta itemMeta) {
        // Any meta is stored and true returned; the server returns false when the meta does not
        // fit the type.
        meta = itemMeta == null ? null : itemMeta.clone();
        return true;
    }

    /** True only when the stack holds a meta with anything set. */
    public boolean hasItemMeta() { return meta != null && !meta.equals(emptyMeta(type)); }

    public void addUnsafeEnchantment(Enchantment enchantment, int level) {
        ItemMeta m = getItemMeta();
        if (m == null) return;
        m.addEnchant(enchantment, level, true);
        meta = m;
    }

    public Map<Enchantment, Integer> getEnchantments() { return type == Material.AIR ? Map.of() : getItemMeta().getEnchants(); }

    /** Same type and equal meta, whatever the amounts. */
    public boolean isSimilar(ItemStack stack) {
        return stack != null && (stack == this || type == stack.type && Objects.equals(getItemMeta(), stack.getItemMeta()));
    }

    @Override public boolean equals(Object o) { return o instanceof ItemStack s && s.amount == amount && isSimilar(s); }

    @Override public int hashCode() { return Objects.hash(type, amount, getItemMeta()); }

    @Override public ItemStack clone() { return new ItemStack(this); }

    @Override public String toString() { return "ItemStack{" + type + " x " + amount + (hasItemMeta() ? ", " + meta : "") + "}"; }
}
