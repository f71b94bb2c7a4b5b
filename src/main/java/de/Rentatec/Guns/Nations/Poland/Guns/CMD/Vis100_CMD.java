/*
 * Gives the player who runs the command one "FB Vis100" pistol item: a brown dye with custom model
 * data 8 and lore describing the weapon. Two checks run first. If main.WebAllow contains "Vis100",
 * the player's inventory is closed and main.ItemWebDisable is sent. Otherwise, when the
 * permissions setting is on, a player without the configured Vis100 permission gets main.perm.
 * Either refusal returns before the item is created.
 */
package de.Rentatec.Guns.Nations.Poland.Guns.CMD;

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

public class Vis100_CMD implements CommandExecutor {

    @Override
    public boolean onCommand(CommandSender s, Command cmd, String string, String[] strings) {
        if (s instanceof Player) {
            Player p = (Player) s;

            // This check comes first, so an operator or a permission holder is blocked too.
            if (main.WebAllow.contains("Vis100")) {
                p.closeInventory();
                p.sendMessage(main.ItemWebDisable);
                return false;
            }
            else if (SettingsManager.getbo("Setting.General.Permissions"))
                if (!p.hasPermission(PermissionsManager.get("Permission.Vis100.Vis_Gun"))) {
                    p.sendMessage(main.perm);
                    return false;
                }


            ItemStack vis = new ItemStack(Material.BROWN_DYE, 1);
            ItemMeta vis_Meta = vis.getItemMeta();
            // Custom model data lets a resource pack give this dye its own model, separate from
            // plain brown dye.
            vis_Meta.setCustomModelData(8);
            vis_Meta.setDisplayName(ChatColor.GOLD + "FB Vis100");
            List<String> lore0 = new ArrayList<>();
            lore0.add(ChatColor.WHITE + "-------------------");
            lore0.add(ChatColor.GRAY + "RightClick to shoot");
            lore0.add(ChatColor.GRAY + "BulletType: 9 x 19mm");
            lore0.add(ChatColor.GRAY + "Weight: 0,695 kg(1.53lb)");
            lore0.add(ChatColor.GRAY + "GunType: Semi-automatic pistol");
            lore0.add(ChatColor.GRAY + "Country: Poland");
            lore0.add(ChatColor.WHITE + "-------------------");
            vis_Meta.setLore(lore0);
            lore0.clear();
            vis_Meta.addItemFlags(ItemFlag.HIDE_ENCHANTS);
            vis.setItemMeta(vis_Meta);
            p.getInventory().addItem(vis);
        }
        // Non-player senders also get true, so the console sees no usage message even though it
        // receives nothing.
        return true;
    }
}
