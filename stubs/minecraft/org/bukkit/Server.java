// Part of the Minecraft server stand-in (stubs/minecraft): the server: world, players, commands, plug-in loading.
package org.bukkit;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.util.*;
import java.util.concurrent.CopyOnWriteArrayList;
import org.bukkit.command.CommandSender;
import org.bukkit.command.ConsoleCommandSender;
import org.bukkit.command.PluginCommand;
import org.bukkit.entity.Player;
import org.bukkit.event.inventory.InventoryType;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerQuitEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.InventoryHolder;
import org.bukkit.inventory.Recipe;
import org.bukkit.plugin.Plugin;
import org.bukkit.plugin.PluginDescriptionFile;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.profile.PlayerProfile;
import org.bukkit.scheduler.BukkitScheduler;

public class Server {
    private final World world = new World("world");
    private final List<Player> players = new CopyOnWriteArrayList<>();
    private final Map<String, PluginCommand> commands = new HashMap<>();
    private final List<Recipe> recipes = new ArrayList<>();
    private final ConsoleCommandSender console = new ConsoleCommandSender();
    private final PluginManager pluginManager = new PluginManager();
    private final BukkitScheduler scheduler = new BukkitScheduler();
    private JavaPlugin plugin;

    /** Makes plugins/ in the working directory and registers itself behind Bukkit. */
    public Server() {
        new File("plugins").mkdirs();
        Bukkit.setServer(this);
    }

    /**
     * This returns a fixed string, whereas Bukkit reports the version of the server that is
     * actually running.
     */
    public String getVersion() { return "standin-1.0 (MC: 1.19.4)"; }

    public Collection<? extends Player> getOnlinePlayers() { return List.copyOf(players); }

    public Player getPlayerExact(String name) {
        for (Player p : players) if (p.getName().equalsIgnoreCase(name)) return p;
        return null;
    }

    public OfflinePlayer getOfflinePlayer(UUID id) {
        for (Player p : players) if (p.getUniqueId().equals(id)) return p;
        return new OfflinePlayer() {
            public UUID getUniqueId() { return id; }

            public String getName() { return null; }

            public Player getPlayer() { return null; }
        };
    }

    /**
     * Only the single world named exactly "world" is found, and a name differing only in case
     * gives null, whereas Bukkit's server looks worlds up ignoring case.
     */
    public World getWorld(String name) { return world.getName().equals(name) ? world : null; }

    public List<World> getWorlds() { return List.of(world); }

    public ConsoleCommandSender getConsoleSender() { return console; }

    public PluginManager getPluginManager() { return pluginManager; }

    public BukkitScheduler getScheduler() { return scheduler; }

    public boolean addRecipe(Recipe recipe) { return recipes.add(recipe); }

    public Iterator<Recipe> recipeIterator() { return List.copyOf(recipes).iterator(); }

    public Inventory createInventory(InventoryHolder owner, int size, String title) {
        return new Inventory(owner, size, title);
    }

    public Inventory createInventory(InventoryHolder owner, InventoryType type, String title) {
        return new Inventory(owner, type.getDefaultSize(), title);
    }

    public PlayerProfile createPlayerProfile(UUID uniqueId, String name) { return new PlayerProfile(uniqueId, name); }

    public PluginCommand getPluginCommand(String name) { return commands.get(name.toLowerCase(Locale.ROOT)); }

    /** Runs "name args" (no "/") for the sender; false when there is no such command. */
    public boolean dispatchCommand(CommandSender sender, String commandLine) {
        String[] args = commandLine.trim().split(" ");
        PluginCommand command = getPluginCommand(args[0]);
        if (command == null) {
            sender.sendMessage("Unknown command. Type \"/help\" for help.");
            return false;
        }
        try {
            command.execute(sender, args[0], Arrays.copyOfRange(args, 1, args.length));
        } catch (RuntimeException e) {
            sender.sendMessage(ChatColor.RED + "An internal error occurred while attempting to perform this command");
            System.err.println("Unhandled exception executing '" + commandLine + "' in " + command.getPlugin());
            e.printStackTrace();
        }
        return true;
    }

    /** Host side: reads plugin.yml from the class path, creates its main class, registers its commands and enables it. */
    public JavaPlugin loadPlugin() {
        try {
            ClassLoader cl = Thread.currentThread().getContextClassLoader();
            if (cl == null) cl = Server.class.getClassLoader();
            URL yml = cl.getResource("plugin.yml");
            if (yml == null) throw new IllegalStateException("plugin.yml is not on the class path");
            PluginDescriptionFile description;
            try (InputStream in = yml.openStream()) { description = new PluginDescriptionFile(in); }
            plugin = (JavaPlugin) Class.forName(description.getMain(), true, cl).getDeclaredConstructor().newInstance();
            plugin.init(this, description);
            for (Map.Entry<String, Map<String, Object>> c : description.getCommands().entrySet()) {
                PluginCommand command = new PluginCommand(c.getKey(), plugin);
                Map<String, Object> v = c.getValue() == null ? Map.of() : c.getValue();
                // Only usage and description are read from each command entry, so the aliases and
                // permission settings that Bukkit applies from plugin.yml are ignored here.
                if (v.get("usage") != null) command.setUsage(v.get("usage").toString());
                if (v.get("description") != null) command.setDescription(v.get("description").toString());
                commands.put(c.getKey().toLowerCase(Locale.ROOT), command);
            }
        } catch (Exception e) {
            throw new IllegalStateException("Cannot load the plug-in", e);
        }
        pluginManager.enablePlugin(plugin);
        return plugin;
    }

    /** Disables the plug-in (listeners, commands, tasks and recipes dropped) and loads and enables a new instance. */
    public void reload() {
        shutdown();
        recipes.clear();
        loadPlugin();
    }

    /** Host side: disables and forgets the plug-in and its commands. */
    public void shutdown() {
        if (plugin != null) pluginManager.disablePlugin(plugin);
        commands.clear();
        plugin = null;
    }

    /** Host side: a player of that name joins: it stands at 0.5 64 0.5 in "world" and PlayerJoinEvent is fired. */
    public Player join(String name) {
        Player p = new Player(name);
        p.teleport(new Location(world, 0.5, 64, 0.5));
        world.add(p);
        players.add(p);
        pluginManager.callEvent(new PlayerJoinEvent(p));
        return p;
    }

    /** Host side: the player leaves: PlayerQuitEvent is fired, then it is no longer online nor in the world. */
    public void quit(Player p) {
        pluginManager.callEvent(new PlayerQuitEvent(p));
        players.remove(p);
        world.remove(p);
    }
}
