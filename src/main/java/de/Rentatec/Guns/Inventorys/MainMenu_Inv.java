/*
 * Builds a new 36-slot menu for one player on each call to inv and fills every slot from 0 to 35
 * with either an icon or a glass pane. The icons are player heads: SkullCreator makes most of them
 * from base64 texture strings and one from the player's own UUID. Nation icons list a weapon in
 * their lore only when the player holds the permission that PermissionsManager returns for a
 * config key, so two players can see different lore. The inventory has no holder, and this code
 * neither opens it nor handles clicks on it.
 */
package de.Rentatec.Guns.Inventorys;

import de.Rentatec.Guns.Config.Permissions.PermissionsManager;
import de.Rentatec.Guns.Creator.SkullCreator;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

/**
 * Holds only the static factory inv and keeps no state between calls.
 */
public class MainMenu_Inv {

    //Main Menu
    public static Inventory inv(Player p) {

        //#### Main Inventory [36]Size
        Inventory inv1 = Bukkit.createInventory(null, 36, ChatColor.DARK_GRAY + "MainMenu");
        //#### De-Select items
        //--> Locked / not Selected items
        ItemStack empty = new ItemStack(Material.RED_STAINED_GLASS_PANE);
        // Built once and passed to setItem for every locked slot that the switch does not name.
        ItemMeta empty_meta = empty.getItemMeta();
        empty_meta.setDisplayName(ChatColor.RED + "Locked");

        empty.setItemMeta(empty_meta);

        //-> Selected Inventory Items
        ItemStack empty1 = new ItemStack(Material.BLACK_STAINED_GLASS_PANE);
        // A single space as the display name shows a blank-looking title instead of the material
        // name.
        ItemMeta empty1_meta = empty1.getItemMeta();
        empty1_meta.setDisplayName(" ");

        empty1.setItemMeta(empty1_meta);

        // ----------------------------
        //### ITEMS / Icons  [31] center

        //Resource packs
        String URL = "eyJ0ZXh0dXJlcyI6eyJTS0lOIjp7InVybCI6Imh0dHA6Ly90ZXh0dXJlcy5taW5lY3JhZnQubmV0L3RleHR1cmUvNThiYzhmYTcxNmNhZGQwMDRiODI4Y2IyN2NjMGY2ZjZhZGUzYmU0MTUxMTY4OGNhOWVjZWZmZDE2NDdmYjkifX19";
        // SkullCreator turns the texture string into a head item, and new ItemStack derives a
        // separate stack from it, which this method then edits.
        ItemStack Chest_Texture = new ItemStack(SkullCreator.itemFromBase64(URL));
        ItemMeta Chest_Texture_meta = Chest_Texture.getItemMeta();
        Chest_Texture_meta.setDisplayName(ChatColor.GOLD + "Get The ResourcePack");
        List<String> Lore12 = new ArrayList<String>();
        // The lore only describes left-click and right-click actions; nothing in this class reacts
        // to clicks.
        Lore12.add("Left click = Install Ingame");
        Lore12.add("Right click = Install Extern (if ingame Doesn't work)");
        Chest_Texture_meta.setLore(Lore12);
        Lore12.clear();
        // getItemMeta hands out a copy, so none of the name or lore changes show on the item until
        // setItemMeta writes them back.
        Chest_Texture.setItemMeta(Chest_Texture_meta);

        String URL2 = "eyJ0ZXh0dXJlcyI6eyJTS0lOIjp7InVybCI6Imh0dHA6Ly90ZXh0dXJlcy5taW5lY3JhZnQubmV0L3RleHR1cmUvZGNiYWVhZDkzMWJlNTdkODU4NDE2ZWVlNGU1ZWY5ZjU5Mjg2MDg5NTM1OGU3ZTZkNTJhMmVkZTc3YzEzMmU5MyJ9fX0=";
        // BattlePlayer, Armor and Website get a name but no lore.
        ItemStack BattlePlayer = new ItemStack(SkullCreator.itemFromBase64(URL2));
        ItemMeta BattlePlayer_Meta = BattlePlayer.getItemMeta();
        BattlePlayer_Meta.setDisplayName(ChatColor.RED + "BattlePlayer");
        BattlePlayer.setItemMeta(BattlePlayer_Meta);

        String URL3 = "eyJ0ZXh0dXJlcyI6eyJTS0lOIjp7InVybCI6Imh0dHA6Ly90ZXh0dXJlcy5taW5lY3JhZnQubmV0L3RleHR1cmUvODcwYWMyOTE2ODA5MGNhMDg5NGYwYzY4YTQ2M2JiZmQ2YmYyZThjMmVhNzhhMDg5NzFkZDA1YTM3ODM3ODI5ZiJ9fX0=";
        ItemStack Armor = new ItemStack(SkullCreator.itemFromBase64(URL3));
        ItemMeta Armor_Meta = Armor.getItemMeta();
        Armor_Meta.setDisplayName(ChatColor.GRAY + "Armor");
        Armor.setItemMeta(Armor_Meta);

        //SUPPORT
        String URL4 = "eyJ0ZXh0dXJlcyI6eyJTS0lOIjp7InVybCI6Imh0dHA6Ly90ZXh0dXJlcy5taW5lY3JhZnQubmV0L3RleHR1cmUvYTNiMTgzYjE0OGI5YjRlMmIxNTgzMzRhZmYzYjViYjZjMmMyZGJiYzRkNjdmNzZhN2JlODU2Njg3YTJiNjIzIn19fQ==";
        ItemStack Support = new ItemStack(SkullCreator.itemFromBase64(URL4));
        ItemMeta Support_Meta = Support.getItemMeta();
        Support_Meta.setDisplayName(ChatColor.BLUE + "Support");
        List<String> Lore0 = new ArrayList<String>();
        // The colour codes switch mid-line, so the click label and the target name render in two
        // colours.
        Lore0.add(ChatColor.LIGHT_PURPLE + "LeftClick: " + ChatColor.GOLD + "Discord Server");
        Lore0.add(ChatColor.LIGHT_PURPLE + "RightClick: " + ChatColor.GOLD + "Spigot Discussion");
        Support_Meta.setLore(Lore0);
        Lore0.clear();
        Support.setItemMeta(Support_Meta);

        String URL5 = "eyJ0ZXh0dXJlcyI6eyJTS0lOIjp7InVybCI6Imh0dHA6Ly90ZXh0dXJlcy5taW5lY3JhZnQubmV0L3RleHR1cmUvODM4ZmFhOWVjMTZmM2YzZmM5MTI4MTljMDk0ODBlYTBjZGNlZWUxNDU5NWI1MzljMmYwYjQyYTY0MzYxZjNiYSJ9fX0=";
        ItemStack Website = new ItemStack(SkullCreator.itemFromBase64(URL5));
        ItemMeta Website_Meta = Website.getItemMeta();
        Website_Meta.setDisplayName(ChatColor.GOLD + "Website");
        Website.setItemMeta(Website_Meta);


        //Nations
        String NationURL1 = "eyJ0ZXh0dXJlcyI6eyJTS0lOIjp7InVybCI6Imh0dHA6Ly90ZXh0dXJlcy5taW5lY3JhZnQubmV0L3RleHR1cmUvNWU3ODk5YjQ4MDY4NTg2OTdlMjgzZjA4NGQ5MTczZmU0ODc4ODY0NTM3NzQ2MjZiMjRiZDhjZmVjYzc3YjNmIn19fQ==";
        ItemStack Germany = new ItemStack(SkullCreator.itemFromBase64(NationURL1));
        ItemMeta Germany_Meta = Germany.getItemMeta();
        // Each ChatColor applies to the text after it until the next code, so Ge, rma and ny
        // render in three colours.
        Germany_Meta.setDisplayName(ChatColor.BLACK + "Ge" + ChatColor.RED + "rma" + ChatColor.YELLOW + "ny");

        List<String> Lore1 = new ArrayList<String>();
        Lore1.add(ChatColor.GRAY + "Available:");
        Lore1.add(ChatColor.GRAY + "[Rifle]");
        // PermissionsManager.get turns the config key into a permission node. Only the weapon line
        // depends on it, and the category header always shows, so a player lacking both
        // permissions sees Available:, [Rifle], [Submachine gun].
        if (p.hasPermission(PermissionsManager.get("Permission.HK417.HK_Gun"))) {
            Lore1.add(ChatColor.GRAY + "- HK417");
        }
        Lore1.add(ChatColor.GRAY + "[Submachine gun]");
        if (p.hasPermission(PermissionsManager.get("Permission.MP7.MP_Gun"))) {
            Lore1.add(ChatColor.GRAY + "-MP7 ");
        }
        Germany_Meta.setLore(Lore1);
        Lore1.clear();
        Germany.setItemMeta(Germany_Meta);

        String NationURL2 = "eyJ0ZXh0dXJlcyI6eyJTS0lOIjp7InVybCI6Imh0dHA6Ly90ZXh0dXJlcy5taW5lY3JhZnQubmV0L3RleHR1cmUvM2Q1ZWU2NzEyN2ZlZWM0ODM0NmRhYmE4ODRhZGM5M2Q2ZmEzYThkM2QwZjBlODRmYWNhYWJiZGNhOTdhYTdmZiJ9fX0=";
        ItemStack Austria = new ItemStack(SkullCreator.itemFromBase64(NationURL2));
        ItemMeta Austria_Meta = Austria.getItemMeta();
        Austria_Meta.setDisplayName(ChatColor.RED + "Au" + ChatColor.WHITE + "str" + ChatColor.RED + "ia");

        List<String> Lore2 = new ArrayList<String>();
        Lore2.add(ChatColor.GRAY + "Available:");
        Lore2.add(ChatColor.GRAY + "[HandGun]");
        // Austria lists one category with one permission-gated weapon.
        if (p.hasPermission(PermissionsManager.get("Permission.Glock17.Glock_Gun"))) {
            Lore2.add(ChatColor.GRAY + "- Glock17");
        }

        Austria_Meta.setLore(Lore2);
        Lore2.clear();
        Austria.setItemMeta(Austria_Meta);

        String NationURL3 = "eyJ0ZXh0dXJlcyI6eyJTS0lOIjp7InVybCI6Imh0dHA6Ly90ZXh0dXJlcy5taW5lY3JhZnQubmV0L3RleHR1cmUvMTZlYWZlZjk4MGQ2MTE3ZGFiZTg5ODJhYzRiNDUwOTg4N2UyYzQ2MjFmNmE4ZmU1YzliNzM1YTgzZDc3NWFkIn19fQ==";
        ItemStack Russia = new ItemStack(SkullCreator.itemFromBase64(NationURL3));
        ItemMeta Russia_Meta = Russia.getItemMeta();
        Russia_Meta.setDisplayName(ChatColor.WHITE + "Ru" + ChatColor.BLUE + "ss" + ChatColor.RED + "ia");

        List<String> Lore3 = new ArrayList<String>();
        Lore3.add(ChatColor.GRAY + "Available:");
        Lore3.add(ChatColor.GRAY + "[Assault rifle]");
        if (p.hasPermission(PermissionsManager.get("Permission.Ak47.AK_Gun"))) {
            Lore3.add(ChatColor.GRAY + "- Ak47");
        }
        Russia_Meta.setLore(Lore3);
        Lore3.clear();
        Russia.setItemMeta(Russia_Meta);

        String NationURL4 = "eyJ0ZXh0dXJlcyI6eyJTS0lOIjp7InVybCI6Imh0dHA6Ly90ZXh0dXJlcy5taW5lY3JhZnQubmV0L3RleHR1cmUvY2Q5MTQ1Njg3N2Y1NGJmMWFjZTI1MWU0Y2VlNDBkYmE1OTdkMmNjNDAzNjJjYjhmNGVkNzExZTUwYjBiZTViMyJ9fX0=";
        ItemStack USA = new ItemStack(SkullCreator.itemFromBase64(NationURL4));
        ItemMeta USA_Meta = USA.getItemMeta();
        USA_Meta.setDisplayName(ChatColor.WHITE + "U" + ChatColor.BLUE + "S" + ChatColor.RED + "A");

        List<String> Lore4 = new ArrayList<String>();
        Lore4.add(ChatColor.GRAY + "Available:");
        Lore4.add(ChatColor.GRAY + "[Shotgun]");
        // USA has two categories, each gated by its own permission, so the lore can show zero, one
        // or two weapon lines.
        if (p.hasPermission(PermissionsManager.get("Permission.Remington870.Remington_Gun"))) {
            Lore4.add(ChatColor.GRAY + "- Remington870");
        }
        Lore4.add(ChatColor.GRAY + "[Grenade]");
        if (p.hasPermission(PermissionsManager.get("Permission.MK2.MK_Grande"))) {
            Lore4.add(ChatColor.GRAY + "- MK2");
        }
        USA_Meta.setLore(Lore4);
        Lore4.clear();
        USA.setItemMeta(USA_Meta);

        String Nation5 = "eyJ0ZXh0dXJlcyI6eyJTS0lOIjp7InVybCI6Imh0dHA6Ly90ZXh0dXJlcy5taW5lY3JhZnQubmV0L3RleHR1cmUvNjkwMzM0OWZhNDViZGQ4NzEyNmQ5Y2QzYzZjMGFiYmE3ZGJkNmY1NmZiOGQ3ODcwMTg3M2ExZTdjOGVlMzNjZiJ9fX0=";
        ItemStack France = new ItemStack(SkullCreator.itemFromBase64(Nation5));
        ItemMeta France_meta = France.getItemMeta();
        France_meta.setDisplayName(ChatColor.BLUE + "Fr" + ChatColor.WHITE + "an" + ChatColor.RED + "ce");

        List<String> Lore5 = new ArrayList<String>();
        Lore5.add(ChatColor.GRAY + "Available:");
        Lore5.add(ChatColor.GRAY + "[Assault rifle]");
        // Same pattern as Russia: one assault-rifle header plus one gated line.
        if (p.hasPermission(PermissionsManager.get("Permission.FamasF1.Famas_Gun"))) {
            Lore5.add(ChatColor.GRAY + "- FamasF1");
        }
        France_meta.setLore(Lore5);
        Lore5.clear();
        France.setItemMeta(France_meta);


        String Nation6 = "eyJ0ZXh0dXJlcyI6eyJTS0lOIjp7InVybCI6Imh0dHA6Ly90ZXh0dXJlcy5taW5lY3JhZnQubmV0L3RleHR1cmUvYTBlMGIwYjVkODdhODU1NDY2OTgwYTEwMWE3NTdiY2RiNWY3N2Q5ZjcyODc4ODlmM2VmYTk5OGVlMDQ3MmZjMCJ9fX0=";
        ItemStack Macedonia = new ItemStack(SkullCreator.itemFromBase64(Nation6));
        ItemMeta Macedonia_Meta = Macedonia.getItemMeta();
        Macedonia_Meta.setDisplayName(ChatColor.YELLOW + "Mac" + ChatColor.RED + "edo" + ChatColor.YELLOW + "nia");

        List<String> Lore6 = new ArrayList<String>();
        Lore6.add(ChatColor.GRAY + "Available:");
        Lore6.add(ChatColor.GRAY + "[Antipersonnel mine]");
        // The PMA2 line appears only if the player holds the node returned for this key.
        if (p.hasPermission(PermissionsManager.get("Permissions.PMA2.PMA_Mine"))) {
            Lore6.add(ChatColor.GRAY + "- PMA2");
        }
        Macedonia_Meta.setLore(Lore6);
        Lore6.clear();
        Macedonia.setItemMeta(Macedonia_Meta);

        String Nation7 = "eyJ0ZXh0dXJlcyI6eyJTS0lOIjp7InVybCI6Imh0dHA6Ly90ZXh0dXJlcy5taW5lY3JhZnQubmV0L3RleHR1cmUvOTIxYjJhZjhkMjMyMjI4MmZjZTRhMWFhNGYyNTdhNTJiNjhlMjdlYjMzNGY0YTE4MWZkOTc2YmFlNmQ4ZWIifX19";
        ItemStack Poland = new ItemStack(SkullCreator.itemFromBase64(Nation7));
        ItemMeta Poland_Meta = Poland.getItemMeta();
        Poland_Meta.setDisplayName(ChatColor.WHITE + "Pol" + ChatColor.RED + "and");

        List<String> Lore7 = new ArrayList<String>();
        Lore7.add(ChatColor.GRAY + "Available:");
        Lore7.add(ChatColor.GRAY + "[Semi-automatic pistol]");
        // Same pattern as Russia: one category header plus one gated line.
        if (p.hasPermission(PermissionsManager.get("Permission.Vis100.Vis_Gun"))) {
            Lore7.add(ChatColor.GRAY + "- Vis100");
        }
        Poland_Meta.setLore(Lore7);
        Lore7.clear();
        Poland.setItemMeta(Poland_Meta);

        String Nation8 = "eyJ0ZXh0dXJlcyI6eyJTS0lOIjp7InVybCI6Imh0dHA6Ly90ZXh0dXJlcy5taW5lY3JhZnQubmV0L3RleHR1cmUvYTE3MDFmMjE4MzVhODk4YjIwNzU5ZmIzMGE1ODNhMzhiOTk0YWJmNjBkMzkxMmFiNGNlOWYyMzExZTc0ZjcyIn19fQ==";
        ItemStack UK = new ItemStack(SkullCreator.itemFromBase64(Nation8));
        ItemMeta UK_Meta = UK.getItemMeta();
        UK_Meta.setDisplayName(ChatColor.BLUE + "Unite" + ChatColor.RED + "dkin" + ChatColor.WHITE + "gdom");

        // The UK lore has only the header, with no category or weapon lines.
        List<String> Lore8 = new ArrayList<String>();
        Lore8.add(ChatColor.GRAY + "Available:");
        UK_Meta.setLore(Lore8);
        Lore8.clear();
        UK.setItemMeta(UK_Meta);

        //Fire ammunition <-- Gun ammo types
        String URL6 = "eyJ0ZXh0dXJlcyI6eyJTS0lOIjp7InVybCI6Imh0dHA6Ly90ZXh0dXJlcy5taW5lY3JhZnQubmV0L3RleHR1cmUvYTI5MThjYzFhOGRhMTRmMWVlYjlhYjQwNTcwNjEzMWMxYjBjMzUyZWFiMTJjN2Y1MjhiOWY1N2ZmZTk2YmYyYiJ9fX0=";
        ItemStack FireAmmo = new ItemStack(SkullCreator.itemFromBase64(URL6));
        ItemMeta FireAmmo_Meta = FireAmmo.getItemMeta();
        FireAmmo_Meta.setDisplayName(ChatColor.BLUE + "F......");

        List<String> LoreFireAmmo = new ArrayList<String>();
        // The §k formatting code makes the text after it render as constantly changing random
        // glyphs in the client.
        LoreFireAmmo.add(ChatColor.LIGHT_PURPLE + "§k ALL");
        FireAmmo_Meta.setLore(LoreFireAmmo);
        Lore0.clear();
        FireAmmo.setItemMeta(FireAmmo_Meta);

        //PROFILE
        ItemStack Profile = new ItemStack(SkullCreator.itemFromUuid(p.getUniqueId()));
        ItemMeta Profile_meta = Profile.getItemMeta();
        // getDisplayName can differ from the account name returned by getName.
        Profile_meta.setDisplayName("Name: " + p.getDisplayName() + " " + "(Beta)");

        List<String> LoreProfile = new ArrayList<String>();
        LoreProfile.add(ChatColor.YELLOW + "ID: " + p.getUniqueId());
        LoreProfile.add(ChatColor.WHITE + "________________________________________________");
        // Health values are doubles, so a player at full health with default max health shows
        // 20.0/20.0.
        LoreProfile.add(ChatColor.GRAY + "Health: " + ChatColor.GREEN + p.getHealth() + ChatColor.GRAY + "/"
                + ChatColor.GREEN + p.getMaxHealth());
        // getExp is progress toward the next level as a fraction from 0 to 1, so halfway to the
        // next level shows Exp: 0.5 rather than a point count.
        LoreProfile.add(ChatColor.GRAY + "Level: " + ChatColor.GREEN + p.getLevel()
                + ChatColor.GRAY + " | Exp: " + ChatColor.GREEN + ChatColor.GREEN + p.getExp());
        // getKiller is null unless a player caused the last death, so deaths from mobs or falls
        // show the Nobody killed you! text.
        if (p.getKiller() == null) {
            LoreProfile.add(ChatColor.GRAY + "Lastkiller: " + ChatColor.RED + "Nobody killed you!");
        } else {
            LoreProfile.add(ChatColor.GRAY + "Lastkiller: " + ChatColor.GREEN + p.getKiller().getName());
        }
        // getBedSpawnLocation is null when no bed spawn is set; the else branch calls it again for
        // each coordinate.
        if (p.getBedSpawnLocation() == null) {
            LoreProfile.add(ChatColor.GRAY + "BedSpawnLocation: " + ChatColor.RED + "You don't have a Bed!");
        } else {
            LoreProfile.add(ChatColor.GRAY + "BedSpawnLocation: " + ChatColor.GREEN
                    + "X=" + p.getBedSpawnLocation().getBlockX() + " Y=" + p.getBedSpawnLocation().getBlockY() + " Z=" + p.getBedSpawnLocation().getBlockZ());
        }
        // The getBlock methods floor the position to whole block coordinates, so an X of -0.5
        // shows as -1.
        LoreProfile.add(ChatColor.GRAY + "Location: X=" + ChatColor.GREEN + p.getLocation().getBlockX() +
                ChatColor.GRAY + " Y=" + ChatColor.GREEN + p.getLocation().getBlockY() + ChatColor.GRAY + " Z=" + ChatColor.GREEN + p.getLocation().getBlockZ());
        Profile_meta.setLore(LoreProfile);
        LoreProfile.clear();
        Profile.setItemMeta(Profile_meta);



        //Setting items
        for (int i = 0; i < 36; i++) {
            switch (i) {
                //North
                case 0:
                    // Slots 0 and 8 frame the five nation heads in slots 2 to 6 of the top row.
                    inv1.setItem(i, empty1);
                    break;
                case 2:
                    inv1.setItem(i, Macedonia);
                    break;
                case 3:
                    inv1.setItem(i, Germany);
                    break;
                case 4:
                    inv1.setItem(i, France);
                    break;
                case 5:
                    inv1.setItem(i, Austria);
                    break;
                case 6:
                    inv1.setItem(i, UK);
                    break;
                case 8:
                    inv1.setItem(i, empty1);
                    break;
                //north West
                case 9:
                    inv1.setItem(i, empty1);
                    break;
                // The second row holds three more nations in slots 12 to 14, centred under the top
                // row's five.
                case 12:
                    inv1.setItem(i, Russia);
                    break;
                case 13:
                    inv1.setItem(i, Poland);
                    break;
                case 14:
                    inv1.setItem(i, USA);
                    break;

                //North East
                case 17:
                    // Slot 17 is the last column of the second row, and slot 18 is the first
                    // column of the third row.
                    inv1.setItem(i, FireAmmo);
                    break;
                case 18:
                    inv1.setItem(i, Profile);
                    break;
                case 19:
                    inv1.setItem(i, empty1);
                    break;
                // Slots 19 to 27, apart from the icons around them, all use the black filler pane.
                case 20:
                    inv1.setItem(i, empty1);
                    break;
                case 21:
                    inv1.setItem(i, empty1);
                    break;
                case 22:
                    inv1.setItem(i, empty1);
                    break;
                case 23:
                    inv1.setItem(i, empty1);
                    break;
                case 24:
                    inv1.setItem(i, empty1);
                    break;
                case 25:
                    inv1.setItem(i, empty1);
                    break;
                case 26:
                    inv1.setItem(i, empty1);
                    break;
                case 27:
                    inv1.setItem(i, empty1);
                    break;
                case 28:
                    inv1.setItem(i, Website);
                    break;
                case 29:
                    inv1.setItem(i, empty1);
                    break;
                //South West
                case 30:
                    // The bottom row places BattlePlayer, the resource-pack head and Armor side by
                    // side in slots 30 to 32.
                    inv1.setItem(i, BattlePlayer);
                    break;
                //Mitte
                case 31:
                    inv1.setItem(i, Chest_Texture);
                    break;
                //South east
                case 32:
                    inv1.setItem(i, Armor);
                    break;
                case 33:
                    inv1.setItem(i, empty1);
                    break;
                case 34:
                    // Support sits in slot 34, next to the last filler in slot 35.
                    inv1.setItem(i, Support);
                    break;
                case 35:
                    inv1.setItem(i, empty1);
                    break;
                //Every other slot is locked
                default:
                    // Only slots 1, 7, 10, 11, 15 and 16 reach this branch and show the red Locked
                    // pane.
                    inv1.setItem(i, empty);
                    break;
            }

        }
        // Each call returns a new inventory, so health, location and permission lore reflect the
        // moment of the call and are not refreshed while the menu is open.
        return inv1;
    }

}
