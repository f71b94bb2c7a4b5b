// Part of the Minecraft server stand-in (stubs/minecraft): explicit permission values a plug-in gave a player.
package org.bukkit.permissions;

import java.util.*;
import org.bukkit.plugin.Plugin;

public class PermissionAttachment {
    private final Plugin plugin;
    private final Map<String, Boolean> permissions = new LinkedHashMap<>();

    public PermissionAttachment(Plugin plugin) { this.plugin = plugin; }

    public Plugin getPlugin() { return plugin; }

    /** Node names are case-insensitive. */
    public void setPermission(String name, boolean value) { permissions.put(name.toLowerCase(Locale.ROOT), value); }

    public Map<String, Boolean> getPermissions() { return new LinkedHashMap<>(permissions); }
}
