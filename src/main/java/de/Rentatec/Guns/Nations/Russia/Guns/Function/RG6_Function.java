/*
 * Only a main-hand right click, in the air or on a block, with the gold RG6 item starts a shot.
 * The permission node is checked first when permissions are on. Then the whole inventory is
 * searched for a round, and the launch happens only if one was taken. The projectile's name and
 * shooter are the state that the explosion side reads later.
 */
package de.Rentatec.Guns.Nations.Russia.Guns.Function;

import de.Rentatec.Guns.Config.Permissions.PermissionsManager;
import de.Rentatec.Guns.Config.Settings.SettingsManager;
import de.Rentatec.Main.main;

import net.md_5.bungee.api.ChatMessageType;
import net.md_5.bungee.api.chat.TextComponent;

import org.bukkit.ChatColor;
import org.bukkit.Sound;
import org.bukkit.entity.Player;
import org.bukkit.entity.Snowball;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.inventory.EquipmentSlot;
import org.bukkit.inventory.ItemStack;

/**
 * Fires the RG6 on right click: one "40 mm" round becomes a snowball named "RG6", which RG6_Explo
 * turns into an explosion where it lands.
 */
public class RG6_Function implements Listener {
    @EventHandler
    public void onInteract(PlayerInteractEvent e) {
        Player p = e.getPlayer();
        // Interact events fire once per hand, so only the main-hand one counts. An empty hand has
        // no meta and returns here.
        if (e.getHand() != EquipmentSlot.HAND || p.getItemInHand().getItemMeta() == null) return;
        if (e.getAction() == Action.RIGHT_CLICK_AIR || e.getAction() == Action.RIGHT_CLICK_BLOCK) {
            // The gun is recognised by its gold display name alone, whatever the material.
            if (e.getPlayer().getInventory().getItemInHand().getItemMeta().getDisplayName().equals(ChatColor.GOLD + "RG6")) {
                if (SettingsManager.getbo("Setting.General.Permissions")) {
                    if (!p.hasPermission(PermissionsManager.get("Permission.RG6.RG_Use"))) {
                        p.sendMessage(main.perm);
                        return;
                    }
                }
                boolean removed = false;
                // The loop runs over every index up to getSize and keeps going after a hit, but
                // the removed flag lets only the first matching stack lose a round.
                for (int i = 0; i != e.getPlayer().getInventory().getSize(); i++) {
                    ItemStack item = e.getPlayer().getInventory().getItem(i);
                    if (item != null) {
                        // The grey name given by RG6_Bullet_CMD; the menu icon "(40 mm)" is not ammo.
                        if (item.getItemMeta().getDisplayName().equals(ChatColor.GRAY + "40 mm")) {
                            if (!removed) {
                                removed = true;
                                // Example: a stack of 6 rounds becomes 5 and is written back into
                                // the same slot i.
                                item.setAmount(item.getAmount() - 1);
                                e.getPlayer().getInventory().setItem(i, item);
                            }
                        }
                    }
                }
                if (removed) {
                    // The snowball spawns at eye height. Its name and shooter are what later
                    // identify it as this player's RG6 shot.
                    Snowball grenade = p.getWorld().spawn(p.getEyeLocation(), Snowball.class);
                    grenade.setCustomName("RG6");
                    grenade.setShooter(p);
                    // getDirection is a unit vector, so multiplying by 2 gives a launch speed of 2
                    // blocks per tick along the player's look.
                    grenade.setVelocity(p.getLocation().getDirection().multiply(2));
                    // The sound is played by its key name, so it has to come from a resource pack.
                    p.getWorld().playSound(p.getPlayer().getLocation(), "kiwisguns:guns.rg6.shot", 10, 1);
                }
                if (!removed) {
                    String message = ChatColor.DARK_RED + "Out of Ammo!";
                    // ACTION_BAR shows the text above the hotbar instead of in chat.
                    p.spigot().sendMessage(ChatMessageType.ACTION_BAR, TextComponent.fromLegacyText(message));
                    p.getWorld().playSound(p.getPlayer().getLocation(), Sound.BLOCK_NOTE_BLOCK_HAT, 10, 1);
                }
            }
        }
    }
}
