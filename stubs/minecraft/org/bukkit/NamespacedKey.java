// Part of the Minecraft server stand-in (stubs/minecraft): a namespaced key such as "kiwisguns:huelse".
package org.bukkit;

import java.util.Locale;
import org.bukkit.plugin.Plugin;

public final class NamespacedKey {
    private final String namespace, key;

    public NamespacedKey(Plugin plugin, String key) {
        this.namespace = plugin.getName().toLowerCase(Locale.ROOT);
        // Invalid key characters pass here; Bukkit throws.
        this.key = key.toLowerCase(Locale.ROOT);
    }

    @Override public boolean equals(Object o) { return o instanceof NamespacedKey k && k.toString().equals(toString()); }

    @Override public int hashCode() { return toString().hashCode(); }

    @Override public String toString() { return namespace + ":" + key; }
}
