// Part of the Minecraft server stand-in (stubs/minecraft): an item's name, lore, model data, flags and enchantments.
package org.bukkit.inventory.meta;

import java.util.*;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.inventory.ItemFlag;

public class ItemMeta implements Cloneable {
    private String displayName;
    private List<String> lore;
    private Integer customModelData;
    private EnumSet<ItemFlag> flags = EnumSet.noneOf(ItemFlag.class);
    private LinkedHashMap<Enchantment, Integer> enchants = new LinkedHashMap<>();

    public boolean hasDisplayName() { return displayName != null; }

    /** "" when no name is set. */
    public String getDisplayName() { return displayName == null ? "" : displayName; }

    public void setDisplayName(String name) { displayName = name; }

    public boolean hasLore() { return lore != null; }

    public List<String> getLore() { return lore == null ? null : new ArrayList<>(lore); }

    public void setLore(List<String> lore) { this.lore = lore == null ? null : new ArrayList<>(lore); }

    public boolean hasCustomModelData() { return customModelData != null; }

    /**
     * Gives 0 when unset in this stub; Bukkit throws IllegalStateException unless
     * hasCustomModelData is true.
     */
    public int getCustomModelData() { return customModelData == null ? 0 : customModelData; }

    public void setCustomModelData(Integer data) { customModelData = data; }

    public void addItemFlags(ItemFlag... itemFlags) { flags.addAll(Arrays.asList(itemFlags)); }

    public Set<ItemFlag> getItemFlags() { return EnumSet.copyOf(flags); }

    public boolean hasItemFlag(ItemFlag flag) { return flags.contains(flag); }

    public boolean hasEnchant(Enchantment ench) { return enchants.containsKey(ench); }

    public Map<Enchantment, Integer> getEnchants() { return new LinkedHashMap<>(enchants); }

    public boolean addEnchant(Enchantment ench, int level, boolean ignoreLevelRestriction) {
        // ignoreLevelRestriction is ignored here, so any level is stored; Bukkit refuses one above
        // the maximum when it is false.
        return !Objects.equals(enchants.put(ench, level), level);
    }

    @Override public ItemMeta clone() {
        try {
            ItemMeta m = (ItemMeta) super.clone();
            m.lore = lore == null ? null : new ArrayList<>(lore);
            m.flags = EnumSet.copyOf(flags);
            m.enchants = new LinkedHashMap<>(enchants);
            return m;
        } catch (CloneNotSupportedException e) {
            throw new Error(e);
        }
    }

    /** Same kind of meta with the same values. */
    @Override public boolean equals(Object o) {
        return o instanceof ItemMeta m && m.getClass() == getClass() && Objects.equals(displayName, m.displayName)
                && Objects.equals(lore, m.lore) && Objects.equals(customModelData, m.customModelData)
                && flags.equals(m.flags) && enchants.equals(m.enchants);
    }

    @Override public int hashCode() { return Objects.hash(displayName, lore, customModelData, flags, enchants); }

    @Override public String toString() {
        return "meta{name=" + displayName + ", lore=" + lore + ", model=" + customModelData + ", flags=" + flags + ", enchants=" + enchants + "}";
    }
}
