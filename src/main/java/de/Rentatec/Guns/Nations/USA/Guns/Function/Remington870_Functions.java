/*
 * Fires the Remington 870 on a main-hand right click with an item named gold "Remington 870". When
 * permissions are on, the player needs the configured Remington_Use node. The handler then scans
 * the inventory slots for a stack named "12 gauge" and takes one shell from the first stack found.
 * The removed flag carries that result to two branches. With a shell, seven arrows leave the eye
 * position along the look direction at speeds from 1.1 to 1.7, each with the configured damage, a
 * shot sound plays, and the player is pushed slightly backward. Without one, an "Out of Ammo!"
 * action-bar message and a click sound play instead.
 */
package de.Rentatec.Guns.Nations.USA.Guns.Function;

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
import org.bukkit.util.Vector;

public class Remington870_Functions implements Listener {

    @EventHandler
    public void onInteract(PlayerInteractEvent e) {
        Player p = e.getPlayer();
        // The null-meta check lets an empty hand through without reading a display name.
        // getItemInHand refers to the main hand, so the name and hand checks concern the same
        // item.
        if (e.getHand() == EquipmentSlot.HAND && p.getItemInHand().getItemMeta() != null && (e.getAction() == Action.RIGHT_CLICK_AIR || e.getAction() == Action.RIGHT_CLICK_BLOCK) && (e.getPlayer().getInventory().getItemInHand().getItemMeta().getDisplayName().equals(ChatColor.GOLD + "Remington 870"))) {
            if (SettingsManager.getbo("Setting.General.Permissions")) {
                if (!p.hasPermission(PermissionsManager.get("Permission.Remington870.Remington_Use"))) {
                    p.sendMessage(main.perm);
                    return;
                }
            }

            // Set by the first matching shell. It keeps later stacks untouched and decides whether
            // the gun fires.
            boolean removed = false;

            for (int i = 0; i != e.getPlayer().getInventory().getSize(); i++) {
                ItemStack item = e.getPlayer().getInventory().getItem(i);
                if (item != null) {
                    // The name must be exactly "12 gauge" with no colour codes, as
                    // Dev_Remington_Bullet_CMD sets it.
                    if (item.getItemMeta().getDisplayName().equals("12 gauge")) {
                        if (!removed) {
                            // consume one shell from the first stack found
                            removed = true;
                            // For a stack of 8, the slot is rewritten with 7. For a stack of 1,
                            // the result is 0, so the slot is emptied first.
                            if (item.getAmount() - 1 <= 0) {
                                e.getPlayer().getInventory().setItem(i, null);
                            }

                            item.setAmount(item.getAmount() - 1);
                            e.getPlayer().getInventory().setItem(i, item);
                        }
                    }
                }

            }

            if (removed) {

                // All seven arrows share the same start point and direction and differ only in
                // speed. The pellets therefore spread along the line of fire rather than sideways.
                Arrow bullet = p.getWorld().spawn(p.getEyeLocation(), Arrow.class);
                bullet.setShooter(p);
                bullet.setVelocity(p.getLocation().getDirection().multiply(1.5));
                // The damage value is looked up again from the same config key for each arrow.
                bullet.setDamage(DamageManager.damage("Damage.Remington870.Remington"));

                Arrow bullet1 = p.getWorld().spawn(p.getEyeLocation(), Arrow.class);
                bullet1.setShooter(p);
                bullet1.setVelocity(p.getLocation().getDirection().multiply(1.6));
                bullet1.setDamage(DamageManager.damage("Damage.Remington870.Remington"));

                Arrow bullet11 = p.getWorld().spawn(p.getEyeLocation(), Arrow.class);
                bullet11.setShooter(p);
                bullet11.setVelocity(p.getLocation().getDirection().multiply(1.4));
                bullet11.setDamage(DamageManager.damage("Damage.Remington870.Remington"));

                Arrow bullet111 = p.getWorld().spawn(p.getEyeLocation(), Arrow.class);
                bullet111.setShooter(p);
                bullet111.setVelocity(p.getLocation().getDirection().multiply(1.3));
                bullet111.setDamage(DamageManager.damage("Damage.Remington870.Remington"));

                Arrow bullet2 = p.getWorld().spawn(p.getEyeLocation(), Arrow.class);
                bullet2.setShooter(p);
                bullet2.setVelocity(p.getLocation().getDirection().multiply(1.2));
                bullet2.setDamage(DamageManager.damage("Damage.Remington870.Remington"));

                Arrow bullet3 = p.getWorld().spawn(p.getEyeLocation(), Arrow.class);
                bullet3.setShooter(p);
                bullet3.setVelocity(p.getLocation().getDirection().multiply(1.1));
                bullet3.setDamage(DamageManager.damage("Damage.Remington870.Remington"));

                Arrow bullet4 = p.getWorld().spawn(p.getEyeLocation(), Arrow.class);
                bullet4.setShooter(p);
                bullet4.setVelocity(p.getLocation().getDirection().multiply(1.7));
                bullet4.setDamage(DamageManager.damage("Damage.Remington870.Remington"));


                // This is a namespaced custom sound, played at volume 0.2. Clients only hear it
                // when their resource pack defines it.
                p.getWorld().playSound(p.getPlayer().getLocation(), "kiwisguns:guns.shotgun.shot", 0.2f, 1);

                // Keeping only the X and Z of the look direction makes the recoil horizontal.
                // Facing east (1,0,0), the player gets a velocity of (-0.1,0,0); looking straight
                // up gives a zero vector and no push.
                Vector unitVector = new Vector(p.getLocation().getDirection().getX(), 0.0, p.getLocation().getDirection().getZ());
                p.setVelocity(unitVector.multiply(-0.1));


            }

            if (!removed) {
                String message = (ChatColor.DARK_RED + "Out of Ammo!");
                // The action bar shows the text above the hotbar rather than in chat.
                // fromLegacyText turns the colour code into a chat component.
                p.spigot().sendMessage(ChatMessageType.ACTION_BAR, TextComponent.fromLegacyText(message));
                p.getWorld().playSound(p.getPlayer().getLocation(), Sound.BLOCK_NOTE_BLOCK_HAT, 10, 1);
            }

        }

    }
}
