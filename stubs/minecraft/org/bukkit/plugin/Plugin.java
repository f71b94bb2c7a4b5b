// Part of the Minecraft server stand-in (stubs/minecraft): a plug-in as the server sees it.
package org.bukkit.plugin;

import java.util.logging.Logger;
import org.bukkit.Server;

public interface Plugin {
    PluginDescriptionFile getDescription();

    String getName();

    boolean isEnabled();

    void onEnable();

    void onDisable();

    Logger getLogger();

    Server getServer();
}
