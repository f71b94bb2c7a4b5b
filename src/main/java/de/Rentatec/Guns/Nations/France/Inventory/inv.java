/*
 * Builds the France weapon menu as a new 27-slot chest inventory whose title is coloured in three
 * parts. It first creates six item templates: a red Locked pane, a blank black pane, a Return
 * head, the Famas F1 display item and its round. It then fills every slot in one loop. The method
 * keeps no state, so each call returns a fresh Inventory with no owner, and the caller decides
 * whom to show it to.
 */
package de.Rentatec.Guns.Nations.France.Inventory;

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
	
	
	// this class creates the France GUI
	
	public static Inventory inv_France() {
		
		// creates a 27 size inventory
		Inventory inventory = Bukkit.createInventory(null, 27, ChatColor.BLUE + "Fr" + ChatColor.WHITE + "an" + ChatColor.RED + "ce");
		
		
		// sets the item materials' variable (information)
		
		ItemStack empty = new ItemStack(Material.RED_STAINED_GLASS_PANE);
		ItemMeta empty_meta = empty.getItemMeta();
		empty_meta.setDisplayName(ChatColor.RED + "Locked");
		empty.setItemMeta(empty_meta);
		
		// The black pane's display name is a single space, so hovering over it shows no visible
		// label; these panes form the divider across the middle row.
		ItemStack empty1 = new ItemStack(Material.BLACK_STAINED_GLASS_PANE);
		ItemMeta empty1_meta = empty1.getItemMeta();
		empty1_meta.setDisplayName(" ");
		empty1.setItemMeta(empty1_meta);
		
		// Encoded skin data handed to SkullCreator.itemFromBase64 to make the Return button's
		// item; that one stack is placed in slots 0, 9 and 18.
		String URL = "eyJ0ZXh0dXJlcyI6eyJTS0lOIjp7InVybCI6Imh0dHA6Ly90ZXh0dXJlcy5taW5lY3JhZnQubmV0L3RleHR1cmUvYmQ2OWUwNmU1ZGFkZmQ4NGU1ZjNkMWMyMTA2M2YyNTUzYjJmYTk0NWVlMWQ0ZDcxNTJmZGM1NDI1YmMxMmE5In19fQ==";
		ItemStack Return = new ItemStack(SkullCreator.itemFromBase64(URL));
		ItemMeta Return_Meta = Return.getItemMeta();
		Return_Meta.setDisplayName(ChatColor.GRAY + "Return");
		Return.setItemMeta(Return_Meta);
		
		ItemStack Famas = new ItemStack(Material.BROWN_DYE);
		// Sharpness 1 is added and then hidden by HIDE_ENCHANTS, so the item keeps the enchanted
		// glint without an enchantment line in its tooltip.
		Famas.addUnsafeEnchantment(Enchantment.DAMAGE_ALL, 1);
		ItemMeta Famas_meta = Famas.getItemMeta();
		// Model data 5 is the same value the Dupstep command sets on its gun, so both items share
		// one model while their names and lore differ.
		Famas_meta.setCustomModelData(5);
		Famas_meta.setDisplayName(ChatColor.GOLD + "(Famas F1)");
		List<String> lore = new ArrayList<String>();
		lore.add(ChatColor.WHITE + "-------------------");
		lore.add(ChatColor.LIGHT_PURPLE + "Click to Get");
		lore.add(ChatColor.GRAY + "BulletType: 5,56 x 45");
		lore.add(ChatColor.GRAY + "Weight: 3.61 kg (7.96 lb)");
		lore.add(ChatColor.GRAY + "GunType: Assault rifle");
		lore.add(ChatColor.GRAY + "Country: France");
		lore.add(ChatColor.WHITE + "-------------------");
		Famas_meta.setLore(lore);
		lore.clear();
		Famas_meta.addItemFlags(ItemFlag.HIDE_ENCHANTS);
		Famas.setItemMeta(Famas_meta);
		
		ItemStack Bullet = new ItemStack(Material.BROWN_DYE);
		Bullet.addUnsafeEnchantment(Enchantment.DAMAGE_ALL, 1);
		ItemMeta Bullet_Meta = Bullet.getItemMeta();
		// All the items here are BROWN_DYE, so model data tells them apart: 11 for this round, 9
		// for the HK417 round and 10 for the MP7 round.
		Bullet_Meta.setCustomModelData(11);
		Bullet_Meta.setDisplayName(ChatColor.GRAY + "(5,56 x 45mm round)");
		Bullet_Meta.addItemFlags(ItemFlag.HIDE_ENCHANTS);
		Bullet.setItemMeta(Bullet_Meta);
		
		// sets the look of the inventory
		
		for (int i = 0; i < 27; i++) {
			// Trace: i=4 places the Famas, i=22 the round, i=0, 9 and 18 Return, and i=10 to 17
			// the black divider; every other slot, such as 1 or 26, falls to default and gets the
			// red Locked pane.
			switch (i) {
			case 0:
				inventory.setItem(i, Return);
				break;
			case 4:
				inventory.setItem(i, Famas);
				break;
			case 9:
				inventory.setItem(i, Return);
				break;
			case 10:
				inventory.setItem(i, empty1);
				break;
			case 11:
				inventory.setItem(i, empty1);
				break;
			case 12:
				inventory.setItem(i, empty1);
				break;
			case 13:
				inventory.setItem(i, empty1);
				break;
			case 14:
				inventory.setItem(i, empty1);
				break;
			case 15:
				inventory.setItem(i, empty1);
				break;
			case 16:
				inventory.setItem(i, empty1);
				break;
			case 17:
				inventory.setItem(i, empty1);
				break;
			case 18:
				inventory.setItem(i, Return);
				break;
			case 22:
				inventory.setItem(i, Bullet);
				break;
			default:
				inventory.setItem(i, empty);
				break;
			}
		}
			
		
		
		
		return inventory;
	}

}
