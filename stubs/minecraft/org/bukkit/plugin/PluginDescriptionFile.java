// Part of the Minecraft server stand-in (stubs/minecraft): the contents of plugin.yml.
package org.bukkit.plugin;

import java.io.InputStream;
import java.util.*;
import org.yaml.snakeyaml.Yaml;

public final class PluginDescriptionFile {
    private final Map<String, Object> map;

    /**
     * Nothing is validated in this stub; Bukkit's constructor throws InvalidDescriptionException
     * when name, version or main is missing.
     */
    public PluginDescriptionFile(InputStream stream) {
        Map<String, Object> m = new Yaml().load(stream);
        map = m == null ? Map.of() : m;
    }

    private String s(String key) { Object v = map.get(key); return v == null ? null : v.toString(); }

    @SuppressWarnings("unchecked")
    private <T> T or(String key, T fallback) { Object v = map.get(key); return v == null ? fallback : (T) v; }

    public String getName() { return s("name"); }

    public String getVersion() { return s("version"); }

    public String getMain() { return s("main"); }

    public String getAPIVersion() { return s("api-version"); }

    public String getDescription() { return s("description"); }

    public String getWebsite() { return s("website"); }

    public List<String> getAuthors() {
        List<String> authors = new ArrayList<>();
        if (map.get("author") != null) authors.add(s("author"));
        for (Object a : or("authors", List.of())) authors.add(String.valueOf(a));
        return authors;
    }

    public Map<String, Map<String, Object>> getCommands() { return or("commands", Map.of()); }

    public List<String> getLibraries() { return or("libraries", List.of()); }

    public String getFullName() { return getName() + " v" + getVersion(); }
}
