/*
 * Turns a held item named in gold "HK417" into a rifle. A right click spends one 7,62 x 51mm round
 * from the inventory and fires a fast arrow. A left click toggles an aiming mode that slows the
 * player, adds a strong jump effect and swaps the helmet for a carved pumpkin. The aktiv list and
 * the helmsave map hold that mode's state for each player. Leaving the mode by a second left
 * click, a held-slot change, death or quitting removes the player from that state, resets the walk
 * speed and hands back any saved helmet.
 */
package de.Rentatec.Guns.Nations.Germany.Guns.Function;

import de.Rentatec.Guns.Config.Damage.DamageManager;
import de.Rentatec.Guns.Config.Permissions.PermissionsManager;
import de.Rentatec.Guns.Config.Settings.SettingsManager;
import de.Rentatec.Main.main;

import java.util.ArrayList;
import java.util.HashMap;

import net.md_5.bungee.api.ChatMessageType;
import net.md_5.bungee.api.chat.TextComponent;

import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.Sound;
import org.bukkit.entity.Arrow;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.entity.PlayerDeathEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.event.player.PlayerItemHeldEvent;
import org.bukkit.event.player.PlayerQuitEvent;
import org.bukkit.inventory.EquipmentSlot;
import org.bukkit.inventory.ItemStack;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;

public class HK417_Functions implements Listener {

	// Variables //
	private HashMap<Player, ItemStack> helmsave = new HashMap<>();
	/**
	 * Players currently in the aiming mode. A player has a helmsave entry only if they wore a
	 * helmet on entering it, so helmsave never holds anyone missing from this list.
	 */
	private ArrayList<Player> aktiv = new ArrayList<Player>();

	/**
	 * Only main-hand clicks are handled, so the off-hand copy of the same click does not fire a
	 * second time. An item without meta returns early because both branches below read its display
	 * name.
	 */
	@EventHandler
	public void onInteract(PlayerInteractEvent e) {
		Player p = e.getPlayer();

		// Check if the Item is Null //

		if (e.getHand() != EquipmentSlot.HAND || p.getItemInHand().getItemMeta() == null) {
			return;
		}

		// RIGHTCLICK

		if (e.getAction() == Action.RIGHT_CLICK_AIR || e.getAction() == Action.RIGHT_CLICK_BLOCK)
			if (e.getPlayer().getInventory().getItemInHand().getItemMeta().getDisplayName()
					.equals(ChatColor.GOLD + "HK417")) {

				// Permission Check

				if (SettingsManager.getbo("Setting.General.Permissions")) {
					// When permissions are enabled in the settings, a player without the
					// configured use permission gets the plugin's permission message and nothing
					// is fired.
					if (!p.hasPermission(PermissionsManager.get("Permission.HK417.HK_Use"))) {
						p.sendMessage(main.perm);
						return;
					}
				}

				// Every slot is scanned in order, but the removed flag makes only the first stack
				// named as a 7,62 x 51mm round pay for the shot. For example, 3 rounds in slot 2
				// and 5 in slot 7 become 2 and 5 after one shot.
				boolean removed = false;
				for (int i = 0; i != e.getPlayer().getInventory().getSize(); i++) {
					ItemStack item = e.getPlayer().getInventory().getItem(i);
					if (item != null)
						if (item.getItemMeta().getDisplayName().equals(ChatColor.GRAY + "(7,62 x 51mm round)")) {
							if (!removed) {
								removed = true;
								if (item.getAmount() - 1 <= 0) {
									e.getPlayer().getInventory().setItem(i, null);
								}
								item.setAmount(item.getAmount() - 1);
								e.getPlayer().getInventory().setItem(i, item);
							}
						}
				}
				if (removed) {
					// The arrow starts at eye height. The look direction is a unit vector, so
					// multiply(50) sets its speed to 50 blocks per tick, and its damage comes from
					// the configured value for this gun.
					Arrow bullet = p.getWorld().spawn(p.getEyeLocation(), Arrow.class);
					bullet.setShooter(p);
					bullet.setVelocity(p.getLocation().getDirection().multiply(50));
					bullet.setDamage(DamageManager.damage("Damage.HK417.HK"));
					p.getWorld().playSound(p.getPlayer().getLocation(), "kiwisguns:guns.hk417.shot", 10, 1);
				}
				if (!removed) {

					// Message Function

					String message = ChatColor.DARK_RED + "Out of Ammo!";
					// With no round found, the warning goes to the action bar instead of chat and
					// a click sound plays.
					p.spigot().sendMessage(ChatMessageType.ACTION_BAR, TextComponent.fromLegacyText(message));
					p.getWorld().playSound(p.getPlayer().getLocation(), Sound.BLOCK_NOTE_BLOCK_HAT, 10, 1);
				}

			}

		// LEFTCLICK //

		if (e.getAction() == Action.LEFT_CLICK_AIR || e.getAction() == Action.LEFT_CLICK_BLOCK)
			if (e.getPlayer().getInventory().getItemInHand().getItemMeta().getDisplayName()
					.equals(ChatColor.GOLD + "HK417")) {
				// Left click toggles the mode. A player already in it is taken out, with 0.2 being
				// the default walk speed, and the pumpkin is cleared before the stored helmet is
				// put back.
				if (aktiv.contains(e.getPlayer())) {
					p.getInventory().setHelmet(null);
					p.setWalkSpeed(0.2F);
					p.removePotionEffect(PotionEffectType.JUMP);
					aktiv.remove(e.getPlayer());
					if (helmsave.containsKey(e.getPlayer())) {
						p.getPlayer().getInventory().setHelmet(helmsave.get(e.getPlayer()));
						helmsave.remove(e.getPlayer());
					}
					return;
				}
				// The player is recorded before their speed, effects and helmet change, so every
				// exit handler can find them and undo those changes.
				aktiv.add(e.getPlayer());
				p.setWalkSpeed(-0.95F);
				// The longest duration, so the effect lasts until removePotionEffect; amplifier 200
				// gives a very high jump level.
				p.addPotionEffect(new PotionEffect(PotionEffectType.JUMP, Integer.MAX_VALUE, 200));
				// Only a real helmet is stored. With an empty head slot no entry is made, so
				// leaving the mode just clears the pumpkin.
				ItemStack helm = e.getPlayer().getInventory().getHelmet();
				if (helm != null)
					helmsave.put(e.getPlayer(), helm);

				ItemStack pumpkin = new ItemStack(Material.CARVED_PUMPKIN);
				p.getInventory().setHelmet(pumpkin);

			}
	}

