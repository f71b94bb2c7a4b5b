/*
 * Fires the Vis100 pistol when a player right-clicks with it in the main hand. When permissions
 * are enabled in settings, the player must also hold the configured use permission. One round is
 * taken from the first inventory stack whose display name is exactly "9x19mm round". If one is
 * found, an arrow is launched from the player's eyes with damage taken from the damage config. If
 * none is found, the player gets an "Out of Ammo!" action-bar message and a click sound.
 */
package de.Rentatec.Guns.Nations.Poland.Guns.Function;

import de.Rentatec.Guns.Config.Damage.DamageManager;
import de.Rentatec.Guns.Config.Permissions.PermissionsManager;
import de.Rentatec.Guns.Config.Settings.SettingsManager;
import de.Rentatec.Main.main;

import net.md_5.bungee.api.ChatMessageType;
import net.md_5.bungee.api.chat.TextComponent;

import org.bukkit.ChatColor;
import org.bukkit.Sound;
import org.bukkit.entity.Arrow;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.inventory.EquipmentSlot;
import org.bukkit.inventory.ItemStack;

public class Vis100_Functions implements Listener {

    @EventHandler
    public void onInteract(PlayerInteractEvent e) {
        Player p = e.getPlayer();
        ItemStack active_item = p.getItemInHand();
        // Bukkit fires one interact event per hand, so off-hand events are dropped to keep one
        // click from firing twice. Items without meta, such as an empty hand, are also dropped
        // before their display name is read.
        if (e.getHand() != EquipmentSlot.HAND || active_item.getItemMeta() == null) {
            return;
        }
        if(e.getAction() == Action.RIGHT_CLICK_AIR || e.getAction() == Action.RIGHT_CLICK_BLOCK) {
            // The gun is recognised only by its gold display name "FB Vis100", so a renamed or
            // recoloured item will not fire.
            if (e.getPlayer().getInventory().getItemInHand().getItemMeta().getDisplayName().equals(ChatColor.GOLD + "FB Vis100")) {

                if(SettingsManager.getbo("Setting.General.Permissions")) {
                    if (!p.hasPermission(PermissionsManager.get("Permission.Vis100.Vis.Vis_Use"))) {
                        p.sendMessage(main.perm);
                        return;
                    }
                }

                boolean removed = false;

                // Every slot is scanned, but the removed flag lets only the first matching stack
                // lose a round.
                for (int i = 0; i != e.getPlayer().getInventory().getSize(); i++) {
                    ItemStack item = e.getPlayer().getInventory().getItem(i);
                    if (item == null)
                        continue;
                    // The comparison is exact and has no colour codes, so the ammo item's name
                    // must match this text character for character.
                    if (item.getItemMeta().getDisplayName().equals(("9x19mm round"))){
                        if(!removed){
                            removed = true;
                            if (item.getAmount() - 1 <= 0)
                                e.getPlayer().getInventory().setItem(i, null);
                            // For example, a stack of 5 rounds becomes 4 and is written back to
                            // the same slot i.
                            item.setAmount(item.getAmount() - 1);
                            e.getPlayer().getInventory().setItem(i, item);
                        }
                    }
                }



                if (removed){
                    Arrow bullet = p.getWorld().spawn(p.getEyeLocation(), Arrow.class);
                    // Setting the shooter credits hits to the player, and the eye direction times
                    // 4.5 gives the arrow's launch speed.
                    bullet.setShooter(p);
                    bullet.setVelocity(p.getLocation().getDirection().multiply(4.5));
                    bullet.setDamage(DamageManager.damage("Damage.Vis100.Vis"));

                    // The sound is a custom resource-pack name, played at volume 10 and pitch 1.
                    p.getWorld().playSound(p.getPlayer().getLocation(), "kiwisguns:guns.vis100.shot", 10, 1);
                }
                if (!removed){
                    String message = ChatColor.DARK_RED + "Out of Ammo!";
                    p.spigot().sendMessage(ChatMessageType.ACTION_BAR, TextComponent.fromLegacyText(message));
                    p.getWorld().playSound(p.getPlayer().getLocation(), Sound.BLOCK_NOTE_BLOCK_HAT, 10, 1);
                }

            }
        }
    }
}
