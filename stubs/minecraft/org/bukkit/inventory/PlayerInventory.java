// Part of the Minecraft server stand-in (stubs/minecraft): a player's 41 slots (0-8 hotbar, 9-35, 36-39 boots to helmet, 40 off hand).
package org.bukkit.inventory;

import org.bukkit.Material;
import org.bukkit.entity.HumanEntity;

public class PlayerInventory extends Inventory {
    private int held;

    public PlayerInventory(HumanEntity owner) {
        super(owner, 41, "Crafting");
        storageSize = 36;
    }

    @Override public HumanEntity getHolder() { return (HumanEntity) super.getHolder(); }

    public ItemStack getHelmet() { return getItem(39); }

    public void setHelmet(ItemStack helmet) { setItem(39, helmet); }

    /** The stack in the selected hotbar slot (the stored one), a new AIR stack when it is empty. */
    public ItemStack getItemInMainHand() {
        ItemStack item = getItem(held);
        return item != null ? item : new ItemStack(Material.AIR);
    }

    public void setItemInMainHand(ItemStack item) { setItem(held, item); }

    @Deprecated public ItemStack getItemInHand() { return getItemInMainHand(); }

    public int getHeldItemSlot() { return held; }

    public void setHeldItemSlot(int slot) {
        if (slot < 0 || slot > 8) throw new IllegalArgumentException("Slot is not between 0 and 8 inclusive");
        held = slot;
    }
}
