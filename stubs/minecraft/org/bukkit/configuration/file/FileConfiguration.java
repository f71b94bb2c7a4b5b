// Part of the Minecraft server stand-in (stubs/minecraft): a configuration of nested maps, addressed by dotted paths.
package org.bukkit.configuration.file;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.LinkedHashMap;
import java.util.Map;

public abstract class FileConfiguration {
    protected Map<String, Object> map = new LinkedHashMap<>();
    private final FileConfigurationOptions options = new FileConfigurationOptions();

    public FileConfigurationOptions options() { return options; }

    /** The value at the dotted path, null when there is none. */
    public Object get(String path) {
        // Values come only from this map; Bukkit also falls back to defaults.
        Object v = map;
        for (String key : path.split("\\.")) {
            if (!(v instanceof Map<?, ?> m)) return null;
            v = m.get(key);
        }
        return v;
    }

    /** Sets the value at the dotted path, making the maps on the way; null removes it. */
    @SuppressWarnings("unchecked")
    public void set(String path, Object value) {
        String[] keys = path.split("\\.");
        Map<String, Object> m = map;
        for (int i = 0; i < keys.length - 1; i++) {
            Object next = m.get(keys[i]);
            if (!(next instanceof Map)) {
                if (value == null) return;
                m.put(keys[i], next = new LinkedHashMap<String, Object>());
            }
            m = (Map<String, Object>) next;
        }
        if (value == null) m.remove(keys[keys.length - 1]); else m.put(keys[keys.length - 1], value);
    }

    public String getString(String path) { Object v = get(path); return v == null ? null : v.toString(); }

    public int getInt(String path) { return get(path) instanceof Number n ? n.intValue() : 0; }

    public boolean getBoolean(String path) { return get(path) instanceof Boolean b && b; }

    public abstract String saveToString();

    /** Writes the header as "# " lines, then the values. */
    public void save(File file) throws IOException {
        StringBuilder out = new StringBuilder();
        if (options.header() != null) for (String line : options.header().split("\n")) out.append("# ").append(line).append('\n');
        Files.writeString(file.toPath(), out.append(saveToString()), StandardCharsets.UTF_8);
    }
}
