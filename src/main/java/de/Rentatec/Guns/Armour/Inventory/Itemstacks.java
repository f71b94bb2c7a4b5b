/*
 * Builds the two ballistic armour items offered in the armour menu; each call returns a new
 * ItemStack, so every slot or player gets its own stack.
 */
package de.Rentatec.Guns.Armour.Inventory;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.inventory.ItemFlag;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class Itemstacks {
    public static ItemStack nightvision;

    public static ItemStack Balastic_vest() {
        ItemStack Vest = new ItemStack(Material.CHAINMAIL_CHESTPLATE);

        // addUnsafeEnchantment is needed for level 10 because projectile protection normally caps
        // at 4, and the checked addEnchantment would reject it.
        Vest.addUnsafeEnchantment(Enchantment.PROTECTION_PROJECTILE, 10);
        // The meta is edited as a separate object and only takes effect once it is written back
        // with setItemMeta below.
        ItemMeta Vest_meta = Vest.getItemMeta();
        Vest_meta.setCustomModelData(1);
        List<String> vest_lore = new ArrayList<>();
        vest_lore.add(ChatColor.WHITE + "-------------------");
        vest_lore.add(ChatColor.GRAY + "Your speed will be slowed down");
        vest_lore.add(ChatColor.GRAY + "because the vest is very heavy");
        vest_lore.add(ChatColor.WHITE + "-------------------");
        Vest_meta.setDisplayName((ChatColor.GOLD + "(Balastic Vest)"));
        // Hides the level-10 enchantment from the tooltip, so players see only the name and the
        // weight warning in the lore.
        Vest_meta.addItemFlags(ItemFlag.HIDE_ENCHANTS);
        Vest_meta.setLore(vest_lore);
        Vest.setItemMeta(Vest_meta);
        return Vest;
    }

    public static ItemStack Balastic_helmet() {
        ItemStack Helmet = new ItemStack(Material.CHAINMAIL_HELMET);

        // Same over-cap enchantment as the vest, but the helmet gets no lore and no custom model
        // data.
        Helmet.addUnsafeEnchantment(Enchantment.PROTECTION_PROJECTILE, 10);
        ItemMeta Helmet_meta = Helmet.getItemMeta();
        Helmet_meta.setDisplayName((ChatColor.GOLD + "(Balastic Helmet)"));
        Helmet_meta.addItemFlags(ItemFlag.HIDE_ENCHANTS);
        Helmet.setItemMeta(Helmet_meta);
        return Helmet;

    }

}
