/*
 * Declares an empty class; it does not implement Bukkit's Listener.
 */
package de.Rentatec.Survival.Uitls;

public class Listener {
}
