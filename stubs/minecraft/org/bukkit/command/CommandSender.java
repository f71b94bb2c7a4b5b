// Part of the Minecraft server stand-in (stubs/minecraft): whoever can run commands and be sent messages.
package org.bukkit.command;

public interface CommandSender {
    void sendMessage(String message);

    String getName();

    boolean isOp();

    boolean hasPermission(String name);
}
