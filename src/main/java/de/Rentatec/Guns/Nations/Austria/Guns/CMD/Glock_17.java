/*
 * Gives the running player one Glock-17 gun item, using the same WebAllow and permission gates as
 * the round command. The item is a brown dye with custom model data 6, a gold display name and a
 * lore block of gun facts. Non-player senders get nothing, yet the command returns true.
 */
package de.Rentatec.Guns.Nations.Austria.Guns.CMD;

import de.Rentatec.Guns.Config.Permissions.PermissionsManager;
import de.Rentatec.Guns.Config.Settings.SettingsManager;
import de.Rentatec.Main.main;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemFlag;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class Glock_17 implements CommandExecutor {
    @Override
    public boolean onCommand(CommandSender sender, Command cmd, String s, String[] strings) {
        if(sender instanceof Player) {
            Player p = (Player) sender;

            // A "Glock17" entry in WebAllow blocks handing out the gun. Returning false also makes
            // Bukkit send the usage text.
            if(main.WebAllow.contains("Glock17")){
                p.closeInventory();
                p.sendMessage(main.ItemWebDisable);
                return false;
            }

            if (SettingsManager.getbo("Setting.General.Permissions")) {
                // The gun uses its own permission key, separate from the one for the rounds.
                if(!p.hasPermission(PermissionsManager.get("Permission.Glock17.Glock_Gun"))){
                    p.sendMessage(main.perm);
                    return false;
                }
            }
            ItemStack Glock = new ItemStack(Material.BROWN_DYE);
            ItemMeta Glock_meta = Glock.getItemMeta();
            // Model data 6 on brown dye separates this gun from the rounds, which use 12 on the
            // same material.
            Glock_meta.setCustomModelData(6);
            // The gold colour prefix is part of the name that the tab-list task compares, so
            // changing it here stops holders from getting the Austria tag.
            Glock_meta.setDisplayName(ChatColor.GOLD + "Glock-17");
            List<String> Glock_lore = new ArrayList<>();
            // The white dash lines frame the five grey info lines above and below.
            Glock_lore.add(ChatColor.WHITE + "-------------------");
            Glock_lore.add(ChatColor.GRAY + "RightClick to shoot");
            Glock_lore.add(ChatColor.GRAY + "BulletType: 9x19mm");
            Glock_lore.add(ChatColor.GRAY + "Weight: 0.625 kg(1.377lb)");
            Glock_lore.add(ChatColor.GRAY + "GunType: HandGun");
            Glock_lore.add(ChatColor.GRAY + "Country: Austria");
            Glock_lore.add(ChatColor.WHITE + "-------------------");
            Glock_meta.setLore(Glock_lore);
            Glock_meta.addItemFlags(ItemFlag.HIDE_ENCHANTS);
            Glock_lore.clear();
            Glock.setItemMeta(Glock_meta);

            // addItem returns the items that did not fit. They are ignored here, so a player with
            // a full inventory gets no gun.
            p.getInventory().addItem(Glock);
        }
        return true;
    }
}
