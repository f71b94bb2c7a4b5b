/*
 * Turns a main-hand right-click with the gold-named Glock-17 item into a shot. When the
 * permissions setting is on, the player must also hold the configured use permission. The handler
 * then takes one 9x19mm round from the first matching inventory slot. If a round was taken, it
 * spawns an arrow from the player's eyes with the configured damage and plays a custom sound;
 * otherwise it shows an out-of-ammo message on the action bar.
 */
package de.Rentatec.Guns.Nations.Austria.Guns.Function;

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

public class Glock17_Functions implements Listener {

    @EventHandler
    public void onInteract(PlayerInteractEvent e) {
        // Set once the first round is taken; later matching stacks are skipped, so one click costs
        // exactly one round.
        boolean removed = false;
        Player p = e.getPlayer();

        // The event can fire once for each hand, so accepting only the main hand keeps it to one
        // shot per click; the meta check guards the display-name lookup below.
        if (e.getHand() == EquipmentSlot.HAND && p.getItemInHand().getItemMeta() != null) {
            if (e.getAction() == Action.RIGHT_CLICK_AIR || e.getAction() == Action.RIGHT_CLICK_BLOCK) {
                if (e.getPlayer().getInventory().getItemInHand().getItemMeta().getDisplayName().equals(ChatColor.GOLD + "Glock-17")) {
                    if (SettingsManager.getbo("Setting.General.Permissions")) {
                        if (!p.hasPermission(PermissionsManager.get("Permission.Glock17.Glock_Use"))) {
                            p.sendMessage(main.perm);
                            return;
                        }
                    }
                    // Slots are scanned in index order, so the lowest-numbered stack of rounds is
                    // the one drawn from.
                    for (int i = 0; i != e.getPlayer().getInventory().getSize(); i++) {
                        ItemStack item = e.getPlayer().getInventory().getItem(i);

                        if (item == null) {
                            continue;
                        }
                        if (item.getItemMeta().getDisplayName().equals("9x19mm round")) {
                            if (removed) {
                                continue;
                            }
                            removed = true;

                            // A stack of 5 becomes 4 and is written back to slot i; for a stack of
                            // 1 the slot is cleared first.
                            if (item.getAmount() - 1 <= 0) {
                                e.getPlayer().getInventory().setItem(i, null);
                            }
                            item.setAmount(item.getAmount() - 1);
                            e.getPlayer().getInventory().setItem(i, item);
                        }
                    }
                    if (removed) {
                        Arrow Bullet = p.getWorld().spawn(p.getEyeLocation(), Arrow.class);
                        // Setting the shooter makes hits count as the player's; the look direction
                        // is a unit vector, so multiplying by 4.5 gives a starting speed of 4.5
                        // blocks per tick.
                        Bullet.setShooter(p);
                        Bullet.setVelocity(p.getLocation().getDirection().multiply(4.5));
                        Bullet.setDamage(DamageManager.damage("Damage.Glock17.Glock"));

                        p.getWorld().playSound(p.getPlayer().getLocation(), "kiwisguns:guns.glock17.shot", 10.0F, 1.0F);
                    }
                    if (!removed) {
                        String message = "" + ChatColor.DARK_RED + "Out of Ammo!";
                        p.spigot().sendMessage(ChatMessageType.ACTION_BAR, TextComponent.fromLegacyText(message));
                        p.getWorld().playSound(p.getPlayer().getLocation(), Sound.BLOCK_NOTE_BLOCK_HAT, 10.0F, 1.0F);
                    }
                }
            }
        }
    }
}
