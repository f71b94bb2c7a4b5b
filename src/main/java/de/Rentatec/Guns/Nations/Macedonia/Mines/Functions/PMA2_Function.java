/*
 * Handles a placeable mine in three steps. Right-clicking a block while holding the gold "PMA2"
 * item spawns a hidden marker armor stand at that spot and takes one matching item from the
 * player. Every player move then checks a small box around the player for entities with the armor
 * stand's custom name. Each one found primes TNT with a one-tick fuse at the player and is
 * removed, so each mine fires once. That custom name is the only link between placing and
 * triggering. A separate handler deletes any right-clicked entity when the held item is named "Dev
 * Mine Remover".
 */
package de.Rentatec.Guns.Nations.Macedonia.Mines.Functions;

import de.Rentatec.Guns.Config.Settings.SettingsManager;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.ChatColor;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.Particle;
import org.bukkit.World;
import org.bukkit.entity.ArmorStand;
import org.bukkit.entity.Entity;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.LivingEntity;
import org.bukkit.entity.Player;
import org.bukkit.entity.TNTPrimed;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.player.PlayerInteractAtEntityEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.event.player.PlayerMoveEvent;
import org.bukkit.inventory.EquipmentSlot;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class PMA2_Function implements Listener {

    @EventHandler
    public void onInteract(PlayerInteractEvent e) {
        Player p = e.getPlayer();
        // Only main-hand events pass, so a click is not handled a second time for the off hand.
        // The meta check skips empty hands, which have no meta.
        if(e.getHand() == EquipmentSlot.HAND && p.getItemInHand().getItemMeta() != null) {

            // A sneaking player holding PMA2 has the whole interaction cancelled, so sneaking
            // never places a mine.
            if(p.isSneaking() && e.getPlayer().getInventory().getItemInHand().getItemMeta().getDisplayName().equals(ChatColor.GOLD + "PMA2"))
                e.setCancelled(true);
            else if(e.getAction() == Action.RIGHT_CLICK_BLOCK && e.getPlayer().getInventory().getItemInHand().getItemMeta().getDisplayName().equals(ChatColor.GOLD + "PMA2")) {
                Location loc = e.getClickedBlock().getLocation();
                // loc.add changes loc itself, so the stand spawns 0.9 blocks below the clicked
                // block's corner position.
                ArmorStand armorStand = ((ArmorStand) loc.getWorld().spawnEntity(loc.add(0, -0.9, 0), EntityType.ARMOR_STAND));
                armorStand.setVisible(false);
                armorStand.setGravity(false);
                armorStand.setMarker(true);
                // This exact string is what onMove matches, so changing it here without changing
                // it there disables triggering.
                armorStand.setCustomName("\u00e7\u00a4\u00a6"); //set unicode as Custom Name
                armorStand.setHelmet(new ItemStack(Material.GREEN_CONCRETE));

                // The rebuilt stack must match the one PMA2_CMD hands out. removeItem deletes only
                // stacks that are similar in type, name and lore, so any difference means nothing
                // is removed.
                ItemStack pma = new ItemStack(Material.GREEN_DYE);

                ItemMeta pma_meta = pma.getItemMeta();

                pma_meta.setDisplayName(ChatColor.GOLD + "PMA2");

                List<String> Lore = new ArrayList<>();
                Lore.add(ChatColor.GRAY + "----------------------");
                Lore.add(ChatColor.GRAY + "Place on ground");
                Lore.add(ChatColor.GRAY + "Weight: 135g (0.29lbs)");
                Lore.add(ChatColor.GRAY + "Explosive weight: 95 grams TNT");
                Lore.add(ChatColor.GRAY + "Operating pressure: 7 kg (15.4lbs)");
                Lore.add(ChatColor.GRAY + "----------------------");
                pma_meta.setLore(Lore);
                Lore.clear();

                pma.setItemMeta(pma_meta);

                p.getInventory().removeItem(pma);
            }
        }
    }


    @EventHandler
    public void onMove(PlayerMoveEvent e) {
        Player p = e.getPlayer();
        World world = p.getWorld();

        // The search box reaches 0.5 blocks sideways and 2 blocks up and down from the player's
        // feet, so a hidden stand up to 2 blocks below the player is found.
        world.getNearbyEntities(p.getLocation(), 0.5, 2, 0.5).forEach(hitArmorStand -> {
            if(hitArmorStand.getCustomName() == null)
                return;

            if (hitArmorStand.getCustomName().equals("\u00e7\u00a4\u00a6")) {
                TNTPrimed tnt = (TNTPrimed) world.spawnEntity(p.getLocation(), EntityType.PRIMED_TNT);
                // A one-tick fuse makes the TNT explode on the next server tick at the player's
                // position.
                tnt.setFuseTicks(1);
                p.spawnParticle(Particle.EXPLOSION_HUGE, p.getLocation(), 1);

                // Removing the stand is what stops later moves from triggering the same mine
                // again.
                LivingEntity ent = (LivingEntity) hitArmorStand;
                if (ent instanceof ArmorStand)
                    ent.remove();
            }
        });
    }

    @EventHandler
    public boolean onInteractAtEntity(PlayerInteractAtEntityEvent e){
        Player p = e.getPlayer();
        Entity ent = e.getRightClicked();
        if(p.getItemInHand().getItemMeta() != null ) {
            // Removal is allowed when the permissions setting is off, or for operators. It works
            // on whatever entity was clicked, not only mines.
            if(e.getPlayer().getInventory().getItemInHand().getItemMeta().getDisplayName().equals("Dev Mine Remover")
                    && (!SettingsManager.getbo("Setting.General.Permissions") || p.isOp())){
                ent.remove();
            }
        }
        return false;


    }



}
