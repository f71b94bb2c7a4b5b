/*
 * Starts a repeating task that, every tick, relabels each online player's tab-list name with a
 * country tag picked from the held item's gold display name, or resets it to the plain name. Eight
 * country blocks run in sequence for each player and each sets the name only on its own match.
 * Since every gun name appears in just one block, at most one tag is applied per pass. Names are
 * compared ignoring case but must include the gold colour prefix, so they have to match the names
 * the gun commands give their items.
 */
package de.Rentatec.Guns.Listener;

import de.Rentatec.Main.main;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;

public class LoopTeam {

        /**
         * Each call schedules one more task under main.pl, so calling it twice makes the
         * relabelling run twice per tick.
         */
        @EventHandler
        public static void onTeam() {
            // A delay of 0 and a period of 1L start the task at once and repeat it every server
            // tick on the main thread.
            Bukkit.getScheduler().scheduleSyncRepeatingTask(main.pl, new Runnable() {
                @Override
                public void run() {

                    // The held item is read again in each block, so every block sees the same
                    // main-hand item within one pass.
                    for (Player p : Bukkit.getOnlinePlayers()) {
                        // An empty hand yields no meta here, so the player keeps the plain name
                        // rather than a stale tag.
                        if (p.getInventory().getItemInMainHand().getItemMeta() == null) {
                            p.setPlayerListName("" + p.getPlayer().getName());
                        } else {
                            //Austria
                            if (p.getInventory().getItemInMainHand().getItemMeta().getDisplayName().equalsIgnoreCase(ChatColor.GOLD + "Glock-17")) {
                                // Example: holding a gold "Glock-17" gives "[Austria] " followed
                                // by the name, with the country name coloured red, white and red.
                                p.setPlayerListName("[" + ChatColor.RED + "Au" + ChatColor.WHITE + "str" + ChatColor.RED + "ia" + ChatColor.WHITE + "] " + p.getName());
                            }

                        }
                        // This repeats the empty-hand reset and leaves a tag set by an earlier
                        // block untouched when the hand holds an item with meta.
                        if (p.getInventory().getItemInMainHand().getItemMeta() == null) {
                            p.setPlayerListName("" + p.getPlayer().getName());
                        } else {
                            //Russia
                            if (p.getInventory().getItemInMainHand().getItemMeta().getDisplayName().equalsIgnoreCase(ChatColor.GOLD + "AK-47")
                                    || p.getInventory().getItemInMainHand().getItemMeta().getDisplayName().equalsIgnoreCase(ChatColor.GOLD + "RG6")) {

                                // Both the AK-47 and the RG6 map to the Russia tag.
                                p.setPlayerListName("["+ ChatColor.WHITE + "Ru" + ChatColor.BLUE  + "ss" + ChatColor.RED + "ia" +ChatColor.WHITE + "] " + p.getName());
                            }

                        }
                        if (p.getInventory().getItemInMainHand().getItemMeta() == null) {
                            p.setPlayerListName("" + p.getPlayer().getName());
                        } else {
                            //Germany
                            if (p.getInventory().getItemInMainHand().getItemMeta().getDisplayName().equalsIgnoreCase(ChatColor.GOLD + "HK417")
                                    || p.getInventory().getItemInMainHand().getItemMeta().getDisplayName().equalsIgnoreCase(ChatColor.GOLD + "MP7")){
                                // Both the HK417 and the MP7 map to the Germany tag.
                                p.setPlayerListName("[" + ChatColor.BLACK + "Ge" + ChatColor.RED + "rma" + ChatColor.YELLOW + "ny" + ChatColor.WHITE + "] " + p.getName());
                            }
                        }
                        if (p.getInventory().getItemInMainHand().getItemMeta() == null) {
                            p.setPlayerListName("" + p.getPlayer().getName());
                        } else {
                            //France
                            if (p.getInventory().getItemInMainHand().getItemMeta().getDisplayName().equalsIgnoreCase(ChatColor.GOLD + "Famas F1")) {
                                p.setPlayerListName("[" + ChatColor.BLUE + "Fr" + ChatColor.WHITE + "an" + ChatColor.RED + "ce" + ChatColor.WHITE + "] " + p.getName());
                            }
                        }
                        if (p.getInventory().getItemInMainHand().getItemMeta() == null) {
                            p.setPlayerListName("" + p.getPlayer().getName());
                        } else {
                            //Poland
                            if (p.getInventory().getItemInMainHand().getItemMeta().getDisplayName().equalsIgnoreCase(ChatColor.GOLD + "FB Vis100")) {
                                p.setPlayerListName("[" + ChatColor.WHITE + "Pol" + ChatColor.RED + "and" + ChatColor.WHITE + "] " + p.getName());
                            }
                        }
                        if (p.getInventory().getItemInMainHand().getItemMeta() == null) {
                            p.setPlayerListName("" + p.getPlayer().getName());
                        } else {
                            //USA
                            if (p.getInventory().getItemInMainHand().getItemMeta().getDisplayName().equalsIgnoreCase(ChatColor.GOLD + "Remington 870")) {
                                // For "Remington 870" the tag shows "U", "S" and "A" in white,
                                // blue and red.
                                p.setPlayerListName("[" + ChatColor.WHITE + "U" + ChatColor.BLUE + "S" + ChatColor.RED + "A" + ChatColor.WHITE + "] " + p.getName());
                            }
                        }
                        if (p.getInventory().getItemInMainHand().getItemMeta() == null) {
                            p.setPlayerListName("" + p.getPlayer().getName());
                        } else {
                            //Macedonia
                            if (p.getInventory().getItemInMainHand().getItemMeta().getDisplayName().equalsIgnoreCase(ChatColor.GOLD + "PMA2")) {
                                p.setPlayerListName("[" + ChatColor.YELLOW + "Mac" + ChatColor.RED + "edo" + ChatColor.YELLOW + "nia" + ChatColor.WHITE + "] " + p.getName());
                            }
                        }
                        if (p.getInventory().getItemInMainHand().getItemMeta() == null) {
                            p.setPlayerListName("" + p.getPlayer().getName());
                        } else {
                            //UK
                            if (p.getInventory().getItemInMainHand().getItemMeta().getDisplayName().equalsIgnoreCase(ChatColor.GOLD + "L83A1")) {
                                // Here the closing bracket sits inside the blue segment and the
                                // name is coloured white, unlike the other tags, which reset to
                                // white before the bracket.
                                p.setPlayerListName("[" + ChatColor.RED + "U" + ChatColor.BLUE + "K] " + ChatColor.WHITE + p.getName());
                            }
                        }
                        // An ordinary item with no stored meta still returns a non-null meta from
                        // getItemMeta, so the earlier checks skip it. This check resets its holder
                        // to the plain name.
                        if (!p.getInventory().getItemInMainHand().hasItemMeta()) {
                            p.setPlayerListName("" + p.getPlayer().getName());
                        }
                    }
                }
            }, 0, 1L);
        }
    }
