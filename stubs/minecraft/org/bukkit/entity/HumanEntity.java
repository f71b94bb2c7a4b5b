// Part of the Minecraft server stand-in (stubs/minecraft): a human: its inventory and the menu it has open.
package org.bukkit.entity;

import org.bukkit.inventory.*;

public class HumanEntity extends LivingEntity implements InventoryHolder {
    private final String name;
    private final PlayerInventory inventory = new PlayerInventory(this);
    private volatile InventoryView view;

    public HumanEntity(String name) { this.name = name; }

    @Override public String getName() { return name; }

    @Override public PlayerInventory getInventory() { return inventory; }

    @Deprecated public ItemStack getItemInHand() { return inventory.getItemInMainHand(); }

    /** Opens the menu and keeps its view. */
    public InventoryView openInventory(Inventory inventory) { return view = new InventoryView(inventory, this.inventory, this); }

    /** The open menu's view, null when none is open. */
    public InventoryView getOpenInventory() { return view; }

    /**
     * Fires no close event here, unlike Bukkit.
     */
    public void closeInventory() { view = null; }
}
