/*
 * Builds a five-slot hopper menu titled BattlePlayer. All items are built first: a red "Locked"
 * pane, one music disc named after a song, and a Return head. A single loop then places the Return
 * head in slot 0 and the disc in slot 2, and locked panes in slots 1, 3 and 4.
 */
package de.Rentatec.Guns.BattlePlayer;

import de.Rentatec.Guns.Creator.SkullCreator;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.event.inventory.InventoryType;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class BattlePlayer {
    public static Inventory BattlePlayerINV() {
        // A hopper inventory always has exactly five slots, which is why the loop below stops at
        // 5; a higher bound would address slots that do not exist.
        Inventory PlayerINV = Bukkit.createInventory(null, InventoryType.HOPPER, ChatColor.GOLD + "BattlePlayer");

        //START
        ItemStack empty = new ItemStack(Material.RED_STAINED_GLASS_PANE);
        ItemMeta empty_meta = empty.getItemMeta();
        empty_meta.setDisplayName(ChatColor.RED + "Locked");
        empty.setItemMeta(empty_meta);
        //S1
        ItemStack Song1 = new ItemStack(Material.MUSIC_DISC_MELLOHI);
        ItemMeta Song1_Meta = Song1.getItemMeta();
        Song1_Meta.setDisplayName(ChatColor.GOLD + "Warrior Rising");
        // The lore holds one gray line under the song title.
        List<String> SongLore1 = new ArrayList<>();
        SongLore1.add(ChatColor.DARK_GRAY + "Ean Grimm");
        Song1_Meta.setLore(SongLore1);
        SongLore1.clear();
        Song1.setItemMeta(Song1_Meta);

        //Return
        String URL = "eyJ0ZXh0dXJlcyI6eyJTS0lOIjp7InVybCI6Imh0dHA6Ly90ZXh0dXJlcy5taW5lY3JhZnQubmV0L3RleHR1cmUvYmQ2OWUwNmU1ZGFkZmQ4NGU1ZjNkMWMyMTA2M2YyNTUzYjJmYTk0NWVlMWQ0ZDcxNTJmZGM1NDI1YmMxMmE5In19fQ==";
        // Uses the same encoded texture as the armour menu's Return button, so both menus show the
        // same head.
        ItemStack Return = new ItemStack(SkullCreator.itemFromBase64(URL));
        ItemMeta Return_Meta = Return.getItemMeta();
        Return_Meta.setDisplayName(ChatColor.GRAY + "Return");
        Return.setItemMeta(Return_Meta);


        // Example: i = 0 places Return and i = 2 places the disc, while 1, 3 and 4 fall to the
        // default Locked pane.
        for (int i = 0; i < 5; i++) {
            switch (i) {
                case 0:
                    PlayerINV.setItem(i, Return);
                    break;
                case 2:
                    PlayerINV.setItem(i, Song1);
                    break;
                default:
                    PlayerINV.setItem(i, empty);
                    break;

            }
        }

        return PlayerINV;
    }
}
