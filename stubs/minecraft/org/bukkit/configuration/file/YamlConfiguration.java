// Part of the Minecraft server stand-in (stubs/minecraft): a YAML configuration file (on SnakeYAML).
package org.bukkit.configuration.file;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Map;
import org.yaml.snakeyaml.DumperOptions;
import org.yaml.snakeyaml.Yaml;

public class YamlConfiguration extends FileConfiguration {
    private static Yaml yaml() {
        DumperOptions o = new DumperOptions();
        o.setDefaultFlowStyle(DumperOptions.FlowStyle.BLOCK);
        return new Yaml(o);
    }

    /** The file's values; empty when the file is missing (or unreadable, which is printed). */
    public static YamlConfiguration loadConfiguration(File file) {
        YamlConfiguration c = new YamlConfiguration();
        if (file.exists()) {
            try {
                Object o = yaml().load(Files.readString(file.toPath(), StandardCharsets.UTF_8));
                if (o instanceof Map<?, ?> m) m.forEach((k, v) -> c.map.put(String.valueOf(k), v));
            } catch (IOException | RuntimeException e) {
                System.err.println("Cannot load " + file);
                e.printStackTrace();
            }
        }
        return c;
    }

    @Override public String saveToString() { return map.isEmpty() ? "" : yaml().dump(map); }
}
