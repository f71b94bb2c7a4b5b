package de.Rentatec.Guns.Listener;

import org.bukkit.event.Listener;

/**
 * Registered by Loader_Listener; it has no handlers yet.
 */
public class Entity_Listener implements Listener {
}
