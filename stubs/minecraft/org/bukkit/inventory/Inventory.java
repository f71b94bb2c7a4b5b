// Part of the Minecraft server stand-in (stubs/minecraft): slots holding item stacks (a chest, a menu, ...).
package org.bukkit.inventory;

import java.util.HashMap;
import org.bukkit.Material;

public class Inventory {
    private final ItemStack[] slots;
    private final InventoryHolder holder;
    final String title;
    /** addItem fills only the slots below this. */
    int storageSize;

    public Inventory(InventoryHolder holder, int size, String title) {
        this.holder = holder;
        this.slots = new ItemStack[size];
        this.title = title;
        this.storageSize = size;
    }

    public int getSize() { return slots.length; }

    public InventoryHolder getHolder() { return holder; }

    /** The stored stack itself (changes to it show in the inventory); null for an empty slot. */
    public ItemStack getItem(int index) { return slots[index]; }

    /** Stores a copy; null, AIR or an amount below 1 empties the slot. */
    public void setItem(int index, ItemStack item) {
        slots[index] = item == null || item.getType() == Material.AIR || item.getAmount() < 1 ? null : new ItemStack(item);
    }

    public ItemStack[] getContents() { return slots.clone(); }

    /** Tops up similar stacks to 64, then fills empty slots; returns what did not fit, by argument index. */
    public HashMap<Integer, ItemStack> addItem(ItemStack... items) {
        HashMap<Integer, ItemStack> left = new HashMap<>();
        for (int i = 0; i < items.length; i++) {
            ItemStack item = items[i];
            int rest = item.getAmount();
            // Every type stacks to 64 here; the server stops at the item's own maximum (1 for
            // tools, 16 for ender pearls).
            for (int s = 0; s < storageSize && rest > 0; s++)
                if (slots[s] != null && slots[s].isSimilar(item) && slots[s].getAmount() < 64) {
                    int n = Math.min(rest, 64 - slots[s].getAmount());
                    slots[s].setAmount(slots[s].getAmount() + n);
                    rest -= n;
                }
            for (int s = 0; s < storageSize && rest > 0; s++)
                if (slots[s] == null) {
                    int n = Math.min(rest, 64);
                    slots[s] = new ItemStack(item);
                    slots[s].setAmount(n);
                    rest -= n;
                }
            if (rest > 0) {
                ItemStack l = new ItemStack(item);
                l.setAmount(rest);
                left.put(i, l);
            }
        }
        return left;
    }

    /** Takes the given amounts of similar items; returns what was missing, by argument index. */
    public HashMap<Integer, ItemStack> removeItem(ItemStack... items) {
        HashMap<Integer, ItemStack> left = new HashMap<>();
        for (int i = 0; i < items.length; i++) {
            int rest = items[i].getAmount();
            for (int s = 0; s < slots.length && rest > 0; s++)
                if (slots[s] != null && slots[s].isSimilar(items[i])) {
                    int n = Math.min(rest, slots[s].getAmount());
                    slots[s].setAmount(slots[s].getAmount() - n);
                    if (slots[s].getAmount() < 1) slots[s] = null;
                    rest -= n;
                }
            if (rest > 0) {
                ItemStack l = new ItemStack(items[i]);
                l.setAmount(rest);
                left.put(i, l);
            }
        }
        return left;
    }
}
