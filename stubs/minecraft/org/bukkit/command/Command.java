// Part of the Minecraft server stand-in (stubs/minecraft): a command with its name, usage and description.
package org.bukkit.command;

public abstract class Command {
    private final String name;
    private String usage, description = "";

    protected Command(String name) {
        this.name = name;
        this.usage = "/" + name;
    }

    public abstract boolean execute(CommandSender sender, String commandLabel, String[] args);

    public String getName() { return name; }

    /**
     * Always the name in this stub; Bukkit keeps a separate label field.
     */
    public String getLabel() { return name; }

    public String getUsage() { return usage; }

    public Command setUsage(String usage) { this.usage = usage == null ? "" : usage; return this; }

    public String getDescription() { return description; }

    public Command setDescription(String description) { this.description = description == null ? "" : description; return this; }
}
