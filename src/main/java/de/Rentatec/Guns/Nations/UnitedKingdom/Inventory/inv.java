/*
 * Builds the 27-slot United Kingdom selection menu, a fresh inventory with no holder on each call.
 * Four item stacks are prepared first. One loop over every slot then picks which stack each slot
 * gets: a return head down the left column, the L83A1 smoke grenade at the top centre, blank black
 * panes across the rest of the middle row, and red Locked panes everywhere else.
 */
package de.Rentatec.Guns.Nations.UnitedKingdom.Inventory;

import de.Rentatec.Guns.Creator.SkullCreator;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemFlag;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class inv {
    public static Inventory inv_UnitedKingdom(){
        // Size 27 is three rows of nine, and the loop below runs over exactly these slots. The
        // title is split over three colour codes.
        Inventory inv1 = Bukkit.createInventory(null,27, ChatColor.BLUE+"Unite"+ChatColor.RED+"dkin"+ChatColor.WHITE+"gdom");

        //Items
        ItemStack empty = new ItemStack(Material.RED_STAINED_GLASS_PANE);
        ItemMeta empty_meta = empty.getItemMeta();
        empty_meta.setDisplayName(ChatColor.RED+"Locked");
        empty.setItemMeta(empty_meta);
        //Items
        //Items
        ItemStack empty1 = new ItemStack(Material.BLACK_STAINED_GLASS_PANE);
        ItemMeta empty1_meta = empty1.getItemMeta();
        empty1_meta.setDisplayName(" ");
        empty1.setItemMeta(empty1_meta);
        //Items
        //Items
        ItemStack smoke = new ItemStack(Material.BROWN_DYE);
        // The enchantment gives the icon its glint, and HIDE_ENCHANTS keeps the enchantment line
        // out of the tooltip. Model data 16 on brown dye matches the item the L83A1 command hands
        // out, though that item has no parentheses in its name and no enchantment.
        smoke.addUnsafeEnchantment(Enchantment.DAMAGE_ALL,1);
        ItemMeta smoke_meta = smoke.getItemMeta();
        smoke_meta.setCustomModelData(16);
        smoke_meta.setDisplayName(ChatColor.GOLD+"(L83A1)");
        smoke_meta.addItemFlags(ItemFlag.HIDE_ENCHANTS);
        smoke.setItemMeta(smoke_meta);
        //Items
        //Items
        String URL= "eyJ0ZXh0dXJlcyI6eyJTS0lOIjp7InVybCI6Imh0dHA6Ly90ZXh0dXJlcy5taW5lY3JhZnQubmV0L3RleHR1cmUvYmQ2OWUwNmU1ZGFkZmQ4NGU1ZjNkMWMyMTA2M2YyNTUzYjJmYTk0NWVlMWQ0ZDcxNTJmZGM1NDI1YmMxMmE5In19fQ==";
        // The head texture comes from the Base64 profile string through SkullCreator.
        ItemStack Return = new ItemStack(SkullCreator.itemFromBase64(URL));
        ItemMeta Return_Meta = Return.getItemMeta();
        Return_Meta.setDisplayName(ChatColor.GRAY+"Return");
        Return.setItemMeta(Return_Meta);
        //Items
        for(int i = 0;i<27;i++){
            // A slot index is row times nine plus column, so 0, 9 and 18 form the first column,
            // and 10 to 17 fill the middle row after its return head. For example, slot 22 matches
            // no case, falls to default and becomes a Locked pane.
            switch (i){
                case 0:
                    inv1.setItem(i,Return);
                    break;
                case 4:
                    inv1.setItem(i,smoke);
                    break;
                case 9:
                    inv1.setItem(i,Return);
                    break;
                case 18:
                    inv1.setItem(i,Return);
                    break;
                case 10:
                    inv1.setItem(i,empty1);
                    break;
                case 11:
                    inv1.setItem(i,empty1);
                    break;
                case 12:
                    inv1.setItem(i,empty1);
                    break;
                case 13:
                    inv1.setItem(i,empty1);
                    break;
                case 14:
                    inv1.setItem(i,empty1);
                    break;
                case 15:
                    inv1.setItem(i,empty1);
                    break;
                case 16:
                    inv1.setItem(i,empty1);
                    break;
                case 17:
                    inv1.setItem(i,empty1);
                    break;
                default:
                    inv1.setItem(i,empty);
                    break;
            }
        }
        return inv1;
    }
}
