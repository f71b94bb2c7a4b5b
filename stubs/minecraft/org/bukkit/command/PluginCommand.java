// Part of the Minecraft server stand-in (stubs/minecraft): a command of a plug-in (from plugin.yml).
package org.bukkit.command;

import org.bukkit.plugin.Plugin;
import org.bukkit.plugin.java.JavaPlugin;

public final class PluginCommand extends Command {
    private final Plugin owner;
    private CommandExecutor executor;

    public PluginCommand(String name, Plugin owner) {
        super(name);
        this.owner = owner;
    }

    /** Runs the executor (the plug-in itself when none is set); on false the sender gets the usage lines. */
    @Override public boolean execute(CommandSender sender, String commandLabel, String[] args) {
        if (!owner.isEnabled())
            throw new IllegalStateException("Cannot execute command '" + commandLabel + "' in plugin "
                    + owner.getDescription().getFullName() + " - plugin is disabled.");
        // Runs the executor without a permission test and lets what it throws pass unwrapped,
        // unlike Bukkit.
        boolean success = getExecutor().onCommand(sender, this, commandLabel, args);
        if (!success && !getUsage().isEmpty())
            for (String line : getUsage().replace("<command>", commandLabel).split("\n")) sender.sendMessage(line);
        return success;
    }

    public void setExecutor(CommandExecutor executor) { this.executor = executor; }

    public CommandExecutor getExecutor() { return executor != null ? executor : (JavaPlugin) owner; }

    public Plugin getPlugin() { return owner; }
}
