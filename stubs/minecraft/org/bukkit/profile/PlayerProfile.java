// Part of the Minecraft server stand-in (stubs/minecraft): a player's id, name and textures (skin).
package org.bukkit.profile;

import java.util.Objects;
import java.util.UUID;

public class PlayerProfile implements Cloneable {
    private final UUID id;
    private final String name;
    private PlayerTextures textures = new PlayerTextures();

    public PlayerProfile(UUID id, String name) {
        // Takes any id and name; the server's createPlayerProfile refuses both being null.
        this.id = id;
        this.name = name;
    }

    public UUID getUniqueId() { return id; }

    public String getName() { return name; }

    /** The profile's own textures: changes to them are changes to the profile. */
    public PlayerTextures getTextures() { return textures; }

    public void setTextures(PlayerTextures textures) { this.textures = textures == null ? new PlayerTextures() : textures.clone(); }

    @Override public PlayerProfile clone() {
        PlayerProfile p = new PlayerProfile(id, name);
        p.textures = textures.clone();
        return p;
    }

    @Override public boolean equals(Object o) {
        return o instanceof PlayerProfile p && Objects.equals(id, p.id) && Objects.equals(name, p.name) && textures.equals(p.textures);
    }

    @Override public int hashCode() { return Objects.hash(id, name, textures); }
}
