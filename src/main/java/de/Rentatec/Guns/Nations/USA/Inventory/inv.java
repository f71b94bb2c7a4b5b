/*
 * Builds a fresh 27-slot menu for the USA weapons each time inv_USA() is called, and returns it
 * without opening it for anyone. The display items are built first: a red Locked pane, a black
 * filler pane, a Return head, the Remington 870 shotgun, its 12 gauge shell and the MK2. Three
 * loops then fill one nine-slot row each. Each row starts with Return, and slots without a
 * specific item get a pane.
 */
package de.Rentatec.Guns.Nations.USA.Inventory;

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

	public static Inventory inv_USA() {
		// A null holder gives an inventory with no owner, and 27 slots make three rows of nine;
		// the title colours the letters U, S and A white, blue and red.
		Inventory inv1 = Bukkit.createInventory(null, 27, 
				ChatColor.WHITE + "U" +ChatColor.BLUE + "S" + ChatColor.RED + "A");
		//Locked 
		ItemStack empty = new ItemStack(Material.RED_STAINED_GLASS_PANE);
		ItemMeta empty_meta = empty.getItemMeta();
		// The Locked pane goes into every slot of the first and third rows that the switches below
		// give nothing else.
		empty_meta.setDisplayName(ChatColor.RED + "Locked");
		empty.setItemMeta(empty_meta);
		//Filler
		ItemStack empty1 = new ItemStack(Material.BLACK_STAINED_GLASS_PANE);
		ItemMeta empty1_meta = empty1.getItemMeta();
		// A single-space name leaves the filler pane with no visible name.
		empty1_meta.setDisplayName(" ");
		empty1.setItemMeta(empty1_meta);
		//Return
		String URL = "eyJ0ZXh0dXJlcyI6eyJTS0lOIjp7InVybCI6Imh0dHA6Ly90ZXh0dXJlcy5taW5lY3JhZnQubmV0L3RleHR1cmUvYmQ2OWUwNmU1ZGFkZmQ4NGU1ZjNkMWMyMTA2M2YyNTUzYjJmYTk0NWVlMWQ0ZDcxNTJmZGM1NDI1YmMxMmE5In19fQ==";
		// SkullCreator builds the head from the base64 texture value above; the same Return stack
		// goes into slots 0, 9 and 18.
		ItemStack Return = new ItemStack(SkullCreator.itemFromBase64(URL));
		ItemMeta Return_Meta = Return.getItemMeta();
		Return_Meta.setDisplayName(ChatColor.GRAY + "Return");
		Return.setItemMeta(Return_Meta);
		//Guns
		//Remington
		ItemStack remington = new ItemStack(Material.BROWN_DYE, 1);
		// The Sharpness 1 enchantment is kept out of the tooltip by HIDE_ENCHANTS further down;
		// custom model data 2 sets this BROWN_DYE apart from the shell (15) and the MK2 (17).
		remington.addUnsafeEnchantment(Enchantment.DAMAGE_ALL, 1);
		ItemMeta remington_Meta = remington.getItemMeta();
		remington_Meta.setCustomModelData(2);
		remington_Meta.setDisplayName(ChatColor.GOLD + "(Remington 870)");
		List<String> lore0 = new ArrayList<String>();
		lore0.add(ChatColor.WHITE + "-------------------");
		lore0.add(ChatColor.LIGHT_PURPLE + "Click to Get");
		lore0.add(ChatColor.GRAY + "BulletType: 12 gauge");
		lore0.add(ChatColor.GRAY + "Weight: 3.6 kg(7.0lb)");
		lore0.add(ChatColor.GRAY + "GunType: Shotgun");
		lore0.add(ChatColor.GRAY + "Country: USA");
		lore0.add(ChatColor.WHITE + "-------------------");
		remington_Meta.setLore(lore0);
		lore0.clear();
		remington_Meta.addItemFlags(ItemFlag.HIDE_ENCHANTS);
		remington.setItemMeta(remington_Meta);
		ItemStack remingtonBullet = new ItemStack(Material.BROWN_DYE);
		remingtonBullet.addUnsafeEnchantment(Enchantment.DAMAGE_ALL, 1);
		ItemMeta remingtonBullet_Meta = remingtonBullet.getItemMeta();
		remingtonBullet_Meta.setCustomModelData(15);
		remingtonBullet_Meta.setDisplayName(ChatColor.GRAY + "(12 gauge)");
		remingtonBullet_Meta.addItemFlags(ItemFlag.HIDE_ENCHANTS);
		remingtonBullet.setItemMeta(remingtonBullet_Meta);
		//Guns
		//MK2
		ItemStack mk2 = new ItemStack(Material.BROWN_DYE);
		ItemMeta mk2_meta = mk2.getItemMeta();
		mk2_meta.setCustomModelData(17);
		mk2_meta.setDisplayName(ChatColor.GOLD + "(MK2)");
		mk2.setItemMeta(mk2_meta);
		//Set
		for(int i = 0; i < 9; i++) {
			switch(i) {
			//Return
			case 0:
				inv1.setItem(i, Return);
				break;
			case 4:
				inv1.setItem(i, remington);
				break;
			case 7:
				inv1.setItem(i, empty1);
				break;
			default: inv1.setItem(i, empty);
				break;
			}
		}
		// Second row, slots 9 to 17: every slot has its own case, giving Return at 9, filler from
		// 10 to 16 and the MK2 at 17.
		for(int i = 9; i < 18; i++) {
			switch(i) {
			//Return
			case 9:
				inv1.setItem(i, Return);
				break;
			case 10:
				inv1.setItem(i, empty1);
				break;
			case 11:
				inv1.setItem(i, empty1);
				break;
			case 12:
				inv1.setItem(i, empty1);
				break;
			case 13:
				inv1.setItem(i, empty1);
				break;
			case 14:
				inv1.setItem(i, empty1);
				break;
			case 15:
				inv1.setItem(i, empty1);
				break;
			case 16:
				inv1.setItem(i, empty1);
				break;
			case 17:
				inv1.setItem(i, mk2);
				break;
			default: inv1.setItem(i, empty);
				break;
			}
		}
		// Third row, slots 18 to 26: Return at 18, the 12 gauge shell at 22 under the shotgun,
		// filler at 25 and Locked elsewhere.
		for(int i = 18; i < 27; i++) {
			switch(i) {
			//Return
			case 18:
				inv1.setItem(i, Return);
				break;
			case 22:
				inv1.setItem(i, remingtonBullet);
				break;
			case 25:
				inv1.setItem(i, empty1);
				break;
			default: inv1.setItem(i, empty);
				break;
			}
		}
		return inv1;
	}
}
