/*
 * Gives the player one Remington 870 shotgun: a brown dye with model data 2, the gold name
 * "Remington 870", and a lore block with its stats. That gold name is what Remington870_Functions
 * matches before firing. The player is turned away when "Remigton870" is on main.WebAllow. With
 * the permissions setting on, the player is also turned away without the configured Remington_Gun
 * node. Non-player senders get nothing and no usage text.
 */
package de.Rentatec.Guns.Nations.USA.Guns.CMD;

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

public class Dev_Remington_CMD implements CommandExecutor {

    @Override
    public boolean onCommand(CommandSender s, Command cmd, String arg2, String[] args) {
        if(s instanceof Player) {
            Player p = (Player) s;
            // The key is looked up with exactly this spelling, so a WebAllow entry must use the
            // same string to block the gun.
            if(main.WebAllow.contains("Remigton870")) {
                p.closeInventory();
                p.sendMessage(main.ItemWebDisable);
                return false;
            }

            if(SettingsManager.getbo("Setting.General.Permissions")) {
                if(!p.hasPermission(PermissionsManager.get("Permission.Remington870.Remington_Gun"))){
                    p.sendMessage(main.perm);
                    return false;
                }
            }
            // The shells and the grenade use brown dye too. Only model data and display name tell
            // these items apart.
            ItemStack Remington = new ItemStack(Material.BROWN_DYE,1);
            ItemMeta Remington_Meta = Remington.getItemMeta();
            Remington_Meta.setCustomModelData(2);
            Remington_Meta.setDisplayName(ChatColor.GOLD + "Remington 870");


            List<String> lore0 = new ArrayList<>();
            // Lore lines appear in list order, framed by the two white separator lines.
            lore0.add(ChatColor.WHITE + "-------------------");
            lore0.add(ChatColor.GRAY + "RightClick to shoot");
            lore0.add(ChatColor.GRAY + "BulletType: 12 gauge");
            lore0.add(ChatColor.GRAY + "Weight: 3.6 kg(7.0lb)");
            lore0.add(ChatColor.GRAY + "GunType: Shotgun");
            lore0.add(ChatColor.GRAY + "Country: USA");
            lore0.add(ChatColor.WHITE + "-------------------");
            Remington_Meta.setLore(lore0);
            lore0.clear();


            // HIDE_ENCHANTS only affects enchantments in the tooltip, and none are added to this
            // item.
            Remington_Meta.addItemFlags(ItemFlag.HIDE_ENCHANTS);
            Remington.setItemMeta(Remington_Meta);

            p.getInventory().addItem(Remington);
        }
        return true;
    }
}
