/*
 * Builds a five-slot hopper menu with two book icons for texture versions at slots 1 and 3 and
 * black filler panes at slots 0, 2 and 4. It only creates the inventory, keeping no state and
 * handling no clicks.
 */
package de.Rentatec.Guns.Inventorys;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.event.inventory.InventoryType;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class Textures {
    public static Inventory inv() {

        //### Textures
        Inventory inv2 = Bukkit.createInventory(null, InventoryType.HOPPER, ChatColor.GRAY + "Textures");

        //standart textures
        ItemStack Tex_lite = new ItemStack(Material.BOOK);
        ItemMeta Tex_lite_meta = Tex_lite.getItemMeta();
        // The version shown lives only in the display name text and is not read anywhere here.
        Tex_lite_meta.setDisplayName(ChatColor.GOLD + "Standart version (1.3.3)");
        List<String> Tex_Lite_lore = new ArrayList<String>();
        Tex_Lite_lore.add("2D");
        Tex_lite_meta.setLore(Tex_Lite_lore);
        Tex_lite.setItemMeta(Tex_lite_meta);

        //performance textures
        ItemStack Tex_normal = new ItemStack(Material.BOOK);
        ItemMeta Tex_normal_meta = Tex_normal.getItemMeta();
        Tex_normal_meta.setDisplayName(ChatColor.GOLD + "Performence version (1.3.2)");
        List<String> Tex_normal_lore = new ArrayList<String>();
        Tex_normal_lore.add("3D");
        Tex_normal_meta.setLore(Tex_normal_lore);
        Tex_normal.setItemMeta(Tex_normal_meta);



        // Same blank-name filler as the main menu's black panes.
        ItemStack empty = new ItemStack(Material.BLACK_STAINED_GLASS_PANE);
        ItemMeta empty_meta = empty.getItemMeta();
        empty_meta.setDisplayName(" ");

        empty.setItemMeta(empty_meta);



        // The bound 5 matches the hopper's slot count, indexes 0 to 4, so every slot is filled.
        for (int i = 0; i < 5; i++) {
            switch (i) {
                case 1:
                    inv2.setItem(i, Tex_lite);
                    break;
                case 3:
                    inv2.setItem(i, Tex_normal);
                    break;
                //Filler for the remaining slots
                default:
                    inv2.setItem(i, empty);
                    break;
            }
        }
        return inv2;
    }
}
