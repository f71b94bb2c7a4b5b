/*
 * Turns a held item named in gold "MP7" into a two-shot burst weapon. Each main-hand right click
 * that passes the permission check takes ammunition from the first inventory stack named exactly
 * "4,6 x 30mm round". It then fires one arrow at once and a second five ticks later. With no such
 * stack the player gets only an out-of-ammo notice. The class keeps no state, so each click is
 * handled on its own.
 */
package de.Rentatec.Guns.Nations.Germany.Guns.Function;

import de.Rentatec.Guns.Config.Damage.DamageManager;
import de.Rentatec.Guns.Config.Permissions.PermissionsManager;
import de.Rentatec.Guns.Config.Settings.SettingsManager;
import de.Rentatec.Main.main;

import net.md_5.bungee.api.ChatMessageType;
import net.md_5.bungee.api.chat.TextComponent;

import org.bukkit.Bukkit;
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

public class MP7_Functions implements Listener {

	/*
	 * Spawning Arrows
	 */

	@EventHandler
	public void onInteract(PlayerInteractEvent e) {
		// Off-hand clicks and items without meta stop here, because the checks below read the held
		// item's display name.
		Player p = e.getPlayer();

		// Check if the Item is Null //

		if (e.getHand() != EquipmentSlot.HAND || p.getItemInHand().getItemMeta() == null) {
			return;
		}

		// Check right click //

		if (e.getAction() == Action.RIGHT_CLICK_AIR || e.getAction() == Action.RIGHT_CLICK_BLOCK)
			if (e.getPlayer().getInventory().getItemInHand().getItemMeta().getDisplayName()
					.equals(ChatColor.GOLD + "MP7")) {

				// Permission Check

				if (SettingsManager.getbo("Setting.General.Permissions")) {
					if (!p.hasPermission(PermissionsManager.get("Permission.MP7.MP_Use"))) {
						p.sendMessage(main.perm);
						return;
					}
				}

				// The removed flag limits the take to the first stack whose name matches exactly.
				// Later matching stacks stay untouched, and the flag also decides below whether
				// the burst fires.
				boolean removed = false;
				for (int i = 0; i != e.getPlayer().getInventory().getSize(); i++) {
					ItemStack item = e.getPlayer().getInventory().getItem(i);
					if (item != null)
						if (item.getItemMeta().getDisplayName().equals("4,6 x 30mm round"))
							if (!removed) {
								removed = true;
								if (item.getAmount() - 1 <= 0) {
									e.getPlayer().getInventory().setItem(i, null);
								}
								item.setAmount(item.getAmount() - 2);
								e.getPlayer().getInventory().setItem(i, item);
							}
				}

				if (removed) {
					Arrow bullet = p.getWorld().spawn(p.getEyeLocation(), Arrow.class);
					bullet.setShooter(p);
					// The speed is 4.5 blocks per tick along the unit look direction, much slower
					// than the HK417's 50.
					bullet.setVelocity(p.getLocation().getDirection().multiply(4.5));
					bullet.setDamage(DamageManager.damage("Damage.MP7.MP"));
					p.getWorld().playSound(p.getPlayer().getLocation(), "kiwisguns:guns.mp7.shot", 10, 1);

					// Spawning a second Arrow with a delay

					Bukkit.getScheduler().runTaskLater(main.pl, new Runnable() {

						@Override
						public void run() {
							// The eye location and direction are read again when the task runs 5
							// ticks later, a quarter second at 20 ticks per second. The second
							// arrow therefore follows where the player looks by then, and it costs
							// no further ammunition.
							Arrow bullet = p.getWorld().spawn(p.getEyeLocation(), Arrow.class);
							bullet.setShooter(p);
							bullet.setVelocity(p.getLocation().getDirection().multiply(4.5));
							bullet.setDamage(DamageManager.damage("Damage.MP7.MP"));
							p.getWorld().playSound(p.getPlayer().getLocation(), "kiwisguns:guns.mp7.shot", 10, 1);

						}
					}, 5);
				}
				// Out of ammo: an action-bar warning and a click sound, with no arrow fired.
				if (!removed) {

					// Message Function

					String message = ChatColor.DARK_RED + "Out of Ammo!";
					p.spigot().sendMessage(ChatMessageType.ACTION_BAR, TextComponent.fromLegacyText(message));
					p.getWorld().playSound(p.getPlayer().getLocation(), Sound.BLOCK_NOTE_BLOCK_HAT, 10, 1);
				}

			}

	}
}
