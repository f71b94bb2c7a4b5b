// Part of the Minecraft server stand-in (stubs/minecraft): the server program: loads the plug-in and runs typed lines.
package standin;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.util.*;
import java.util.function.Consumer;
import org.bukkit.*;
import org.bukkit.block.Block;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.*;
import org.bukkit.event.block.Action;
import org.bukkit.event.block.BlockPlaceEvent;
import org.bukkit.event.entity.PlayerDeathEvent;
import org.bukkit.event.entity.ProjectileHitEvent;
import org.bukkit.event.entity.SheepDyeWoolEvent;
import org.bukkit.event.inventory.ClickType;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.player.*;
import org.bukkit.inventory.*;
import org.bukkit.inventory.meta.BookMeta;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.plugin.PluginManager;

public class Console {
    private final PrintStream out;
    private final Server server = new Server();
    private final World world = server.getWorld("world");
    private final PluginManager events = server.getPluginManager();
    /** Per player: how many messages, action bars, sounds, particles, books and packs were printed already. */
    private final Map<Player, int[]> seen = new HashMap<>();
    /** Per player: the menu last printed as open. */
    private final Map<Player, InventoryView> menus = new HashMap<>();
    private int worldSounds, worldParticles;

    /** Creates the server, loads and enables the plug-in, and lets its asynchronous start-up tasks end. */
    public Console(PrintStream out) {
        this.out = out;
        server.loadPlugin();
        server.getScheduler().awaitAsync();
    }

    public static void main(String[] args) throws IOException {
        System.setProperty("java.util.logging.SimpleFormatter.format", "[%3$s %4$s] %5$s%6$s%n");
        Console console = new Console(System.out);
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
        String line;
        while ((line = in.readLine()) != null && !line.trim().equals("stop")) console.run(line);
        console.run("stop");
        System.exit(0);
    }

    /** Runs one typed line, then prints what is new for the players and in the world. */
    public void run(String line) {
        String t = line.trim();
        if (t.isEmpty()) return;
        try {
            execute(t, t.split("\\s+"));
        } catch (NumberFormatException | IndexOutOfBoundsException e) {
            out.println("Unknown line: " + t);
        }
        flush();
    }

    private void execute(String t, String[] w) {
        switch (w[0]) {
            case "join" -> {
                if (server.getPlayerExact(w[1]) != null) out.println(w[1] + " is already online"); else server.join(w[1]);
            }
            case "quit" -> player(w[1]).ifPresent(p -> {
                server.quit(p);
                ItemStack head = p.getInventory().getHelmet();
                out.println(p.getName() + " leaves; saved: helmet " + (head == null ? "none" : describe(head)) + ", walk speed " + p.getWalkSpeed()
                        + ", effects " + (p.getActivePotionEffects().isEmpty() ? "none" : p.getActivePotionEffects().stream().map(e -> e.getType().getName()).toList()));
            });
            case "op" -> player(w[1]).ifPresent(p -> p.setOp(true));
            case "perm" -> player(w[1]).ifPresent(p -> p.addAttachment(events.getPlugins()[0], w[2], Boolean.parseBoolean(w[3])));
            case "land" -> {
                for (Entity e : world.getEntities())
                    if (e instanceof Projectile p) {
                        out.println(describe(e) + " lands");
                        events.callEvent(new ProjectileHitEvent(p));
                        // Every projectile is removed after its hit event, unlike the server,
                        // where a landed arrow stays in the world.
                        p.remove();
                    }
            }
            case "entities" -> world.getEntities().forEach(e -> out.println(describe(e)));
            case "tick" -> {
                for (int i = w.length > 1 ? Integer.parseInt(w[1]) : 1; i > 0; i--) server.getScheduler().tick();
            }
            case "reload" -> server.reload();
            case "recipes" -> {
                if (!server.recipeIterator().hasNext()) out.println("no recipes");
                server.recipeIterator().forEachRemaining(r -> {
                    ShapedRecipe s = (ShapedRecipe) r;
                    StringBuilder b = new StringBuilder(s.getKey() + " " + String.join("/", s.getShape()));
                    s.getIngredientMap().forEach((k, i) -> b.append(" ").append(k).append("=").append(i.getType()));
                    out.println(b.append(" -> ").append(describe(s.getResult())));
                });
            }
            case "stop" -> server.shutdown();
            default -> {
                if (t.startsWith("/")) server.dispatchCommand(server.getConsoleSender(), t.substring(1));
                else {
                    Player p = server.getPlayerExact(w[0]);
                    if (p == null || w.length < 2) out.println("Unknown line: " + t);
                    else if (w[1].startsWith("/")) p.performCommand(t.substring(w[0].length()).trim().substring(1));
                    else act(p, t, w);
                }
            }
        }
    }

