// Part of the Minecraft server stand-in (stubs/minecraft): the server console as a command sender.
package org.bukkit.command;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import org.bukkit.ChatColor;

public class ConsoleCommandSender implements CommandSender {
    private final List<String> messages = new CopyOnWriteArrayList<>();

    /** Prints the message to System.out without colour codes and keeps it as sent. */
    @Override public void sendMessage(String message) {
        messages.add(message);
        System.out.println(ChatColor.stripColor(message));
    }

    @Override public String getName() { return "CONSOLE"; }

    @Override public boolean isOp() { return true; }

    @Override public boolean hasPermission(String name) { return true; }

    /** Host side: every message sent to the console, as sent, in order. */
    public List<String> getMessages() { return new ArrayList<>(messages); }
}
