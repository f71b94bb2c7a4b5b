/*
 * Builds the 27-slot Macedonia menu chest and returns it to the caller. Slot 4 holds a glinting
 * pressure-plate entry labelled PMA2, and three slots hold a textured head labelled Return. The
 * second row is filled with blank black panes, and every other slot gets a red "Locked" pane. Each
 * decorative stack is built once and then placed into several slots. Clicks on the menu are not
 * handled here.
 */
package de.Rentatec.Guns.Nations.Macedonia.Inventory;

import de.Rentatec.Guns.Creator.SkullCreator;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemFlag;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class inv {

    public static Inventory inv_Macedonia() {
        // The null holder means the inventory belongs to no block or entity; its size, 9*3 = 27,
        // is the bound the fill loop below uses.
        Inventory inv = Bukkit.createInventory(null, 9*3, ChatColor.YELLOW+"Mac"+ChatColor.RED+"edo"+ChatColor.YELLOW+"nia");

        ItemStack empty = new ItemStack(Material.RED_STAINED_GLASS_PANE);
        ItemMeta empty_meta = empty.getItemMeta();
        empty_meta.setDisplayName(ChatColor.RED+"Locked");
        empty.setItemMeta(empty_meta);

        ItemStack empty1 = new ItemStack(Material.BLACK_STAINED_GLASS_PANE);
        ItemMeta empty1_meta = empty1.getItemMeta();
        empty1_meta.setDisplayName(" ");
        empty1.setItemMeta(empty1_meta);

        // Base64 texture value that SkullCreator turns into a player-head item; it is passed on
        // unchanged.
        String URL = "eyJ0ZXh0dXJlcyI6eyJTS0lOIjp7InVybCI6Imh0dHA6Ly90ZXh0dXJlcy5taW5lY3JhZnQubmV0L3RleHR1cmUvYmQ2OWUwNmU1ZGFkZmQ4NGU1ZjNkMWMyMTA2M2YyNTUzYjJmYTk0NWVlMWQ0ZDcxNTJmZGM1NDI1YmMxMmE5In19fQ==";

        ItemStack Return = new ItemStack(SkullCreator.itemFromBase64(URL));
        ItemMeta Return_Meta = Return.getItemMeta();
        Return_Meta.setDisplayName(ChatColor.GRAY+"Return");
        Return.setItemMeta(Return_Meta);


        ItemStack pma = new ItemStack(Material.HEAVY_WEIGHTED_PRESSURE_PLATE);
        ItemMeta pma_meta = pma.getItemMeta();

        // The enchantment only gives the item its glint; HIDE_ENCHANTS below keeps it out of the
        // tooltip.
        pma.addUnsafeEnchantment(Enchantment.DAMAGE_ALL, 1);

        pma_meta.setDisplayName(ChatColor.GOLD+"(PMA2)");
        List<String> Lore = new ArrayList<>();
        Lore.add(ChatColor.GRAY+"----------------------");
        Lore.add(ChatColor.LIGHT_PURPLE+"Click to Get");
        Lore.add(ChatColor.GRAY+"Weight: 135g (0.29lbs)");
        Lore.add(ChatColor.GRAY+"Explosive weight: 95 grams TNT");
        Lore.add(ChatColor.GRAY+"Operating pressure: 7 kg (15.4lbs)");
        Lore.add(ChatColor.GRAY+"----------------------");
        pma_meta.addItemFlags(ItemFlag.HIDE_ENCHANTS);
        pma_meta.setLore(Lore);
        Lore.clear();
        pma.setItemMeta(pma_meta);

        // Every slot from 0 to 26 is written, so nothing is left empty. Slots 0, 9 and 18 (the
        // left column) get Return, slot 4 gets PMA2, and 10–17 get black panes. All other slots
        // fall to default, so slot 7 or slot 20 shows a red Locked pane.
        for(int i=0; i<27; i++) {
            switch (i) {
                case 0: inv.setItem(i, Return); break;
                case 4: inv.setItem(i, pma); break;
                case 9: inv.setItem(i, Return); break;
                case 10: inv.setItem(i, empty1); break;
                case 11: inv.setItem(i, empty1); break;
                case 12: inv.setItem(i, empty1); break;
                case 13: inv.setItem(i, empty1); break;
                case 14: inv.setItem(i, empty1); break;
                case 15: inv.setItem(i, empty1); break;
                case 16: inv.setItem(i, empty1); break;
                case 17: inv.setItem(i, empty1); break;
                case 18: inv.setItem(i, Return); break;
                default: inv.setItem(i, empty); break;
            }
        }
        return inv;
    }

}