    private Optional<Player> player(String name) {
        Player p = server.getPlayerExact(name);
        if (p == null) out.println("No player " + name);
        return Optional.ofNullable(p);
    }

    private void act(Player p, String t, String[] w) {
        String n = p.getName();
        PlayerInventory inv = p.getInventory();
        Location at = p.getLocation();
        switch (w[1]) {
            case "hold" -> {
                int slot = Integer.parseInt(w[2]);
                if (slot < 0 || slot > 8) throw new IndexOutOfBoundsException();
                PlayerItemHeldEvent e = new PlayerItemHeldEvent(p, inv.getHeldItemSlot(), slot);
                events.callEvent(e);
                if (!e.isCancelled()) inv.setHeldItemSlot(slot);
            }
            case "look" -> {
                at.setYaw(Float.parseFloat(w[2]));
                at.setPitch(Float.parseFloat(w[3]));
                p.teleport(at);
            }
            case "sneak" -> p.setSneaking(w[2].equals("on"));
            case "right", "left" -> {
                boolean block = w.length > 2 && w[2].equals("block"), right = w[1].equals("right");
                Action a = right ? block ? Action.RIGHT_CLICK_BLOCK : Action.RIGHT_CLICK_AIR : block ? Action.LEFT_CLICK_BLOCK : Action.LEFT_CLICK_AIR;
                Block b = block ? world.getBlockAt(at.getBlockX(), at.getBlockY() - 1, at.getBlockZ()) : null;
                // As the server does: a right click is passed on to the off hand too, at a block always, in the air when it holds an item.
                for (EquipmentSlot hand : EquipmentSlot.values()) {
                    ItemStack item = inv.getItem(hand == EquipmentSlot.HAND ? inv.getHeldItemSlot() : 40);
                    if (hand == EquipmentSlot.OFF_HAND && !(right && (block || item != null))) continue;
                    PlayerInteractEvent e = new PlayerInteractEvent(p, a, item, b, hand);
                    events.callEvent(e);
                    if (e.isCancelled()) out.println(n + "'s " + hand + " click was cancelled");
                }
            }
            case "click" -> {
                InventoryView view = p.getOpenInventory();
                if (view == null) {
                    out.println(n + " has no menu open");
                    return;
                }
                Inventory top = view.getTopInventory();
                int slot = Integer.parseInt(w[2]);
                if (slot < 0 || slot >= top.getSize()) throw new IndexOutOfBoundsException();
                InventoryClickEvent e = new InventoryClickEvent(view, slot, w.length > 3 && w[3].equals("right") ? ClickType.RIGHT : ClickType.LEFT);
                events.callEvent(e);
                ItemStack item = top.getItem(slot);
                if (e.isCancelled() || item == null) return;
                // The whole stack goes straight into the player's inventory on either click type,
                // while the game puts a left-clicked stack on the cursor and a right click picks
                // up half.
                top.setItem(slot, null);
                HashMap<Integer, ItemStack> left = inv.addItem(item);
                if (!left.isEmpty()) top.setItem(slot, left.get(0));
                out.println(n + " takes " + describe(item));
            }
            case "use" -> {
                int id = Integer.parseInt(w[2]);
                Entity target = world.getEntities().stream().filter(e -> e.getEntityId() == id).findFirst().orElse(null);
                if (target == null) out.println("No entity " + id);
                else events.callEvent(new PlayerInteractAtEntityEvent(p, target));
            }
            case "move" -> {
                Location to = new Location(world, Double.parseDouble(w[2]), Double.parseDouble(w[3]), Double.parseDouble(w[4]), at.getYaw(), at.getPitch());
                p.teleport(to);
                PlayerMoveEvent e = new PlayerMoveEvent(p, at.clone(), to.clone());
                events.callEvent(e);
                if (e.isCancelled()) {
                    p.teleport(at);
                    out.println(n + "'s move was cancelled");
                }
            }
            case "place" -> {
                ItemStack hand = inv.getItemInMainHand();
                if (hand.getType() == Material.AIR) {
                    out.println(n + " has nothing to place");
                    return;
                }
                Block b = world.getBlockAt(at);
                Material before = b.getType();
                b.setType(hand.getType());
                BlockPlaceEvent e = new BlockPlaceEvent(b, p);
                events.callEvent(e);
                if (e.isCancelled()) {
                    b.setType(before);
                    out.println(n + "'s block was refused");
                } else {
                    takeOne(inv);
                    out.println(n + " places " + b.getType() + " at " + b.getX() + " " + b.getY() + " " + b.getZ());
                }
            }
            case "dye" -> {
                String m = inv.getItemInMainHand().getType().name();
                if (!m.endsWith("_DYE")) {
                    out.println(n + " holds no dye");
                    return;
                }
                Sheep sheep = null;
                for (Entity e : world.getNearbyEntities(at, 5, 5, 5))
                    if (e instanceof Sheep s && (sheep == null || dist(s, at) < dist(sheep, at))) sheep = s;
                // With no sheep within 5 blocks a new one is spawned to be dyed, whereas the
                // server dyes only a sheep the player clicks.
                if (sheep == null) sheep = world.spawn(at.clone().add(1, 0, 0), Sheep.class);
                SheepDyeWoolEvent e = new SheepDyeWoolEvent(sheep, DyeColor.valueOf(m.substring(0, m.length() - 4)), p);
                events.callEvent(e);
                if (e.isCancelled()) out.println(n + "'s dye was refused");
                else {
                    sheep.setColor(e.getColor());
                    takeOne(inv);
                    out.println(n + " dyes the sheep " + e.getColor());
                }
            }
            case "craft" -> {
                ShapedRecipe r = null;
                for (Iterator<Recipe> it = server.recipeIterator(); it.hasNext(); ) if (it.next() instanceof ShapedRecipe s && s.getKey().toString().equals(w[2])) r = s;
                if (r == null) out.println("No recipe " + w[2]);
                else {
                    // The result is added with no ingredients used up and no crafting event,
                    // unlike crafting in the game.
                    inv.addItem(r.getResult());
                    out.println(n + " crafts " + describe(r.getResult()));
                }
            }
            case "die" -> {
                List<ItemStack> drops = new ArrayList<>();
                for (ItemStack item : inv.getContents()) if (item != null) drops.add(item);
                PlayerDeathEvent e = new PlayerDeathEvent(p, drops, t.split("\\s+", 3)[2]);
                events.callEvent(e);
                if (e.getDeathMessage() != null) out.println(ChatColor.stripColor(e.getDeathMessage()));
                for (int i = 0; i < inv.getSize(); i++) inv.setItem(i, null);
                // Drops are only printed, while the server spawns them as items in the world.
                e.getDrops().forEach(item -> out.println(n + " drops " + describe(item)));
            }
            case "inv" -> {
                out.println(n + "'s inventory (holding slot " + inv.getHeldItemSlot() + "):");
                slots(inv);
                InventoryView view = p.getOpenInventory();
                if (view == null) out.println("no menu open");
                else {
                    out.println("menu '" + ChatColor.stripColor(view.getTitle()) + "':");
                    slots(view.getTopInventory());
                }
                List<String> effects = new ArrayList<>();
                p.getActivePotionEffects().forEach(e -> effects.add(e.getType().getName() + " " + e.getAmplifier() + " (" + e.getDuration() + " ticks)"));
                out.println("list name: " + ChatColor.stripColor(p.getPlayerListName()));
                out.println("walk speed: " + p.getWalkSpeed());
                out.println("effects: " + (effects.isEmpty() ? "none" : String.join(", ", effects)));
                out.println("resource pack: " + p.getResourcePack());
                out.println("recipes: " + (p.getDiscoveredRecipes().isEmpty() ? "none" : p.getDiscoveredRecipes().toString()));
            }
            default -> out.println("Unknown line: " + t);
        }
    }

