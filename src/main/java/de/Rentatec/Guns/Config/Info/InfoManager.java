/*
 * Writes a plugin info file whose only content is a YAML header comment. The header is built from
 * the server version and the plugin's descriptor; no keys are ever set.
 */
package de.Rentatec.Guns.Config.Info;

import java.io.IOException;

import org.bukkit.Bukkit;
import org.bukkit.configuration.file.YamlConfiguration;

public class InfoManager {
    /**
     * Loaded once when the class is first used, from whatever the info file held at that moment.
     */
    public static YamlConfiguration cfg = YamlConfiguration.loadConfiguration(CreateInfo.InfConfig);

    public static void Info() {
        // Each getPlugin("KiwisGuns") call needs a plugin loaded under exactly that name;
        // otherwise it returns null and this line throws. The "Java-Version" entry holds the
        // descriptor's API version value.
        cfg.options().header("Kiwi's Guns Settings" + "\n" + "Minecraft-Version: " + Bukkit.getVersion() + "\n" + "Plugin-Version: " + Bukkit.getPluginManager().getPlugin("KiwisGuns").getDescription().getVersion() + "\n" + "Author: " + Bukkit.getPluginManager().getPlugin("KiwisGuns").getDescription().getAuthors() + "\n" +
                "Java-Version: " + Bukkit.getPluginManager().getPlugin("KiwisGuns").getDescription().getAPIVersion() + "\n" + "Description: " + Bukkit.getPluginManager().getPlugin("KiwisGuns").getDescription().getDescription() + "\n" + "Website: " + Bukkit.getPluginManager().getPlugin("KiwisGuns").getDescription().getWebsite() + "\n" + "Commands: " + Bukkit.getPluginManager().getPlugin("KiwisGuns").getDescription().getCommands() +  "\n" + "Libraries: " + Bukkit.getPluginManager().getPlugin("KiwisGuns").getDescription().getLibraries() + "\n" + "Contributors: " + "[helper_one, helper_two]" + "\n" + "Textures: " + "2D: " + "artist_one" + " - - - - - - - - " + "3D: " + "artist_two(Fiverr)");

        // With no keys set, the saved file holds just the header as comment lines.
        save(cfg);
    }

    private static void save(YamlConfiguration cfg) {
        try {
            cfg.save(CreateInfo.InfConfig);
        } catch (IOException e) {
            e.printStackTrace();
        }

    }
}
