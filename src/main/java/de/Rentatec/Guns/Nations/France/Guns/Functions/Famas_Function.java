/*
 * Fires the Famas F1 when a player right-clicks with it in the main hand. After the optional
 * Famas_Use permission check, the handler uses up one 5,56 x 45mm round, the item
 * Famasf1_Bullet_cmd hands out in stacks of 30. It then launches an arrow with the FamasF1 damage
 * value and plays a custom shot sound. Without a round it only shows Out of Ammo! on the action
 * bar with a click sound.
 */
package de.Rentatec.Guns.Nations.France.Guns.Functions;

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

public class Famas_Function implements Listener {

    @EventHandler
    public void onInteract(PlayerInteractEvent e) {
            // Records whether a round was taken; after the first match the loop skips any further
            // ammo stacks.
            boolean removed=false;
            Player p = e.getPlayer();
            if (e.getHand() == EquipmentSlot.HAND && p.getItemInHand().getItemMeta() != null) {
                if (e.getAction() == Action.RIGHT_CLICK_AIR || e.getAction() == Action.RIGHT_CLICK_BLOCK) {
                    // The name check includes the gold colour code, so only the item from
                    // FamasF1_CMD matches.
                    if (e.getPlayer().getInventory().getItemInHand().getItemMeta().getDisplayName().equals(ChatColor.GOLD + "Famas F1")) {
                        // The permission gate applies only when the general permissions setting is
                        // true.
                        if (SettingsManager.getbo("Setting.General.Permissions")) {
                            if (!p.hasPermission(PermissionsManager.get("Permission.FamasF1.Famas_Use"))) {
                                p.sendMessage(main.perm);
                                return;
                            }
                        }
                        for (int i = 0; i != e.getPlayer().getInventory().getSize(); i++) {
                            ItemStack item = e.getPlayer().getInventory().getItem(i);

                            if (item == null) {
                                continue;
                            }
                            if (item.getItemMeta().getDisplayName().equals("5,56 x 45mm round")) {
                                if (removed) {
                                    continue;
                                }
                                removed = true;

                                // Worked case: a slot holding 30 rounds drops to 29 and is written
                                // back; with 1 left, the slot is cleared before the write.
                                if (item.getAmount() - 1 <= 0) {
                                    e.getPlayer().getInventory().setItem(i, null);
                                }
                                item.setAmount(item.getAmount() - 1);
                                e.getPlayer().getInventory().setItem(i, item);
                            }
                        }
                        if (removed){
                        Arrow Bullet = p.getWorld().spawn(p.getEyeLocation(), Arrow.class);
                        Bullet.setShooter(p);
                        // The starting speed is 4.5 blocks per tick, the same multiplier as the
                        // Glock, because the direction vector has length one.
                        Bullet.setVelocity(p.getLocation().getDirection().multiply(4.5));
                        Bullet.setDamage(DamageManager.damage("Damage.FamasF1.Famas"));

                        // The sound key is a custom one from the resource pack, played at volume
                        // 10 and pitch 1; a volume above 1 widens the range at which it is heard.
                        p.getWorld().playSound((p).getPlayer().getLocation(), "kiwisguns:guns.famasf1.shot", 10.0F, 1.0F);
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
