/*
 * Builds a fresh 27-slot "Russia" menu each time it is called. Return skulls fill the left column,
 * black filler panes fill the middle row, and display items show the AK-47, the RG6 and their two
 * ammunition types. Every other slot gets a red "Locked" pane. The display names here are colored
 * and wrapped in parentheses, so they never equal the plain names that the firing and ammunition
 * code compare against. The custom model data values 13 and 14 for the two rounds match those set
 * by the bullet commands.
 */
package de.Rentatec.Guns.Nations.Russia.Inventory;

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

    public static Inventory inv_Russia() {
        // A null holder ties the inventory to no block or entity; 9 * 3 gives three rows of nine,
        // and Bukkit requires chest-style sizes to be multiples of nine.
        Inventory inv1 = Bukkit.createInventory(null, 9 * 3, ChatColor.WHITE + "Ru" + ChatColor.BLUE + "ss" + ChatColor.RED + "ia");

        ItemStack empty = new ItemStack(Material.RED_STAINED_GLASS_PANE);
        ItemMeta empty_meta = empty.getItemMeta();
        empty_meta.setDisplayName(ChatColor.RED + "Locked");
        empty.setItemMeta(empty_meta);

        ItemStack empty1 = new ItemStack(Material.BLACK_STAINED_GLASS_PANE);
        ItemMeta empty1_meta = empty1.getItemMeta();
        // A single space as the name makes the filler pane show an empty-looking tooltip instead
        // of the default item name.
        empty1_meta.setDisplayName(" ");
        empty1.setItemMeta(empty1_meta);

        // This Base64 texture value is handed unchanged to SkullCreator to build the head used for
        // the Return button.
        String URL = "eyJ0ZXh0dXJlcyI6eyJTS0lOIjp7InVybCI6Imh0dHA6Ly90ZXh0dXJlcy5taW5lY3JhZnQubmV0L3RleHR1cmUvYmQ2OWUwNmU1ZGFkZmQ4NGU1ZjNkMWMyMTA2M2YyNTUzYjJmYTk0NWVlMWQ0ZDcxNTJmZGM1NDI1YmMxMmE5In19fQ==";
        ItemStack Return = new ItemStack(SkullCreator.itemFromBase64(URL));
        ItemMeta Return_Meta = Return.getItemMeta();
        Return_Meta.setDisplayName(ChatColor.GRAY + "Return");
        Return.setItemMeta(Return_Meta);

        ItemStack ak = new ItemStack(Material.BROWN_DYE);
        // The unsafe enchantment gives the item the enchanted glint, and HIDE_ENCHANTS below hides
        // the enchantment line, so only the glow shows.
        ak.addUnsafeEnchantment(Enchantment.DAMAGE_ALL, 1);
        ItemMeta ak_meta = ak.getItemMeta();
        ak_meta.setCustomModelData(1);
        ak_meta.setDisplayName(ChatColor.GOLD + "(AK-47)");
        List<String> lore = new ArrayList<>();
        lore.add(ChatColor.WHITE + "-------------------");
        lore.add(ChatColor.LIGHT_PURPLE + "Click to Get");
        lore.add(ChatColor.GRAY + "BulletType: 7,62 x 39mm");
        lore.add(ChatColor.GRAY + "Weight: 4,3 kg(7.7lb)");
        lore.add(ChatColor.GRAY + "GunType: Assault rifle");
        lore.add(ChatColor.GRAY + "Country: Russia");
        lore.add(ChatColor.WHITE + "-------------------");
        ak_meta.setLore(lore);
        lore.clear();
        ak_meta.addItemFlags(ItemFlag.HIDE_ENCHANTS);
        ak.setItemMeta(ak_meta);

        ItemStack akBullet = new ItemStack(Material.BROWN_DYE);
        akBullet.addUnsafeEnchantment(Enchantment.DAMAGE_ALL, 1);
        ItemMeta akBullet_Meta = akBullet.getItemMeta();
        akBullet_Meta.setCustomModelData(13);
        akBullet_Meta.setDisplayName(ChatColor.GRAY + "(7,62 x 39mm round)");
        akBullet_Meta.addItemFlags(ItemFlag.HIDE_ENCHANTS);
        akBullet.setItemMeta(akBullet_Meta);


        ItemStack RG6 = new ItemStack(Material.BROWN_DYE);
        RG6.addUnsafeEnchantment(Enchantment.DAMAGE_ALL, 1);
        ItemMeta RG6_Meta = RG6.getItemMeta();
        RG6_Meta.setCustomModelData(7);
        RG6_Meta.setDisplayName(ChatColor.GOLD + "(RG6)");
        List<String> lore0 = new ArrayList<>();
        lore0.add(ChatColor.WHITE + "-------------------");
        lore0.add(ChatColor.LIGHT_PURPLE + "Click to Get");
        lore0.add(ChatColor.GRAY + "BulletType: 40mm");
        lore0.add(ChatColor.GRAY + "Weight: 6.2 kg (13.67 lb)");
        lore0.add(ChatColor.GRAY + "GunType: Revolver grenade launcher");
        lore0.add(ChatColor.GRAY + "Country: Russia");
        lore0.add(ChatColor.WHITE + "-------------------");
        RG6_Meta.setLore(lore0);
        lore0.clear();
        RG6_Meta.addItemFlags(ItemFlag.HIDE_ENCHANTS, ItemFlag.HIDE_DYE);
        RG6.setItemMeta(RG6_Meta);


        ItemStack Bullet = new ItemStack(Material.BROWN_DYE);
        Bullet.addUnsafeEnchantment(Enchantment.DAMAGE_ALL, 1);
        ItemMeta Bullet_Meta = Bullet.getItemMeta();
        Bullet_Meta.setCustomModelData(14);
        Bullet_Meta.setDisplayName(ChatColor.GRAY + "(40 mm)");
        Bullet_Meta.addItemFlags(ItemFlag.HIDE_ENCHANTS);
        Bullet.setItemMeta(Bullet_Meta);

        // Traced by slot: 0, 9 and 18 are the first slot of each row, so the Return head runs down
        // the left edge. Slots 10–17 fill the rest of the middle row with filler. The guns sit at
        // 4 and 6 in the top row, and their ammunition sits directly below at 22 and 24 (4 + 18
        // and 6 + 18). Any other index, such as 1 or 26, falls to default and shows Locked.
        for (int i = 0; i < 9 * 3; i++) {
            switch (i) {
                case 0, 9, 18 -> inv1.setItem(i, Return);
                case 10, 11, 12, 13, 14, 15, 16, 17 -> inv1.setItem(i, empty1);
                case 4 -> inv1.setItem(i, ak);
                case 6 -> inv1.setItem(i, RG6);
                case 22 -> inv1.setItem(i, akBullet);
                case 24 -> inv1.setItem(i, Bullet);
                default -> inv1.setItem(i, empty);
            }
        }
        return inv1;
    }
}
