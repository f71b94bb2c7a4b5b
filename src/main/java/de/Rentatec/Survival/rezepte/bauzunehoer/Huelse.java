package de.Rentatec.Survival.rezepte.bauzunehoer;

import de.Rentatec.Main.main;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.NamespacedKey;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.ShapedRecipe;
import org.bukkit.inventory.meta.ItemMeta;

/**
 * Builds the empty ammo cartridge item and registers its crafting recipe. All settings are static
 * fields, and they are read only when crafting runs.
 */
public class Huelse {
	
	
	public static String Name = "Empty ammo cartridge"; //Der Name    
	public static Material Item = Material.STRUCTURE_VOID; 
	/**
	 * Set as the custom model data, which a resource pack can use to pick a texture.
	 */
	public static int CustomTexture = 1; //Custom Texture
	public static String Lore1 = "Right click on a"; // lore wen eins
	public static String Lore2 = "Crafting Table to"; // lore wen zwei
	public static String Lore3 = "open a Ammo crafting menu"; //lore wehn drei. wenn eines free bleibt dann leere
	
	public static String ItemLetter1 = "E"; // Buchstabe für Inventar
	public static Material ItemMaterial1 = Material.BARRIER;   //item
	public static String ItemLetter2 = "E"; // Buchstabe für Inventar
	public static Material ItemMaterial2 = Material.BARRIER;   //item
	public static String ItemLetter3 = "E"; // Buchstabe für Inventar
	public static Material ItemMaterial3 = Material.BARRIER;   //item
	public static String ItemLetter4 = "E"; // Buchstabe für Inventar
	public static Material ItemMaterial4 = Material.BARRIER;   //item
	public static String ItemLetter5 = "E"; // Buchstabe für Inventar
	public static Material ItemMaterial5 = Material.BARRIER;   //item
	public static String ItemLetter6 = "E"; // Buchstabe für Inventar
	public static Material ItemMaterial6 = Material.BARRIER;   //item
	public static String ItemLetter7 = "E"; // Buchstabe für Inventar
	public static Material ItemMaterial7 = Material.BARRIER;   //item
	public static String ItemLetter8 = "E"; // Buchstabe für Inventar
	public static Material ItemMaterial8 = Material.BARRIER;   //item
	public static String ItemLetter9 = "E"; // Buchstabe für Inventar
	public static Material ItemMaterial9 = Material.BARRIER;   //item
	
	
	/**
	 * Each row must be at most three characters. Every letter used in the shape needs a matching
	 * setIngredient call below.
	 */
	public static String ShapeRow1 = "EEE"; // Buchstaben von oben nach unten
	public static String ShapeRow2 = "EEE"; // Buchstaben von oben nach unten
	public static String ShapeRow3 = "EEE"; // Buchstaben von oben nach unten
	                      // wen etwas leer sein soll dann andern diesen letter
	
	
	
	public static void crafting () {
	    //Item
			ItemStack Huelse1 = new ItemStack(Item);
			// The meta is edited as a copy and only takes effect once it is written back with
			// setItemMeta.
			ItemMeta Huelse_Meta = Huelse1.getItemMeta();
			Huelse_Meta.setCustomModelData(CustomTexture);
			Huelse_Meta.setDisplayName(Name);
			
			List<String> Huelse_lore = new ArrayList<>();
			Huelse_lore.add(Lore1);
			Huelse_lore.add(Lore2);
			Huelse_lore.add(Lore3);
			Huelse_Meta.setLore(Huelse_lore);
			// The list is cleared only after it has been passed to setLore.
			Huelse_lore.clear();
			Huelse1.setItemMeta(Huelse_Meta);
	    
	    //craft
			NamespacedKey key = new NamespacedKey(main.pl, "Huelse");
			ShapedRecipe craft = new ShapedRecipe(key, Huelse1);
			craft.shape(ShapeRow1,ShapeRow2,ShapeRow3);
			
			craft.setIngredient(ItemLetter1.charAt(0), ItemMaterial1);
			craft.setIngredient(ItemLetter2.charAt(0), ItemMaterial2);
			craft.setIngredient(ItemLetter3.charAt(0), ItemMaterial3);
			craft.setIngredient(ItemLetter4.charAt(0), ItemMaterial4);
			craft.setIngredient(ItemLetter5.charAt(0), ItemMaterial5);
			craft.setIngredient(ItemLetter6.charAt(0), ItemMaterial6);
			craft.setIngredient(ItemLetter7.charAt(0), ItemMaterial7);
			craft.setIngredient(ItemLetter8.charAt(0), ItemMaterial8);
			craft.setIngredient(ItemLetter9.charAt(0), ItemMaterial9);
			
			Bukkit.getServer().addRecipe(craft);
			// The key is recorded in main.collection after the recipe has been added.
			main.collection.add(key);
			
			
			
			}
	
}
