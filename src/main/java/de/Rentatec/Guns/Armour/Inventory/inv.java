/*
 * Builds a four-row armour selection chest in one pass over all 36 slots. The helmet and vest sit
 * in the third column of the first two rows, with black spacer panes down the second column of
 * every row. A Return head sits in the bottom-left slot and every other slot gets a red "Locked"
 * pane. Because each index is handled exactly once, no slot is left empty.
 */
package de.Rentatec.Guns.Armour.Inventory;

import de.Rentatec.Guns.Creator.SkullCreator;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class inv {
    public static Inventory InvArmor() {
        // Chest sizes must be a multiple of 9; 36 gives four rows of nine, slots 0 to 35.
        Inventory inv = Bukkit.createInventory(null, 36, ChatColor.GRAY + "Armor   Ger:ENG:Fra:");

        ItemStack empty = new ItemStack(Material.RED_STAINED_GLASS_PANE);
        ItemMeta empty_meta = empty.getItemMeta();
        empty_meta.setDisplayName(ChatColor.RED + "Locked");
        empty.setItemMeta(empty_meta);
        //Skull for return
        String URL = "eyJ0ZXh0dXJlcyI6eyJTS0lOIjp7InVybCI6Imh0dHA6Ly90ZXh0dXJlcy5taW5lY3JhZnQubmV0L3RleHR1cmUvYmQ2OWUwNmU1ZGFkZmQ4NGU1ZjNkMWMyMTA2M2YyNTUzYjJmYTk0NWVlMWQ0ZDcxNTJmZGM1NDI1YmMxMmE5In19fQ==";
        // The Return button is a head item that SkullCreator makes from the encoded texture string
        // above.
        ItemStack Return = new ItemStack(SkullCreator.itemFromBase64(URL));
        ItemMeta Return_Meta = Return.getItemMeta();
        Return_Meta.setDisplayName(ChatColor.GRAY + "Return");
        Return.setItemMeta(Return_Meta);


        //Leds
        ItemStack empty1 = new ItemStack(Material.BLACK_STAINED_GLASS_PANE);
        ItemMeta empty1_meta = empty1.getItemMeta();
        // A single space as the name keeps the spacer's tooltip blank.
        empty1_meta.setDisplayName(" ");
        empty1.setItemMeta(empty1_meta);

        // Slot index is row times 9 plus column, e.g. 11 = 1*9+2 is row two, column three (the
        // vest), and 27 = 3*9+0 is the bottom-left Return slot.
        for (int i = 0; i < 36; i++) {
            switch (i) {
                case 1:
                    inv.setItem(i, empty1);
                    break;
                case 2:
                    // A fresh helmet is built on each menu creation rather than shared.
                    inv.setItem(i, Itemstacks.Balastic_helmet());
                    break;

                case 10:
                    inv.setItem(i, empty1);
                    break;
                case 11:
                    inv.setItem(i, Itemstacks.Balastic_vest());
                    break;

                case 19:
                    inv.setItem(i, empty1);
                    break;

                case 27:
                    inv.setItem(i, Return);
                    break;
                case 28:
                    inv.setItem(i, empty1);
                    break;
                default:

                    // Covers slots 0, 9 and 18 in the first column and everything right of column
                    // three.
                    inv.setItem(i, empty);
                    break;

            }
        }
        return inv;
    }
}
