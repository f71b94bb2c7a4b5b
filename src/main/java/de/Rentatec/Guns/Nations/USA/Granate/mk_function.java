/*
 * Throws an MK2 grenade on a main-hand right click with an item whose display name is gold "MK2".
 * When permissions are enabled, the player also needs the MK_Use node. On a throw, a snowball
 * named "mk2" is launched from the player's eyes, a creeper fuse sound plays, and one grenade item
 * is removed from the inventory. mk2_explo later reacts to that snowball's name when it lands.
 */
package de.Rentatec.Guns.Nations.USA.Granate;

import de.Rentatec.Guns.Config.Permissions.PermissionsManager;
import de.Rentatec.Guns.Config.Settings.SettingsManager;
import de.Rentatec.Main.main;

import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.Sound;
import org.bukkit.entity.Player;
import org.bukkit.entity.Snowball;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.inventory.EquipmentSlot;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class mk_function implements Listener {


    @EventHandler
    public void onClick(PlayerInteractEvent e) {
        Player p = e.getPlayer();

        // Only the main hand counts, so the event's separate off-hand firing cannot throw a second
        // grenade. The null-meta check skips an empty hand before the display name is read.
        if (e.getHand() == EquipmentSlot.HAND && p.getItemInHand().getItemMeta() != null && (e.getAction() == Action.RIGHT_CLICK_AIR || e.getAction() == Action.RIGHT_CLICK_BLOCK) ) {
            if (e.getPlayer().getInventory().getItemInMainHand().getItemMeta().getDisplayName().equals(ChatColor.GOLD + "MK2")) {
                if(SettingsManager.getbo("Setting.General.Permissions")) {
                    if(!p.hasPermission(PermissionsManager.get("Permission.MK2.MK_Use"))){
                        p.sendMessage(main.perm);
                        return;
                    }
                }
                Snowball grenade = p.getWorld().spawn(p.getEyeLocation(), Snowball.class);
                // This name is the only link to mk2_explo, so the string must match the one
                // compared there.
                grenade.setCustomName("mk2");
                grenade.setShooter(p);
                // The look direction is a unit vector, so 0.7 gives a throw speed of 0.7 blocks
                // per tick.
                grenade.setVelocity(p.getLocation().getDirection().multiply(0.7));
                p.getWorld().playSound(p.getPlayer().getLocation(), Sound.ENTITY_CREEPER_PRIMED, 10, 1);

                // This item must match the held grenade in type, model data and name, because
                // removeItem only removes stacks similar to the one it is given. It removes this
                // stack's amount, which is one.
                ItemStack mk2 = new ItemStack(Material.BROWN_DYE);
                ItemMeta mk2_meta = mk2.getItemMeta();
                mk2_meta.setCustomModelData(17);
                mk2_meta.setDisplayName(ChatColor.GOLD + "MK2");
                mk2.setItemMeta(mk2_meta);

                // One grenade is taken from the inventory at once, so the next click cannot throw
                // it again.
                p.getInventory().removeItem(mk2);



            }

            else if(p.getItemInHand().getItemMeta().getDisplayName().equals(ChatColor.GOLD + "MK2")) {
                p.sendMessage("Error Mk_Functions.java");
            }



        }
    }

}
