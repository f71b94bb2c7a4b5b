/*
 * Builds a new 36-slot chest inventory with no holder and the title Fire Ammonation on each call.
 * Slots from 10 onward get black filler panes, red placeholder panes and a textured Return head,
 * while slots 0 to 9 stay empty.
 */
package de.Rentatec.Guns.Inventorys;

import de.Rentatec.Guns.Creator.SkullCreator;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class Fire {  
       
    public static Inventory inv() {	
    	
    	Inventory fire = Bukkit.createInventory(null, 36, ChatColor.GOLD+"Fire Ammonation");

    	ItemStack empty = new ItemStack(Material.BLACK_STAINED_GLASS_PANE);
    	ItemMeta empty_meta = empty.getItemMeta();
    	// A single-space name keeps the pane's hover label blank.
    	empty_meta.setDisplayName(" ");
    	
    	empty.setItemMeta(empty_meta);
    	
    	ItemStack soon = new ItemStack(Material.RED_STAINED_GLASS_PANE);
    	ItemMeta soon_meta = soon.getItemMeta();
    	soon_meta.setDisplayName(" ");
    	
    	soon.setItemMeta(soon_meta);
    	
        String URL_Return = "eyJ0ZXh0dXJlcyI6eyJTS0lOIjp7InVybCI6Imh0dHA6Ly90ZXh0dXJlcy5taW5lY3JhZnQubmV0L3RleHR1cmUvYmQ2OWUwNmU1ZGFkZmQ4NGU1ZjNkMWMyMTA2M2YyNTUzYjJmYTk0NWVlMWQ0ZDcxNTJmZGM1NDI1YmMxMmE5In19fQ==";
 
 		// SkullCreator turns the base64 texture value into a player head, which is wrapped in a
 		// new ItemStack before its name is set.
 		ItemStack Return = new ItemStack(SkullCreator.itemFromBase64(URL_Return));

 			ItemMeta Return_Meta = Return.getItemMeta();

 			Return_Meta.setDisplayName(ChatColor.GRAY+"Return");
 		Return.setItemMeta(Return_Meta);
    	
 	// Slot 18 gets air and so stays empty, and 27 gets Return. Slots 10 to 17, 19 and 28 get black
 	// panes, and every other slot, for example 22 or 35, falls to default and gets a red pane.
 	for(int i = 10; i < 36; i++) {
 	
 		switch(i) {
 		
 		case 10: fire.setItem(i, empty); break;
 		case 11: fire.setItem(i, empty); break;
 		case 12: fire.setItem(i, empty); break;
 		case 13: fire.setItem(i, empty); break;
 		case 14: fire.setItem(i, empty); break;
 		case 15: fire.setItem(i, empty); break;
 		case 16: fire.setItem(i, empty); break;
 		case 17: fire.setItem(i, empty); break;
 		case 18: fire.setItem(i, new ItemStack(Material.AIR)); break;
 		case 19: fire.setItem(i, empty); break;
 		case 27: fire.setItem(i, Return); break;
 		case 28: fire.setItem(i, empty); break;
 		default: fire.setItem(i, soon); break;
 		
 		}
 		
 	}
 	
    	return fire;
    	
    } 
 
}
