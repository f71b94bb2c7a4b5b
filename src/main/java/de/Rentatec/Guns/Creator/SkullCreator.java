/*
 * Builds player-head items for the menus. itemFromBase64 decodes the texture value, pulls out the
 * skin URL with a regular expression and puts it on a new player profile that the head's meta then
 * owns. itemFromUuid instead points the head at an existing player's profile.
 */
package de.Rentatec.Guns.Creator;

import java.net.MalformedURLException;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.SkullMeta;
import org.bukkit.profile.PlayerProfile;
import org.bukkit.profile.PlayerTextures;

/**
 * Makes player heads for the menus, from a skin texture value or from a player's UUID.
 */
public class SkullCreator {

    /**
     * The value is Base64 of Minecraft's skin profile, {"textures":{"SKIN":{"url":"..."}}}; the
     * head gets that skin URL.
     */
    public static ItemStack itemFromBase64(String base64) {
        String json = new String(Base64.getDecoder().decode(base64), StandardCharsets.UTF_8);
        // Matches the first "url" key, allowing whitespace around the colon, and captures the text
        // up to the next double quote.
        Matcher url = Pattern.compile("\"url\"\\s*:\\s*\"([^\"]+)\"").matcher(json);
        if (!url.find()) {
            throw new IllegalArgumentException("No skin URL in texture value " + base64);
        }

        // The profile id is derived from the texture value itself, so the same value always
        // produces the same id.
        PlayerProfile profile = Bukkit.createPlayerProfile(UUID.nameUUIDFromBytes(base64.getBytes(StandardCharsets.UTF_8)), null);
        PlayerTextures textures = profile.getTextures();
        try {
            textures.setSkin(new URL(url.group(1)));
        } catch (MalformedURLException e) {
            // A URL that is not well formed reaches the caller as an unchecked exception.
            throw new RuntimeException(e);
        }
        profile.setTextures(textures);

        ItemStack head = new ItemStack(Material.PLAYER_HEAD);
        SkullMeta meta = (SkullMeta) head.getItemMeta();
        meta.setOwnerProfile(profile);
        head.setItemMeta(meta);
        return head;
    }

    public static ItemStack itemFromUuid(UUID id) {
        ItemStack head = new ItemStack(Material.PLAYER_HEAD);
        SkullMeta meta = (SkullMeta) head.getItemMeta();
        // getOfflinePlayer does not need the player to be online; the head takes that player's
        // profile.
        meta.setOwningPlayer(Bukkit.getOfflinePlayer(id));
        head.setItemMeta(meta);
        return head;
    }
}
