// Part of the Minecraft server stand-in (stubs/minecraft): the skin of a player profile.
package org.bukkit.profile;

import java.net.URL;
import java.util.Objects;

public class PlayerTextures implements Cloneable {
    private URL skin;

    public URL getSkin() { return skin; }

    /**
     * Any URL is kept; the server checks its host.
     */
    public void setSkin(URL skinUrl) { skin = skinUrl; }

    @Override public PlayerTextures clone() {
        PlayerTextures t = new PlayerTextures();
        t.skin = skin;
        return t;
    }

    // URLs are compared as text: URL.equals would resolve host names.
    @Override public boolean equals(Object o) { return o instanceof PlayerTextures t && Objects.equals(String.valueOf(skin), String.valueOf(t.skin)); }

    @Override public int hashCode() { return String.valueOf(skin).hashCode(); }
}
