/*
 * Turns a right-click with the gold "AK-47" item into a shot. After an optional permission check,
 * it walks the player's inventory and takes one item from the first stack named "7,62 x 39mm
 * round". It then spawns an arrow at eye height, moving along the look direction with configured
 * damage. With no such stack it shows an "Out of Ammo!" action-bar message and a click sound
 * instead. The player's inventory is the only state involved; the ammunition items come from the
 * bullet command.
 */
package de.Rentatec.Guns.Nations.Russia.Guns.Function;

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

public class AK47_Functions implements Listener {
    @EventHandler
    public void onInteract(PlayerInteractEvent e) {
        Player p = e.getPlayer();
        // Bukkit fires this event once per hand, so restricting it to the main hand keeps one
        // click from firing twice. The null-meta check protects the getDisplayName call on the
        // held item below.
        if (e.getHand() != EquipmentSlot.HAND || p.getItemInHand().getItemMeta() == null) return;
        if (e.getAction() == Action.RIGHT_CLICK_AIR || e.getAction() == Action.RIGHT_CLICK_BLOCK) {
            // The comparison includes the gold color code, so the menu item "(AK-47)", with its
            // parentheses, never fires.
            if (e.getPlayer().getInventory().getItemInHand().getItemMeta().getDisplayName().equals(ChatColor.GOLD + "AK-47")) {
                if (SettingsManager.getbo("Setting.General.Permissions")) {
                    if (!p.hasPermission(PermissionsManager.get("Permission.Ak47.AK_Use"))) {
                        p.sendMessage(main.perm);
                        return;
                    }
                }
                // The flag limits consumption to the first matching slot. For example, with 30
                // rounds in slot 0 and 5 in slot 3, slot 0 drops to 29 and slot 3 is visited but
                // left alone.
                boolean removed = false;
                for (int i = 0; i != e.getPlayer().getInventory().getSize(); i++) {
                    ItemStack item = e.getPlayer().getInventory().getItem(i);
                    if (item != null) {
                        if (item.getItemMeta().getDisplayName().equals("7,62 x 39mm round")) {
                            if (!removed) {
                                removed = true;
                                // When the stack holds a single round, the slot is emptied before
                                // the amount is reduced.
                                if ((item.getAmount() - 1) <= 0) {
                                    e.getPlayer().getInventory().setItem(i, null);
                                }
                                item.setAmount(item.getAmount() - 1);
                                e.getPlayer().getInventory().setItem(i, item);
                            }
                        }
                    }
                }
                if (removed) {
                    Arrow bullet = p.getWorld().spawn(p.getEyeLocation(), Arrow.class);
                    bullet.setShooter(p);
                    // The look direction is a unit vector, so the arrow starts at 4.5 blocks per
                    // tick; its damage is read from the config key "Damage.Ak47.Ak".
                    bullet.setVelocity(p.getLocation().getDirection().multiply(4.5));
                    bullet.setDamage(DamageManager.damage("Damage.Ak47.Ak"));
                    // The sound is addressed by a namespaced key rather than a Sound constant, so
                    // it only plays if the client has a resource pack defining that key.
                    p.getWorld().playSound(p.getPlayer().getLocation(), "kiwisguns:guns.ak.shot", 10, 1);
                }
                if (!removed) {
                    String message = ChatColor.DARK_RED + "Out of Ammo!";
                    p.spigot().sendMessage(ChatMessageType.ACTION_BAR, TextComponent.fromLegacyText(message));
                    p.getWorld().playSound(p.getPlayer().getLocation(), Sound.BLOCK_NOTE_BLOCK_HAT, 10, 1);
                }
            }
        }
    }
}
