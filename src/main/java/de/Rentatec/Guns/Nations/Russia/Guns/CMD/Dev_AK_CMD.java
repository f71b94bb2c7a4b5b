/*
 * Gives the player who runs the command one AK-47 item. Two checks can refuse first: the name
 * "Ak47" being in main.WebAllow, or permissions being enabled in settings without the configured
 * AK permission. Either refusal sends a message and returns false. A sender that is not a player
 * receives nothing, and the method still returns true.
 */
package de.Rentatec.Guns.Nations.Russia.Guns.CMD;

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

public class Dev_AK_CMD implements CommandExecutor {
    @Override
    public boolean onCommand(CommandSender s, Command cmd, String arg2, String[] args) {
        if (s instanceof Player){
            Player p = (Player) s;

            // Besides the message, this check also closes any open inventory the player has.
            if (main.WebAllow.contains("Ak47")){
                p.closeInventory();
                p.sendMessage(main.ItemWebDisable);
                return false;
            }

            if (SettingsManager.getbo("Setting.General.Permissions")) {
                if (!p.hasPermission(PermissionsManager.get("Permission.Ak47.AK_Gun"))) {
                    p.sendMessage(main.perm);
                    return false;
                }
            }

            // A new item is built on each call, with custom model data 1 and a gold "AK-47" name.
            // It carries HIDE_ENCHANTS even though no enchantment is added.
            ItemStack AK = new ItemStack(Material.BROWN_DYE, 1);
            ItemMeta AK_Meta = AK.getItemMeta();
            AK_Meta.setCustomModelData(1);
            AK_Meta.setDisplayName(ChatColor.GOLD + "AK-47");
            List<String> lore0 = new ArrayList<String>();
            lore0.add(ChatColor.WHITE + "-------------------");
            lore0.add(ChatColor.GRAY + "RightClick to shoot");
            lore0.add(ChatColor.GRAY + "BulletType: 7,62 × 39mm");
            lore0.add(ChatColor.GRAY + "Weight: 4,3 kg(7.7lb)");
            lore0.add(ChatColor.GRAY + "GunType: Assault rifle");
            lore0.add(ChatColor.GRAY + "Country: Russia");
            lore0.add(ChatColor.WHITE + "-------------------");
            AK_Meta.setLore(lore0);
            lore0.clear();
            AK_Meta.addItemFlags(ItemFlag.HIDE_ENCHANTS);
            AK.setItemMeta(AK_Meta);
            // The leftovers that addItem returns are not used, so a full inventory gets no AK-47.
            p.getInventory().addItem(AK);
        }
        // True is reached for console senders as well, so Bukkit prints no usage message for them.
        return true;
    }
}
