package de.Rentatec.Guns.Nations.USA.Guns.CMD.Bullet;

import de.Rentatec.Guns.Config.Permissions.PermissionsManager;
import de.Rentatec.Guns.Config.Settings.SettingsManager;
import de.Rentatec.Main.main;

import org.bukkit.Material;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemFlag;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

/**
 * Hands the player eight brown dye shells named "12 gauge" with model data 15. These are the
 * shells Remington870_Functions consumes when firing. The command is refused when
 * "Remington870-Bullet" is on main.WebAllow. With permissions on, it is also refused when the
 * player lacks the configured Remington_Bullet node.
 */
public class Dev_Remington_Bullet_CMD implements CommandExecutor {

    @Override
    public boolean onCommand(CommandSender s, Command cmd, String arg2, String[] args) {
        // Non-player senders skip to return true, so they get no item and no usage message.
        if (s instanceof Player) {
            Player p = (Player) s;
            if(main.WebAllow.contains("Remington870-Bullet")) {
                p.closeInventory();
                p.sendMessage(main.ItemWebDisable);
                return false;
            }

            if(SettingsManager.getbo("Setting.General.Permissions")) {
                if(!p.hasPermission(PermissionsManager.get("Permission.Remington870.Remington_Bullet"))){
                    p.sendMessage(main.perm);
                    return false;
                }
            }
            ItemStack Bullet = new ItemStack(Material.BROWN_DYE);
            ItemMeta Bullet_Meta = Bullet.getItemMeta();
            // The plain, uncoloured "12 gauge" is exactly the string the shotgun's ammo search
            // compares. A colour code added here would stop the shells from being found.
            Bullet_Meta.setDisplayName("12 gauge");
            Bullet_Meta.setCustomModelData(15);
            Bullet_Meta.addItemFlags(ItemFlag.HIDE_ENCHANTS);
            Bullet.setItemMeta(Bullet_Meta);
            // The amount is set on the finished stack, giving one stack of eight. Any part that
            // does not fit in the inventory is not given.
            Bullet.setAmount(8);
            p.getInventory().addItem(Bullet);
        }
        return true;
    }
}
