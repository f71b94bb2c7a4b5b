/*
 * Builds the three-row Poland menu as a new 27-slot inventory each time it is called. The left
 * column of every row holds a Return head, and the top centre holds a display copy of the Vis100.
 * The bottom centre holds a 9x19mm round, slots 10 to 17 of the middle row are black filler, and
 * every other slot is a red "Locked" pane. The items carry lore and hidden enchantments for
 * display only. The method returns the filled inventory and leaves it to the caller to open it.
 */
package de.Rentatec.Guns.Nations.Poland.Inventory;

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
    public static Inventory inv_Poland (){
        Inventory inv = Bukkit.createInventory(null, 27,ChatColor.WHITE  + "Pol" + ChatColor.RED + "and");

        // The red "Locked" pane is the default for every slot the switch below does not name.
        ItemStack empty = new ItemStack(Material.RED_STAINED_GLASS_PANE);
        ItemMeta empty_meta = empty.getItemMeta();
        empty_meta.setDisplayName(ChatColor.RED + "Locked");
        empty.setItemMeta(empty_meta);

        ItemStack empty1 = new ItemStack(Material.BLACK_STAINED_GLASS_PANE);
        ItemMeta empty1_meta = empty1.getItemMeta();
        // A single-space name keeps the black filler from showing any item name on hover.
        empty1_meta.setDisplayName(" ");
        empty1.setItemMeta(empty1_meta);

        int level = 1;

        ItemStack vis = new ItemStack(Material.BROWN_DYE, 1);
        // A level-1 Sharpness enchantment is added to the gun, and HIDE_ENCHANTS below keeps it
        // out of the tooltip.
        vis.addUnsafeEnchantment(Enchantment.DAMAGE_ALL,level);
        ItemMeta vis_Meta = vis.getItemMeta();
        vis_Meta.setCustomModelData(8);
        // The parentheses make this name differ from the gold "FB Vis100" that the Vis100 listener
        // checks, so this menu copy does not fire by itself.
        vis_Meta.setDisplayName(ChatColor.GOLD + "(FB Vis100)");
        List<String> lore0 = new ArrayList<String>();
        lore0.add(ChatColor.WHITE + "-------------------");
        lore0.add(ChatColor.LIGHT_PURPLE + "Click to Get");
        lore0.add(ChatColor.GRAY + "BulletType: 9 x 19mm");
        lore0.add(ChatColor.GRAY + "Weight: 0,695 kg(1.53lb)");
        lore0.add(ChatColor.GRAY + "GunType: Semi-automatic pistol");
        lore0.add(ChatColor.GRAY + "Country: Poland");
        lore0.add(ChatColor.WHITE + "-------------------");
        vis_Meta.setLore(lore0);
        lore0.clear();
        vis_Meta.addItemFlags(ItemFlag.HIDE_ENCHANTS);

        vis.setItemMeta(vis_Meta);

        ItemStack Bullet = new ItemStack(Material.BROWN_DYE);
        Bullet.addUnsafeEnchantment(Enchantment.DAMAGE_ALL,level);
        ItemMeta Bullet_Meta = Bullet.getItemMeta();
        Bullet_Meta.setCustomModelData(12);
        // The gray "(9x19mm round)" name differs from the uncoloured "9x19mm round" that the
        // Vis100 listener counts as ammo.
        Bullet_Meta.setDisplayName(ChatColor.GRAY + "(9x19mm round)");
        Bullet_Meta.addItemFlags(ItemFlag.HIDE_ENCHANTS);
        Bullet.setItemMeta(Bullet_Meta);

        // The Base64 skin texture is passed to SkullCreator to build the player-head item used for
        // Return.
        String URL = "eyJ0ZXh0dXJlcyI6eyJTS0lOIjp7InVybCI6Imh0dHA6Ly90ZXh0dXJlcy5taW5lY3JhZnQubmV0L3RleHR1cmUvYmQ2OWUwNmU1ZGFkZmQ4NGU1ZjNkMWMyMTA2M2YyNTUzYjJmYTk0NWVlMWQ0ZDcxNTJmZGM1NDI1YmMxMmE5In19fQ==";
        ItemStack BACK = new ItemStack(SkullCreator.itemFromBase64(URL));
        ItemMeta Back_Meta = BACK.getItemMeta();
        Back_Meta.setDisplayName(ChatColor.GRAY + "Return");
        BACK.setItemMeta(Back_Meta);

        // Slots run row by row, nine to a row. For example, slot 9 is the start of row two and
        // gets Return, slot 22 is the centre of row three and gets the round, and slot 3 falls to
        // default as Locked.
        for (int i=0; i < 27; i++){
            switch (i){
                case 0:
                    inv.setItem(i, BACK);
                    break;
                case 9:
                    inv.setItem(i, BACK);
                    break;
                case 18:
                    inv.setItem(i, BACK);
                    break;
                case 4:
                    inv.setItem(i, vis);
                    break;
                case 22:
                    inv.setItem(i,Bullet);
                    break;
                case 12:
                    inv.setItem(i, empty1);
                    break;
                case 11:
                    inv.setItem(i, empty1);
                    break;
                case 10:
                    inv.setItem(i, empty1);
                    break;
                case 13:
                    inv.setItem(i, empty1);
                    break;
                case 14:
                    inv.setItem(i, empty1);
                    break;
                case 15:
                    inv.setItem(i, empty1);
                    break;
                case 16:
                    inv.setItem(i, empty1);
                    break;
                case 17:
                    inv.setItem(i, empty1);
                    break;
                default:
                    inv.setItem(i, empty);
                    break;
            }

        }

        return inv;

    }
}