    private static double dist(Entity e, Location l) {
        Location o = e.getLocation();
        return Math.hypot(Math.hypot(o.getX() - l.getX(), o.getY() - l.getY()), o.getZ() - l.getZ());
    }

    private static void takeOne(PlayerInventory inv) {
        ItemStack hand = inv.getItemInMainHand();
        hand.setAmount(hand.getAmount() - 1);
        inv.setItemInMainHand(hand);
    }

    private void slots(Inventory inv) {
        for (int i = 0; i < inv.getSize(); i++) if (inv.getItem(i) != null) out.println("  " + i + ": " + describe(inv.getItem(i)));
    }

    private static String describe(ItemStack item) {
        ItemMeta m = item.getItemMeta();
        return item.getType() + " x" + item.getAmount() + " '" + (m == null ? "" : ChatColor.stripColor(m.getDisplayName())) + "'"
                + (m != null && m.hasCustomModelData() ? " (model " + m.getCustomModelData() + ")" : "");
    }

    private static String xyz(double x, double y, double z) {
        return String.format(Locale.ROOT, "%.2f %.2f %.2f", x + 0.0, y + 0.0, z + 0.0).replace("-0.00", "0.00");
    }

    private static String xyz(Location l) { return xyz(l.getX(), l.getY(), l.getZ()); }

