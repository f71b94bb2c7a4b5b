/*
 * Turns a right click with the L83A1 smoke grenade in the main hand into a throw. It checks the
 * hand, the click type and the item's gold display name. When the permissions setting is on, it
 * also checks the permission node. It then launches a named snowball, plays a sound and removes
 * one grenade. SmokeListner reacts to that snowball when it hits something.
 */
package de.Rentatec.Guns.Nations.UnitedKingdom.Functions;

import de.Rentatec.Guns.Config.Permissions.PermissionsManager;
import de.Rentatec.Guns.Config.Settings.SettingsManager;
import de.Rentatec.Main.main;

import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.entity.Snowball;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.inventory.EquipmentSlot;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class SmokeFunction implements Listener {
	
	@SuppressWarnings("deprecation")
	@EventHandler
	public void onClick(PlayerInteractEvent e) {
		Player p = e.getPlayer();
		// PlayerInteractEvent fires once for each hand, so checking HAND stops a second throw from
		// the off hand. The meta check comes first because an empty hand has no meta, and the name
		// lookup below would fail on it.
		if(e.getHand() == EquipmentSlot.HAND && p.getItemInHand().getItemMeta() != null) {
			if(e.getAction() == Action.RIGHT_CLICK_AIR || e.getAction() == Action.RIGHT_CLICK_BLOCK) {
				/** Gun: L83A1 **/
				if(e.getPlayer().getInventory().getItemInMainHand().getItemMeta().getDisplayName().equals(ChatColor.GOLD + "L83A1")) {
					//Permission
					if(SettingsManager.getbo("Setting.General.Permissions") == true) {
					if(! p.hasPermission(PermissionsManager.get("Permission.L83A1.Smoke_Use"))) {
						p.sendMessage(main.perm);
						return;
					}
					}
					//Functions
					// The snowball's custom name "L83A1" is what SmokeListner matches on impact;
					// both strings must stay equal.
					Snowball grenade = p.getWorld().spawn(p.getEyeLocation(), Snowball.class);
					grenade.setCustomName("L83A1");
					
					grenade.setShooter(p);
					// The snowball starts at eye height and moves along the look direction, scaled
					// to 0.7 of a unit vector, so it flies slower than a normal thrown snowball.
					grenade.setVelocity(p.getLocation().getDirection().multiply(0.7D));
					//Remove Grenade-item
					ItemStack smoke = new ItemStack(Material.BROWN_DYE);
					ItemMeta smoke_meta = smoke.getItemMeta();
					smoke_meta.setCustomModelData(16);
					smoke_meta.setDisplayName(ChatColor.GOLD + "L83A1");
					smoke.setItemMeta(smoke_meta);
					//Sound
					p.getWorld().playSound(p.getPlayer().getLocation(), "kiwisguns:guns.rg6.shot", 10.0F, 1.0F);
							
					// Removal runs at once; removeItem takes one matching item, so one
					// grenade per throw.
					p.getInventory().removeItem(smoke);
					}
				}
			}
		}
}
