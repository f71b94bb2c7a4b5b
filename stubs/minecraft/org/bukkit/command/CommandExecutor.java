// Part of the Minecraft server stand-in (stubs/minecraft): what runs a command.
package org.bukkit.command;

public interface CommandExecutor {
    boolean onCommand(CommandSender sender, Command command, String label, String[] args);
}