	/**
	 * A held-slot change takes an active player out of the mode with the same steps as the
	 * left-click exit.
	 */
	@EventHandler
	public void onItemHeld(PlayerItemHeldEvent e) {
		Player p = e.getPlayer();
		if (!p.getInventory().getItemInMainHand().equals(ChatColor.GOLD + "HK417"))
			if (aktiv.contains(e.getPlayer())) {
				p.getInventory().setHelmet(null);
				p.setWalkSpeed(0.2F);
				p.removePotionEffect(PotionEffectType.JUMP);
				aktiv.remove(e.getPlayer());
				if (helmsave.containsKey(e.getPlayer())) {
					p.getPlayer().getInventory().setHelmet(helmsave.get(e.getPlayer()));
					helmsave.remove(e.getPlayer());
				}
			}
	}

	/**
	 * Runs at high priority and edits the drop list, so handlers of higher priority see the saved
	 * helmet among the drops in place of one carved pumpkin.
	 */
	@EventHandler(priority = EventPriority.HIGH)
	public void onDeath(PlayerDeathEvent e) {
		Player p = e.getEntity();
		if (aktiv.contains(p)) {
			aktiv.remove(p);
			p.setWalkSpeed(0.2F);
		}
		// The saved helmet goes back into the helmet slot, and is dropped in place of the pumpkin
		// when the inventory is dropped.
		if (helmsave.containsKey(p)) {
			p.getInventory().setHelmet(helmsave.get(p));
			if (e.getDrops().remove(new ItemStack(Material.CARVED_PUMPKIN)))
				e.getDrops().add(helmsave.get(p));
			helmsave.remove(p);
		}
	}

	@EventHandler
	public void onQuit(PlayerQuitEvent e) {
		Player p = e.getPlayer();
		// Same cleanup as leaving the mode by left click, before the player's data is saved.
		if (aktiv.contains(p)) {
			p.getInventory().setHelmet(null);
			p.setWalkSpeed(0.2F);
			p.removePotionEffect(PotionEffectType.JUMP);
			aktiv.remove(p);
			if (helmsave.containsKey(p)) {
				p.getInventory().setHelmet(helmsave.get(p));
				helmsave.remove(p);
			}
		}
	}
}
