// Part of the Minecraft server stand-in (stubs/minecraft): the meta of a player head (its owner profile holds the skin).
package org.bukkit.inventory.meta;

import java.util.Objects;
import org.bukkit.Bukkit;
import org.bukkit.OfflinePlayer;
import org.bukkit.profile.PlayerProfile;

public class SkullMeta extends ItemMeta {
    private PlayerProfile profile;

    public boolean hasOwner() { return profile != null; }

    public PlayerProfile getOwnerProfile() { return profile == null ? null : profile.clone(); }

    public void setOwnerProfile(PlayerProfile profile) { this.profile = profile == null ? null : profile.clone(); }

    public OfflinePlayer getOwningPlayer() { return profile == null ? null : Bukkit.getOfflinePlayer(profile.getUniqueId()); }

    public boolean setOwningPlayer(OfflinePlayer owner) {
        profile = owner == null ? null : new PlayerProfile(owner.getUniqueId(), owner.getName());
        return true;
    }

    @Override public SkullMeta clone() {
        SkullMeta m = (SkullMeta) super.clone();
        m.profile = profile == null ? null : profile.clone();
        return m;
    }

    @Override public boolean equals(Object o) { return super.equals(o) && o instanceof SkullMeta s && Objects.equals(profile, s.profile); }

    @Override public int hashCode() { return Objects.hash(super.hashCode(), profile); }
}
