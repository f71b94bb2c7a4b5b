// Part of the Minecraft server stand-in (stubs/minecraft): an online player; it records what it is sent.
package org.bukkit.entity;

import java.nio.charset.StandardCharsets;
import java.util.*;
import java.util.concurrent.CopyOnWriteArrayList;
import net.md_5.bungee.api.ChatMessageType;
import net.md_5.bungee.api.chat.BaseComponent;
import org.bukkit.*;
import org.bukkit.inventory.ItemStack;
import org.bukkit.permissions.PermissionAttachment;
import org.bukkit.plugin.Plugin;

public class Player extends HumanEntity implements OfflinePlayer {
    private final List<PermissionAttachment> attachments = new CopyOnWriteArrayList<>();
    private final List<String> messages = new CopyOnWriteArrayList<>(), actionBars = new CopyOnWriteArrayList<>(),
            sounds = new CopyOnWriteArrayList<>(), particles = new CopyOnWriteArrayList<>(), packs = new CopyOnWriteArrayList<>();
    private final List<ItemStack> books = new CopyOnWriteArrayList<>();
    private final List<NamespacedKey> recipes = new CopyOnWriteArrayList<>();
    private volatile boolean op, sneaking;
    private volatile String listName;
    private volatile float walkSpeed = 0.2f;
    private final Spigot spigot = new Spigot();

    /** Its UUID is the offline-mode one made from the name. */
    public Player(String name) {
        super(name);
        uuid = UUID.nameUUIDFromBytes(("OfflinePlayer:" + name).getBytes(StandardCharsets.UTF_8));
        listName = name;
    }

    @Override public Player getPlayer() { return this; }

    public String getDisplayName() { return getName(); }

    public String getPlayerListName() { return listName; }

    public void setPlayerListName(String name) { listName = name == null ? getName() : name; }

    @Override public double getEyeHeight() { return 1.62; }

    @Override public boolean isOp() { return op; }

    public void setOp(boolean value) { op = value; }

    /** The node's explicit value when one was set (the latest attachment wins), else whether the player is an operator. */
    @Override public boolean hasPermission(String name) {
        String node = name.toLowerCase(Locale.ROOT);
        for (int i = attachments.size() - 1; i >= 0; i--) {
            Boolean v = attachments.get(i).getPermissions().get(node);
            if (v != null) return v;
        }
        return op;
    }

    public PermissionAttachment addAttachment(Plugin plugin, String name, boolean value) {
        PermissionAttachment a = new PermissionAttachment(plugin);
        a.setPermission(name, value);
        attachments.add(a);
        return a;
    }

    /**
     * Fixed at 0 here, as getExp is; Bukkit gives the player's real level and progress.
     */
    public int getLevel() { return 0; }

    public float getExp() { return 0; }

    public Location getBedSpawnLocation() { return null; }

    public float getWalkSpeed() { return walkSpeed; }

    /**
     * No range check here; Bukkit throws IllegalArgumentException outside -1 to 1.
     */
    public void setWalkSpeed(float value) { walkSpeed = value; }

    public boolean isSneaking() { return sneaking; }

    public void setSneaking(boolean sneak) { sneaking = sneak; }

    public boolean performCommand(String command) { return Bukkit.getServer().dispatchCommand(this, command); }

    /** Kept as sent, one entry a call (it may hold "\n"). */
    @Override public void sendMessage(String message) { messages.add(message); }

    public void openBook(ItemStack book) { books.add(new ItemStack(book)); }

    public void setResourcePack(String url) { packs.add(url); }

    public boolean discoverRecipe(NamespacedKey recipe) { return !recipes.contains(recipe) && recipes.add(recipe); }

    public void playSound(Location location, Sound sound, float volume, float pitch) { sounds.add(sound.name()); }

    public void spawnParticle(Particle particle, Location location, int count) { particles.add(particle.name()); }

    public Spigot spigot() { return spigot; }

    public class Spigot {
        /** ACTION_BAR text is kept as action-bar text, anything else as a chat line (legacy text of the components). */
        public void sendMessage(ChatMessageType position, BaseComponent... components) {
            (position == ChatMessageType.ACTION_BAR ? actionBars : messages).add(BaseComponent.toLegacyText(components));
        }
    }

    // Host side: what the player was sent, in order.
    public List<String> getMessages() { return new ArrayList<>(messages); }

    public List<String> getActionBars() { return new ArrayList<>(actionBars); }

    /** Names of the Sound constants played to this player. */
    public List<String> getSounds() { return new ArrayList<>(sounds); }

    /** Names of the Particle constants shown to this player. */
    public List<String> getParticles() { return new ArrayList<>(particles); }

    public List<ItemStack> getOpenedBooks() { return new ArrayList<>(books); }

    /** The resource pack URLs sent, in order. */
    public List<String> getResourcePacks() { return new ArrayList<>(packs); }

    /** The latest resource pack URL sent, null if none. */
    public String getResourcePack() { return packs.isEmpty() ? null : packs.get(packs.size() - 1); }

    public List<NamespacedKey> getDiscoveredRecipes() { return new ArrayList<>(recipes); }
}
