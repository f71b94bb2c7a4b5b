// Part of the Minecraft server stand-in (stubs/minecraft): the base class of a plug-in's main class.
package org.bukkit.plugin.java;

import java.util.*;
import java.util.logging.Logger;
import org.bukkit.Server;
import org.bukkit.command.*;
import org.bukkit.plugin.Plugin;
import org.bukkit.plugin.PluginDescriptionFile;

public abstract class JavaPlugin implements Plugin, CommandExecutor {
    private static final Map<String, Logger> LOGGERS = new HashMap<>();
    private Server server;
    private PluginDescriptionFile description;
    private boolean enabled;

    /** Host side: called by the server right after the plug-in is created. */
    public final void init(Server server, PluginDescriptionFile description) {
        this.server = server;
        this.description = description;
    }

    @Override public final PluginDescriptionFile getDescription() { return description; }

    @Override public final String getName() { return description.getName(); }

    @Override public final Server getServer() { return server; }

    @Override public final boolean isEnabled() { return enabled; }

    /** The logger named after the plug-in: the same object for the whole run. */
    @Override public final Logger getLogger() {
        // A plain logger per name; the server gives each plug-in a PluginLogger that prefixes
        // messages with its name.
        synchronized (LOGGERS) { return LOGGERS.computeIfAbsent(getName(), Logger::getLogger); }
    }

    /** Sets the flag, then calls onEnable or onDisable. */
    public final void setEnabled(boolean enabled) {
        if (this.enabled == enabled) return;
        this.enabled = enabled;
        if (enabled) onEnable(); else onDisable();
    }

    @Override public void onEnable() {}

    @Override public void onDisable() {}

    @Override public boolean onCommand(CommandSender sender, Command command, String label, String[] args) { return false; }

    /** The plugin.yml command of that name, null if there is none. */
    public PluginCommand getCommand(String name) {
        PluginCommand c = server.getPluginCommand(name);
        return c != null && c.getPlugin() == this ? c : null;
    }

    @Override public String toString() { return description.getFullName(); }
}
