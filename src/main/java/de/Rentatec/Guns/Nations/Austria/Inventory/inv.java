/*
 * Builds a new three-row chest menu for Austria on every call and returns it without opening it.
 * Each of the 27 slots is filled from a fixed layout: Return heads down the left column, the
 * Glock-17 item at top centre, its ammunition at bottom centre, a black spacer row in the middle
 * and red Locked panes everywhere else.
 */
package de.Rentatec.Guns.Nations.Austria.Inventory;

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
    public static Inventory inv_Austria() {
        Inventory inv;

        // A null holder means the inventory belongs to no block or entity; 3 * 9 gives 27 slots,
        // indices 0 to 26.
        inv = Bukkit.createInventory(null, 3 * 9, ChatColor.RED + "Au" + ChatColor.WHITE + "str" + ChatColor.RED + "ia");

        ItemStack empty = new ItemStack(Material.RED_STAINED_GLASS_PANE);
        ItemMeta empty_meta = empty.getItemMeta();
        empty_meta.setDisplayName(ChatColor.RED + "Locked");
        empty.setItemMeta(empty_meta);
        ItemStack empty1 = new ItemStack(Material.BLACK_STAINED_GLASS_PANE);
        ItemMeta empty1_meta = empty1.getItemMeta();
        // A single space leaves the spacer's tooltip with no visible name.
        empty1_meta.setDisplayName(" ");
        empty1.setItemMeta(empty1_meta);

        //Glock
        ItemStack Glock = new ItemStack(Material.BROWN_DYE);
        // The level-1 enchantment adds the glint, and HIDE_ENCHANTS below keeps its line out of
        // the tooltip; the custom model data then picks the resource-pack model shown in place of
        // the plain brown dye.
        Glock.addUnsafeEnchantment(Enchantment.DAMAGE_ALL, 1);
        ItemMeta Glock_meta = Glock.getItemMeta();
        Glock_meta.setCustomModelData(6);
        Glock_meta.setDisplayName(ChatColor.GOLD + "(Glock-17)");
        List<String> Glock_lore = new ArrayList<>();
        Glock_lore.add(ChatColor.WHITE + "-------------------");
        Glock_lore.add(ChatColor.LIGHT_PURPLE + "Click to Get");
        Glock_lore.add(ChatColor.GRAY + "BulletType: 9x19mm");
        Glock_lore.add(ChatColor.GRAY + "Weight: 0.625 kg(1.377lb)");
        Glock_lore.add(ChatColor.GRAY + "GunType: HandGun");
        Glock_lore.add(ChatColor.GRAY + "Country: Austria");
        Glock_lore.add(ChatColor.WHITE + "-------------------");
        Glock_meta.addItemFlags(ItemFlag.HIDE_ENCHANTS);
        Glock_meta.setLore(Glock_lore);
        Glock_lore.clear();
        Glock.setItemMeta(Glock_meta);

        //Glock Bullet
        ItemStack Bullet_glock = new ItemStack(Material.BROWN_DYE);
        Bullet_glock.addUnsafeEnchantment(Enchantment.DAMAGE_ALL, 1);
        ItemMeta Bullet_glock_Meta = Bullet_glock.getItemMeta();
        Bullet_glock_Meta.setCustomModelData(12);
        Bullet_glock_Meta.setDisplayName(ChatColor.GRAY + "(9x19mm round)");
        Bullet_glock_Meta.addItemFlags(ItemFlag.HIDE_ENCHANTS);
        Bullet_glock.setItemMeta(Bullet_glock_Meta);

        // Return
        String URL = "eyJ0ZXh0dXJlcyI6eyJTS0lOIjp7InVybCI6Imh0dHA6Ly90ZXh0dXJlcy5taW5lY3JhZnQubmV0L3RleHR1cmUvYmQ2OWUwNmU1ZGFkZmQ4NGU1ZjNkMWMyMTA2M2YyNTUzYjJmYTk0NWVlMWQ0ZDcxNTJmZGM1NDI1YmMxMmE5In19fQ==";
        // The head texture comes from the Base64 string through SkullCreator.
        ItemStack Return = new ItemStack(SkullCreator.itemFromBase64(URL));
        ItemMeta Return_Meta = Return.getItemMeta();
        Return_Meta.setDisplayName(ChatColor.GRAY + "Return");
        Return.setItemMeta(Return_Meta);

        // Row r, column c is slot 9r + c. Slots 0, 9 and 18 start each row, slot 4 is the top
        // centre and slot 22 = 18 + 4 is the bottom centre.
        for (int i = 0; i < 3 * 9; i++) {
            switch (i) {
                case 0 -> inv.setItem(i, Return);
                case 9 -> inv.setItem(i, Return);
                case 4 -> inv.setItem(i, Glock);
                case 22 -> inv.setItem(i, Bullet_glock);
                case 18 -> inv.setItem(i, Return);

                // Slot 9 is matched earlier, so only slots 10 to 17 of the middle row become
                // spacers.
                case 10, 11, 12, 13, 14, 15, 16, 17 -> inv.setItem(i, empty1);
                default -> inv.setItem(i, empty);
            }
        }
        return inv;
    }
}