    private static String describe(Entity e) {
        StringBuilder s = new StringBuilder("#" + e.getEntityId() + " " + e.getType());
        String name = e instanceof Player p ? p.getName() : e.getCustomName();
        if (name != null) s.append(" '").append(ChatColor.stripColor(name)).append("'");
        var v = e.getVelocity();
        s.append(" at ").append(xyz(e.getLocation())).append(" velocity ").append(xyz(v.getX(), v.getY(), v.getZ()));
        if (e instanceof TNTPrimed tnt) s.append(" fuse ").append(tnt.getFuseTicks());
        if (e instanceof Arrow a) s.append(" damage ").append(a.getDamage());
        if (e instanceof Projectile p) s.append(" shooter ").append(p.getShooter() instanceof CommandSender c ? c.getName() : "none");
        return s.toString();
    }

    private <T> int print(List<T> list, int from, Consumer<T> printer) {
        for (int i = from; i < list.size(); i++) printer.accept(list.get(i));
        return list.size();
    }

    private void lines(String lead, String text) {
        for (String l : ChatColor.stripColor(text).split("\n", -1)) out.println(lead + l);
    }

    /** Prints what players were sent and what happened in the world since the last line. */
    private void flush() {
        server.getScheduler().awaitAsync();
        for (Player p : server.getOnlinePlayers()) {
            int[] c = seen.computeIfAbsent(p, k -> new int[6]);
            String n = p.getName();
            c[0] = print(p.getMessages(), c[0], s -> lines(n + ": ", s));
            c[1] = print(p.getActionBars(), c[1], s -> lines(n + " [action bar]: ", s));
            c[2] = print(p.getSounds(), c[2], s -> out.println(n + " [sound]: " + s));
            c[3] = print(p.getParticles(), c[3], s -> out.println(n + " [particle]: " + s));
            c[4] = print(p.getOpenedBooks(), c[4], b -> {
                BookMeta m = (BookMeta) b.getItemMeta();
                lines(n + " [book]: ", m.getTitle());
                m.getPages().forEach(page -> lines("  ", page));
            });
            c[5] = print(p.getResourcePacks(), c[5], s -> out.println(n + " [resource pack]: " + s));
            InventoryView view = p.getOpenInventory();
            if (view != menus.get(p)) out.println(n + (view == null ? " [menu closed]" : " [menu]: " + ChatColor.stripColor(view.getTitle())));
            menus.put(p, view);
        }
        List<String> names = world.getSounds(); // the names first: a location is recorded before its name
        List<Location> at = world.getSoundLocations();
        for (; worldSounds < names.size(); worldSounds++) out.println("[world sound] " + names.get(worldSounds) + " at " + xyz(at.get(worldSounds)));
        names = world.getParticles();
        at = world.getParticleLocations();
        for (; worldParticles < names.size(); worldParticles++) out.println("[particle] " + names.get(worldParticles) + " at " + xyz(at.get(worldParticles)));
    }
}
