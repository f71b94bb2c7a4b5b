/*
 * Keeps the settings file in memory, writes its defaults and reads values by key for the rest of
 * the plug-in. The configuration is loaded once, when the class is first used, from
 * CreateSettings.SetConfig.
 */
package de.Rentatec.Guns.Config.Settings;

import java.io.IOException;

import org.bukkit.ChatColor;
import org.bukkit.configuration.file.YamlConfiguration;

public class SettingsManager {

    public static YamlConfiguration cfg = YamlConfiguration.loadConfiguration(CreateSettings.SetConfig);

    public static void Settings() {

        cfg.options().header("Kiwi's Guns Settings\n");

        cfg.set("Setting.General.Permissions", true);
        cfg.set("Setting.General.ShowTeam", true);
        cfg.set("Settings.General.BookWiki", true);
        cfg.set("Setting.General.ResourcePack-Enable", true);
        cfg.set("Setting.General.ResourcePack", "https://guns.example/service/ResourcePack.zip");
        cfg.set("Setting.General.ResourcePack-Performance", "https://guns.example/service/ResourcePack-3D.zip");
        cfg.set("Setting.General.WorldName", "world");

        save(cfg);
    }

    private static void save(YamlConfiguration cfg) {
        try {
            cfg.save(CreateSettings.SetConfig);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public static String get(String key) {
        // Turns '&' colour codes in the stored text into chat colours. The cast requires a string
        // value at that key.
        return ChatColor.translateAlternateColorCodes('&', (String) cfg.get(key));
    }

    public static boolean getbo(String key) {
        // A missing or non-boolean key gives false.
        return cfg.getBoolean(key);
    }
}
