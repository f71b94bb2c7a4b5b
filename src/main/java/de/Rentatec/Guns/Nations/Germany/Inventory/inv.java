/*
 * Builds the 27-slot Germany menu of three rows of nine. Return heads open each row, the HK417 and
 * MP7 entries sit in the top row with their rounds directly below them in the bottom row, and a
 * black glass line runs across the middle. Red "Locked" panes fill everything else. Each call
 * creates a new inventory and new items, and nothing is cached between calls.
 */
package de.Rentatec.Guns.Nations.Germany.Inventory;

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

	public static Inventory inv_Germany() {
		// The inventory has no holder, and the title is built from three coloured pieces of the
		// country name.
		Inventory inv = Bukkit.createInventory(null, 27,
				ChatColor.BLACK + "Ge" + ChatColor.RED + "rma" + ChatColor.YELLOW + "ny");

		// Locked Button //

		ItemStack empty = new ItemStack(Material.RED_STAINED_GLASS_PANE);
		// Filler for every slot the switch below does not name.
		ItemMeta empty_meta = empty.getItemMeta();
		empty_meta.setDisplayName(ChatColor.RED + "Locked");
		empty.setItemMeta(empty_meta);

		// Glass Border

		ItemStack empty1 = new ItemStack(Material.BLACK_STAINED_GLASS_PANE);
		// A single space as the display name leaves the border pane's hover name blank.
		ItemMeta empty1_meta = empty1.getItemMeta();
		empty1_meta.setDisplayName(" ");
		empty1.setItemMeta(empty1_meta);

		// Return Button

		String URL = "eyJ0ZXh0dXJlcyI6eyJTS0lOIjp7InVybCI6Imh0dHA6Ly90ZXh0dXJlcy5taW5lY3JhZnQubmV0L3RleHR1cmUvYmQ2OWUwNmU1ZGFkZmQ4NGU1ZjNkMWMyMTA2M2YyNTUzYjJmYTk0NWVlMWQ0ZDcxNTJmZGM1NDI1YmMxMmE5In19fQ==";
		// SkullCreator builds a player head from the encoded texture value. This one item is
		// placed in slots 0, 9 and 18.
		ItemStack Return = new ItemStack(SkullCreator.itemFromBase64(URL));
		ItemMeta Return_Meta = Return.getItemMeta();
		Return_Meta.setDisplayName(ChatColor.GRAY + "Return");
		Return.setItemMeta(Return_Meta);

		// HK Block

		ItemStack HK = new ItemStack(Material.BROWN_DYE, 1);
		// The hidden enchantment gives the enchanted glint while HIDE_ENCHANTS keeps it out of the
		// tooltip. The custom model data values 3, 9, 4 and 10 tell the four brown dye items apart
		// for a resource pack.
		HK.addUnsafeEnchantment(Enchantment.DAMAGE_ALL, 1);
		ItemMeta HK_Meta = HK.getItemMeta();
		HK_Meta.setCustomModelData(3);
		HK_Meta.setDisplayName(ChatColor.GOLD + "(HK417)");
		List<String> lore01 = new ArrayList<String>();
		lore01.add(ChatColor.WHITE + "-------------------");
		lore01.add(ChatColor.LIGHT_PURPLE + "Click to Get");
		lore01.add(ChatColor.GRAY + "BulletType: 7,62 x 51mm");
		lore01.add(ChatColor.GRAY + "Weight: 3,87 kg(8.5lb)");
		lore01.add(ChatColor.GRAY + "GunType: Battle rifle/Designated");
		lore01.add(ChatColor.GRAY + "Country: Germany");
		lore01.add(ChatColor.WHITE + "-------------------");
		HK_Meta.setLore(lore01);
		lore01.clear();
		HK_Meta.addItemFlags(ItemFlag.HIDE_ENCHANTS);
		HK.setItemMeta(HK_Meta);

		// HKBullet Block

		ItemStack HKBullet = new ItemStack(Material.BROWN_DYE);
		HKBullet.addUnsafeEnchantment(Enchantment.DAMAGE_ALL, 1);
		ItemMeta Bullet_Meta = HKBullet.getItemMeta();
		Bullet_Meta.setCustomModelData(9);
		Bullet_Meta.setDisplayName(ChatColor.GRAY + "(7,62 x 51mm round)");
		Bullet_Meta.addItemFlags(ItemFlag.HIDE_ENCHANTS);
		HKBullet.setItemMeta(Bullet_Meta);

		// MP7 Block

		ItemStack MP7 = new ItemStack(Material.BROWN_DYE, 1);
		MP7.addUnsafeEnchantment(Enchantment.DAMAGE_ALL, 1);
		ItemMeta MP7_Meta = MP7.getItemMeta();
		MP7_Meta.setCustomModelData(4);
		MP7_Meta.setDisplayName(ChatColor.GOLD + "(MP7)");
		List<String> lore0 = new ArrayList<String>();
		lore0.add(ChatColor.WHITE + "-------------------");
		lore0.add(ChatColor.LIGHT_PURPLE + "Click to Get");
		lore0.add(ChatColor.GRAY + "BulletType: 4,6 x 30mm");
		lore0.add(ChatColor.GRAY + "Weight: 1,90 kg(4.2lb)");
		lore0.add(ChatColor.GRAY + "GunType: Submachine gun");
		lore0.add(ChatColor.GRAY + "Country: Germany");
		lore0.add(ChatColor.WHITE + "-------------------");
		MP7_Meta.setLore(lore0);
		lore0.clear();
		MP7_Meta.addItemFlags(ItemFlag.HIDE_ENCHANTS);
		MP7.setItemMeta(MP7_Meta);

		// MPBullet Block

		ItemStack mpBullet = new ItemStack(Material.BROWN_DYE);
		mpBullet.addUnsafeEnchantment(Enchantment.DAMAGE_ALL, 1);
		ItemMeta mpBullet_Meta = mpBullet.getItemMeta();
		mpBullet_Meta.setCustomModelData(10);
		mpBullet_Meta.setDisplayName(ChatColor.GRAY + "(4,6 x 30mm round)");
		mpBullet_Meta.addItemFlags(ItemFlag.HIDE_ENCHANTS);
		mpBullet.setItemMeta(mpBullet_Meta);

		// Each slot is visited once, and slot i sits at row i / 9, column i % 9. So slot 22 is row
		// 2, column 4, directly under the HK417 in slot 4, and slot 24 sits under the MP7 in slot
		// 6.
		for (int i = 0; i < 27; i++) {
			switch (i) {
			case 0:
				inv.setItem(i, Return);
				break;
			case 4:
				inv.setItem(i, HK);
				break;
			case 6:
				inv.setItem(i, MP7);
				break;
			case 9:
				inv.setItem(i, Return);
				break;
			// Slots 10 to 17 fill the rest of the middle row after the return head in slot 9.
			case 10:
				inv.setItem(i, empty1);
				break;
			case 11:
				inv.setItem(i, empty1);
				break;
			case 12:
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
			case 18:
				inv.setItem(i, Return);
				break;
			case 22:
				inv.setItem(i, HKBullet);
				break;
			case 24:
				inv.setItem(i, mpBullet);
				break;

			// Every other slot gets a locked pane: 1 to 3, 5, 7 and 8 on top, and 19 to 21, 23, 25
			// and 26 at the bottom.
			default:
				inv.setItem(i, empty);
				break;
			}
		}

		return inv;
	}
}
