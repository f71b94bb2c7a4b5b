/*
 * Exercises using the plug-in's items on the Host server by typing player lines (right, left,
 * right block, hold, sneak, dye, place, use) and console lines (tick, land, die, reload), then
 * reading entities, sounds, particles, potion effects and inventories. Tests give a new operator
 * its items with commands such as "/guns.ak" and "/guns.ak.bullet", then read the gun in slot 0
 * and the rounds in slot 1. Entities are compared against a snapshot taken before the action
 * through since and fired, so leftovers of earlier tests are not counted. Positions and vectors
 * are compared as strings with three decimals through the of helpers, and GUNS and ALL drive loops
 * over every gun.
 */
package de.Rentatec;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import de.Rentatec.Main.main;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.stream.Stream;

import org.bukkit.Bukkit;
import org.bukkit.DyeColor;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.World;
import org.bukkit.block.Block;
import org.bukkit.entity.ArmorStand;
import org.bukkit.entity.Arrow;
import org.bukkit.entity.Entity;
import org.bukkit.entity.Player;
import org.bukkit.entity.Projectile;
import org.bukkit.entity.Sheep;
import org.bukkit.entity.Snowball;
import org.bukkit.entity.TNTPrimed;
import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.entity.PlayerDeathEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.inventory.EquipmentSlot;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.PlayerInventory;
import org.bukkit.inventory.Recipe;
import org.bukkit.inventory.ShapedRecipe;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.util.Vector;
import org.junit.jupiter.api.Test;

/** Using the items: firing the guns and the RG6, the HK417 scope, grenades, the mine, the cartridge recipe and placing, death messages, dyeing. */
class WeaponTest {
    /** A gun: its command, use node, shot sound, damage and the speeds of its arrows in spawn order. */
    record Gun(String cmd, String use, String sound, int damage, double... speeds) {
        /**
         * Rounds one click costs: the MP7 takes 2 and spawns its two arrows at different ticks,
         * every other gun takes 1.
         */
        int rounds() {
            return cmd.equals("guns.mp7") ? 2 : 1;
        }
    }

    /**
     * The number of speeds is the number of arrows one click makes, so the Remington's seven
     * speeds mean seven arrows per click.
     */
    static final List<Gun> GUNS = List.of(new Gun("guns.ak", "guns.ak.use", "ak", 3, 4.5),
            new Gun("guns.remington", "guns.remington.use", "shotgun", 5, 1.5, 1.6, 1.4, 1.3, 1.2, 1.1, 1.7),
            new Gun("guns.hk", "guns.hk.use", "hk417", 100, 50), new Gun("guns.glock17", "guns.glock.use", "glock17", 3, 4.5),
            new Gun("guns.mp7", "guns.mp.use", "mp7", 3, 4.5, 4.5), new Gun("guns.famasf1", "guns.famas.use", "famasf1", 4, 4.5),
            new Gun("guns.vis100", "guns.vis.use", "vis100", 3, 4.5));
    /**
     * ALL adds the RG6, which fires a single Snowball at speed 2 rather than arrows; its damage of
     * 0 is never read, since only GUNS is checked for arrow damage.
     */
    static final List<Gun> ALL = Stream.concat(GUNS.stream(), Stream.of(new Gun("guns.rg6", "guns.rg.use", "rg6", 0, 2))).toList();
    /**
     * Custom name every mine armour stand is expected to carry.
     */
    static final String MINE = "\u00e7\u00a4\u00a6";
    /**
     * X coordinate of the latest place given out by at; it grows by 40 per call, so each player
     * stands 40 blocks from the one before.
     */
    private static int spot;

    /** Moves the player to a place of its own (away from others' leftovers), looking 30 right and 20 up; then its lines. */
    private static Player at(Player p, String... lines) {
        // spot is raised before use, so the first call moves the player to x=40, the second to
        // x=80.
        Host.act(p, "move " + (spot += 40) + " 64 -900", "look 30 -20");
        Host.act(p, lines);
        return p;
    }

    private static World world() {
        return Bukkit.getWorld("world");
    }

    /** The entities of that type in the world that were not there before. */
    private static <T> List<T> since(List<Entity> before, Class<T> type) {
        // before is a snapshot list, and contains compares with equals, so only entities made
        // after the snapshot pass.
        return world().getEntities().stream().filter(e -> type.isInstance(e) && !before.contains(e)).map(type::cast).toList();
    }

    /** The projectiles of that type the player shot since (others' tests may leave delayed shots). */
    private static <T extends Projectile> List<T> fired(List<Entity> before, Player p, Class<T> type) {
        // Identity comparison with the player keeps only this player's shots.
        return since(before, type).stream().filter(e -> e.getShooter() == p).toList();
    }

    /** Lets a delayed MP7 shot come, then removes the player's projectiles made since. */
    private static void clear(List<Entity> before, Player p) {
        // Five ticks cover the MP7's delayed second arrow, which eachGunFiresItsArrowsFromTheEye
        // sees arrive by the fifth tick; then every projectile kind this player shot is removed.
        Host.run("tick 5");
        fired(before, p, Projectile.class).forEach(Entity::remove);
    }

    /** The fuses of the TNT primed since at that place (removed from the world). */
    private static List<Integer> tnt(List<Entity> before, String at) {
        // Locations are matched as three-decimal strings; the fuse ticks come back in the order
        // the world lists the entities.
        List<TNTPrimed> t = since(before, TNTPrimed.class).stream().filter(e -> of(e.getLocation()).equals(at)).toList();
        t.forEach(Entity::remove);
        return t.stream().map(TNTPrimed::getFuseTicks).toList();
    }

    private static String of(double x, double y, double z) {
        // Adding 0.0 turns -0.0 into 0.0, so a zero component never prints as "-0.000";
        // Locale.ROOT keeps the decimal point a dot.
        return String.format(Locale.ROOT, "%.3f %.3f %.3f", x + 0.0, y + 0.0, z + 0.0);
    }

    private static String of(Location l) {
        return of(l.getX(), l.getY(), l.getZ());
    }

    private static String of(Vector v) {
        return of(v.getX(), v.getY(), v.getZ());
    }

    /** Where, whose, how fast: a projectile as made. */
    private static List<Object> shot(Projectile e) {
        return List.of(of(e.getLocation()), e.getShooter(), of(e.getVelocity()));
    }

    /** The same for one fired from the player's eye along its look times the speed. */
    private static List<Object> shot(Player p, double speed) {
        // 1.62 is added to the feet position to get eye height, and the unit look vector is scaled
        // by the speed, so speed 4.5 expects a velocity of length 4.5 along the look.
        return List.of(of(p.getLocation().add(0, 1.62, 0)), p, of(p.getLocation().getDirection().multiply(speed)));
    }

    private static <T> T last(List<T> list) {
        return list.get(list.size() - 1);
    }

    private static String lastSound() {
        // Pairs the newest sound name with its location, e.g. "kiwisguns:guns.rg6.explo at 40.000
        // 64.000 -900.000".
        return last(world().getSounds()) + " at " + of(last(world().getSoundLocations()));
    }

    /** The death events of the player from now on, as the last listener sees them. */
    private static List<PlayerDeathEvent> deaths(Player p) {
        // MONITOR listeners run after all other priorities, so the collected events already carry
        // the plug-in's changes to drops and messages.
        List<PlayerDeathEvent> seen = new ArrayList<>();
        Bukkit.getPluginManager().registerEvents(new Listener() {
            @EventHandler(priority = EventPriority.MONITOR)
            public void on(PlayerDeathEvent e) {
                // Only this player's deaths are kept, because the listener sees every death on the
                // server.
                if (e.getEntity() == p) seen.add(e);
            }
        }, main.pl);
        return seen;
    }

    private static List<String> effects(Player p) {
        // Each effect becomes "TYPE duration amplifier", sorted so the order does not depend on
        // how the server stores them.
        return p.getActivePotionEffects().stream().map(e -> e.getType().getName() + " " + e.getDuration() + " " + e.getAmplifier()).sorted().toList();
    }

    @Test
    void eachGunFiresItsArrowsFromTheEye() {
        for (Gun g : GUNS) {
            Player p = at(Host.op(), "/" + g.cmd, "/" + g.cmd + ".bullet");
            // The sound count before the click marks where this shot's sounds begin in the world's
            // list.
            int rounds = p.getInventory().getItem(1).getAmount(), sounds = world().getSounds().size(), n = g.speeds.length;
            List<Entity> before = world().getEntities();
            Host.act(p, "right");
            // After 4 ticks n / rounds() arrows are expected: 7 for the Remington (7 speeds, 1
            // round), only 1 for the MP7 (2 speeds, 2 rounds); one more tick must bring all n.
            Host.run("tick 4");
            assertEquals(n / g.rounds(), fired(before, p, Arrow.class).size(), g.cmd);
            Host.run("tick");
            List<Arrow> arrows = fired(before, p, Arrow.class);
            assertEquals(n, arrows.size(), g.cmd);
            for (int i = 0; i < n; i++) {
                // Arrows are listed in spawn order, which is matched to speeds[i].
                assertEquals(shot(p, g.speeds[i]), shot(arrows.get(i)), g.cmd);
                assertEquals(g.damage, arrows.get(i).getDamage(), g.cmd);
            }
            // One click must cost exactly rounds() from the stack in slot 1.
            assertEquals(rounds - g.rounds(), p.getInventory().getItem(1).getAmount(), g.cmd);
            List<String> played = new ArrayList<>(), names = world().getSounds();
            List<Location> where = world().getSoundLocations();
            // Only sounds played at the player's feet are counted, so sounds elsewhere in the
            // world do not disturb the check.
            for (int i = sounds; i < names.size(); i++) {
                if (of(where.get(i)).equals(of(p.getLocation()))) played.add(names.get(i));
            }
            // The shot sound is expected once per round: twice for the MP7, once for every other
            // gun.
            assertEquals(Collections.nCopies(g.rounds(), "kiwisguns:guns." + g.sound + ".shot"), played, g.cmd);
            Vector d = p.getLocation().getDirection();
            // Only the Remington pushes the player back: the horizontal part of the look times
            // -0.1. For yaw 30 and pitch -20 the look is about (-0.470, 0.342, 0.814), giving
            // about (0.047, 0, -0.081); every other gun must leave the velocity zero.
            Vector recoil = g.cmd.equals("guns.remington") ? new Vector(d.getX(), 0, d.getZ()).multiply(-0.1) : new Vector(0, 0, 0);
            assertEquals(of(recoil), of(p.getVelocity()), g.cmd);
            clear(before, p);
        }
    }

    @Test
    void aClickAtABlockAsksBothHandsButFiresOnce() {
        for (Gun g : ALL) {
            Player p = at(Host.op(), "/" + g.cmd, "/" + g.cmd + ".bullet");
            int rounds = p.getInventory().getItem(1).getAmount();
            List<Entity> before = world().getEntities();
            // A click at a block lets both hands take part, yet rounds and projectiles must match
            // a single shot.
            Host.act(p, "right block");
            Host.run("tick 5");
            assertEquals(rounds - g.rounds(), p.getInventory().getItem(1).getAmount(), g.cmd);
            assertEquals(g.speeds.length, fired(before, p, Projectile.class).size(), g.cmd);
            clear(before, p);
        }
    }

    @Test
    void rg6FiresAGrenadeThatLandsAsTnt() {
        Player p = at(Host.op(), "/guns.rg6", "/guns.rg6.bullet");
        List<Entity> before = world().getEntities();
        Host.act(p, "right");
        // The round is taken at once, without waiting a tick.
        assertEquals(5, p.getInventory().getItem(1).getAmount());
        List<Snowball> shots = fired(before, p, Snowball.class);
        assertEquals(1, shots.size());
        Snowball s = shots.get(0);
        assertEquals(shot(p, 2), shot(s));
        // The custom name is how the grenade is known when it lands.
        assertEquals("RG6", s.getCustomName());
        assertEquals("kiwisguns:guns.rg6.shot at " + of(p.getLocation()), lastSound());
        String where = of(s.getLocation());
        // "land" makes the grenade hit; exactly one TNT with a fuse of 1 tick must appear where it
        // was.
        Host.run("land");
        assertEquals(List.of(1), tnt(before, where));
        assertEquals("kiwisguns:guns.rg6.explo at " + where, lastSound());
    }

    @Test
    void withoutARoundNoGunFires() {
        for (Gun g : ALL) {
            // Only the gun is given, so slot 1 holds no rounds.
            Player p = at(Host.op(), "/" + g.cmd);
            List<Entity> before = world().getEntities();
            Host.act(p, "right");
            assertEquals("§4Out of Ammo!", last(p.getActionBars()), g.cmd);
            assertEquals("BLOCK_NOTE_BLOCK_HAT at " + of(p.getLocation()), lastSound(), g.cmd);
            // Even after 5 ticks nothing appears, which also covers the MP7's delayed arrow.
            Host.run("tick 5");
            assertEquals(List.of(), fired(before, p, Projectile.class), g.cmd);
        }
    }

    @Test
    void onlyTheFirstStackIsChargedAndItsLastRoundEmptiesTheSlot() {
        for (Gun g : ALL) {
            Player p = at(Host.op(), "/" + g.cmd, "/" + g.cmd + ".bullet");
            PlayerInventory inv = p.getInventory();
            // The full stack moves to slot 2 and slot 1 gets a stack of one, to see which stack
            // the shot takes from.
            ItemStack full = inv.getItem(1), one = new ItemStack(full);
            one.setAmount(1);
            inv.setItem(1, one);
            inv.setItem(2, full);
            List<Entity> before = world().getEntities();
            Host.act(p, "right");
            // The last round must empty the slot entirely rather than leave a stack of zero.
            assertNull(inv.getItem(1), g.cmd);
            assertEquals(full.getAmount(), inv.getItem(2).getAmount(), g.cmd);
            assertFalse(fired(before, p, Projectile.class).isEmpty(), g.cmd);
            Host.act(p, "right");
            // With slot 1 gone, the next shot takes from slot 2.
            assertEquals(full.getAmount() - g.rounds(), inv.getItem(2).getAmount(), g.cmd);
            clear(before, p);
        }
    }

    @Test
    void withPermissionsOnFiringNeedsTheUseNode() {
        for (Gun g : ALL) {
            // The operator only supplies the items; the shooter is a plain player given the same
            // gun and rounds.
            Player giver = Host.op("/" + g.cmd, "/" + g.cmd + ".bullet"), p = at(Host.join());
            p.getInventory().setItem(0, giver.getInventory().getItem(0));
            p.getInventory().setItem(1, giver.getInventory().getItem(1));
            int rounds = p.getInventory().getItem(1).getAmount();
            List<Entity> before = world().getEntities();
            Host.act(p, "right");
            // Without the use node the click is refused with the permission line, and no round or
            // projectile is used.
            assertEquals(main.perm, last(p.getMessages()), g.cmd);
            assertEquals(rounds, p.getInventory().getItem(1).getAmount(), g.cmd);
            assertEquals(List.of(), fired(before, p, Projectile.class), g.cmd);
            // Only the gun's use node is granted, which must be enough to fire.
            Host.run("perm " + p.getName() + " " + g.use + " true");
            Host.act(p, "right");
            assertEquals(rounds - g.rounds(), p.getInventory().getItem(1).getAmount(), g.cmd);
            clear(before, p);
        }
    }

    @Test
    void hk417ScopeTogglesWithLeftClick() {
        Player p = Host.op("/guns.hk");
        // A helmet is worn beforehand to check it is put back when the scope ends.
        p.getInventory().setHelmet(new ItemStack(Material.CHAINMAIL_HELMET));
        Host.act(p, "left");
        assertEquals(Material.CARVED_PUMPKIN, p.getInventory().getHelmet().getType());
        assertEquals(-0.95f, p.getWalkSpeed());
        // 2147483647 is Integer.MAX_VALUE, so the jump effect is set with the longest duration the
        // field holds.
        assertEquals(List.of("JUMP 2147483647 200"), effects(p));
        Host.act(p, "left");
        assertEquals(Material.CHAINMAIL_HELMET, p.getInventory().getHelmet().getType());
        // The second left click restores the helmet, walk speed 0.2 and no effects.
        assertEquals(0.2f, p.getWalkSpeed());
        assertEquals(List.of(), effects(p));
    }

    @Test
    void hk417ScopeEndsOnSwitchingItemsOrDying() {
        // Switching to slot 1 while scoped ends the scope; with no helmet worn before, the helmet
        // slot must be empty again.
        Player p = Host.op("/guns.hk", "left", "hold 1");
        assertNull(p.getInventory().getHelmet());
        assertEquals(0.2f, p.getWalkSpeed());
        assertEquals(List.of(), effects(p));
        Player q = Host.op("/guns.hk");
        q.getInventory().setHelmet(new ItemStack(Material.CHAINMAIL_HELMET));
        // The listener is registered before the death so its event is collected.
        List<PlayerDeathEvent> died = deaths(q);
        Host.act(q, "left", "die " + q.getName() + " fell from a high place");
        // Drops are expected as the gun then the restored helmet, with no pumpkin among them.
        assertEquals(List.of(Material.BROWN_DYE, Material.CHAINMAIL_HELMET), died.get(0).getDrops().stream().map(ItemStack::getType).toList());
        assertEquals(0.2f, q.getWalkSpeed());
        // After dying, a new HK417 must scope again, so no scope state is left over from before
        // the death.
        Host.act(q, "/guns.hk", "left");
        assertEquals(Material.CARVED_PUMPKIN, q.getInventory().getHelmet().getType());
    }

    @Test
    void hk417ScopeEndsOnQuitting() {
        Player p = Host.op("/guns.hk");
        p.getInventory().setHelmet(new ItemStack(Material.CHAINMAIL_HELMET));
        Host.act(p, "left");
        // Quitting must restore helmet, walk speed and effects like a second left click does.
        Host.run("quit " + p.getName());
        assertEquals(Material.CHAINMAIL_HELMET, p.getInventory().getHelmet().getType());
        assertEquals(0.2f, p.getWalkSpeed());
        assertEquals(List.of(), effects(p));
    }

    @Test
    void mk2IsThrownTakenAtOnceAndLandsAsTnt() {
        // The command is typed twice, for two grenades.
        Player p = at(Host.op(), "/explosiv.mk2", "/explosiv.mk2");
        List<Entity> before = world().getEntities();
        // A click at a block throws one grenade, not one per hand.
        Host.act(p, "right block");
        List<Snowball> thrown = fired(before, p, Snowball.class);
        assertEquals(1, thrown.size());
        Snowball s = thrown.get(0);
        assertEquals(shot(p, 0.7), shot(s));
        assertEquals("mk2", s.getCustomName());
        assertEquals("ENTITY_CREEPER_PRIMED at " + of(p.getLocation()), lastSound());
        assertEquals(1, p.getInventory().getItem(0).getAmount());
        // Two more clicks make only one more throw: the first uses the last grenade, the second
        // finds the hand empty.
        Host.act(p, "right", "right");
        assertEquals(2, fired(before, p, Snowball.class).size());
        assertNull(p.getInventory().getItem(0));
        String where = of(s.getLocation());
        Host.run("land");
        // Both grenades left the same spot with the same velocity and land at the same place, each
        // as TNT with a 10-tick fuse.
        assertEquals(List.of(10, 10), tnt(before, where));
    }

    @Test
    void l83a1SmokeBlindsAndPoisonsWithinTwoAndAHalfBlocksFromSixtyTicksOn() {
        Player p = at(Host.op(), "/explosiv.smoke");
        // Saved because later players are placed relative to the thrower's x.
        int x = spot;
        List<Entity> before = world().getEntities();
        Host.act(p, "right");
        Snowball s = fired(before, p, Snowball.class).get(0);
        assertEquals(shot(p, 0.7), shot(s));
        assertEquals("L83A1", s.getCustomName());
        assertEquals("kiwisguns:guns.rg6.shot at " + of(p.getLocation()), lastSound());
        assertNull(p.getInventory().getItem(0));
        // near stands 2 blocks along x from the thrower's start, far 3 blocks.
        Player near = Host.join("move " + (x + 2) + " 64 -900"), far = Host.join("move " + (x + 3) + " 64 -900");
        Host.run("land");
        assertEquals("SMOKE_LARGE", last(world().getParticles()));
        assertEquals(of(s.getLocation()), of(last(world().getParticleLocations())));
        // Through tick 59 after landing nobody is affected; the 60th tick gives near both effects
        // while far gets none.
        Host.run("tick 59");
        assertEquals(List.of(), effects(near));
        Host.run("tick");
        assertEquals(List.of("BLINDNESS 200 3", "POISON 20 1"), effects(near));
        assertEquals(List.of(), effects(far));
        // 60 + 439 + 1 = 500 ticks after landing, far moves into range and is still affected; a
        // player arriving after that gets nothing within 5 ticks.
        Host.run("tick 439");
        Host.act(far, "move " + (x + 2) + " 64 -900");
        Host.run("tick");
        assertEquals(List.of("BLINDNESS 200 3", "POISON 20 1"), effects(far), "the 441st tick");
        Player late = Host.join("move " + (x + 2) + " 64 -900");
        Host.run("tick 5");
        assertEquals(List.of(), effects(late), "after 441 ticks");
    }

    /** The player clicks the block below with the held item; the mine stands made. */
    private static List<ArmorStand> mine(Player p) {
        // Clicks the block below with the held item and returns the armour stands that appeared.
        List<Entity> before = world().getEntities();
        Host.act(p, "right block");
        return since(before, ArmorStand.class);
    }

    @Test
    void pma2HidesAMineThatBlowsUpUnderAnotherPlayer() {
        Player p = at(Host.op(), "/explosiv.pma2", "/explosiv.pma2");
        List<ArmorStand> stands = mine(p);
        assertEquals(2, stands.size()); // PMA2_Function's and the dev mine's
        for (ArmorStand a : stands) {
            // Every stand must carry the mine name, be invisible, a marker without gravity, wear
            // green concrete and stand at y 62.1 under the player, who stands at y 64.
            assertEquals(List.of(MINE, false, true, false, Material.GREEN_CONCRETE, of(spot, 62.1, -900)),
                    List.of(a.getCustomName(), a.isVisible(), a.isMarker(), a.hasGravity(), a.getHelmet().getType(), of(a.getLocation())));
        }
        // One of the two mines is used.
        assertEquals(1, p.getInventory().getItem(0).getAmount());
        List<Entity> before = world().getEntities();
        // Another player joining on the spot sets off every stand: one TNT with a 1-tick fuse per
        // stand at the player's position and one huge explosion particle per stand shown to that
        // player.
        Player q = Host.join("move " + spot + " 64 -900");
        assertEquals(Collections.nCopies(stands.size(), 1), tnt(before, of(spot, 64, -900)));
        assertEquals(Collections.nCopies(stands.size(), "EXPLOSION_HUGE"), q.getParticles());
        assertTrue(stands.stream().allMatch(Entity::isDead));
    }

    @Test
    void devMineRemoverRemovesTheClickedMine() {
        Player p = at(Host.op(), "/explosiv.pma2");
        List<ArmorStand> stands = mine(p);
        // A non-operator using the remover on the stand must leave it.
        Host.join("/devmine.remover", "use " + stands.get(0).getEntityId());
        assertFalse(stands.get(0).isDead(), "not for a player who is no operator");
        Host.act(p, "/devmine.remover", "use " + stands.get(0).getEntityId());
        // The remover is the item in slot 0, since the operator's only mine was used up.
        assertEquals("Dev Mine Remover", p.getInventory().getItem(0).getItemMeta().getDisplayName());
        assertTrue(stands.get(0).isDead());
        // Only the clicked stand is removed; the test then removes the others itself.
        assertEquals(stands.size() - 1, stands.stream().filter(a -> !a.isDead()).count());
        stands.forEach(Entity::remove);
    }

    /** Whether the server would go on with the player's main-hand click at the block below. */
    private static boolean clickGoesOn(Player p) {
        // The event is built and called directly so its cancelled state can be read afterwards.
        PlayerInteractEvent e = new PlayerInteractEvent(p, Action.RIGHT_CLICK_BLOCK, p.getInventory().getItem(0),
                world().getBlockAt(p.getLocation()), EquipmentSlot.HAND);
        Bukkit.getPluginManager().callEvent(e);
        return !e.isCancelled();
    }

    @Test
    void sneakingHidesNoMineAndStopsOnlyTheMinesClick() {
        Player p = at(Host.op(), "/explosiv.pma2", "sneak on");
        // While sneaking no mine is placed and none is taken, yet the click is cancelled; holding
        // stone the same click goes on, so only the mine's click is stopped.
        assertEquals(List.of(), mine(p));
        assertEquals(1, p.getInventory().getItem(0).getAmount());
        assertFalse(clickGoesOn(p));
        p.getInventory().setItem(0, new ItemStack(Material.STONE));
        assertTrue(clickGoesOn(p));
    }

    @Test
    void enableRegistersTheCartridgeRecipeItsCartridgeCannotBePlacedOtherBlocksCan() {
        Player p = at(Host.op());
        // The player joins before the reload so the recipe is discovered for an online player at
        // enable.
        Host.run("reload");
        List<Recipe> recipes = new ArrayList<>();
        Bukkit.getServer().recipeIterator().forEachRemaining(recipes::add);
        // Exactly one recipe is expected on the server.
        assertEquals(1, recipes.size());
        ShapedRecipe r = (ShapedRecipe) recipes.get(0);
        assertEquals("kiwisguns:huelse", r.getKey().toString());
        assertEquals(List.of("EEE", "EEE", "EEE"), List.of(r.getShape()));
        assertEquals(Map.of('E', new ItemStack(Material.BARRIER)), r.getIngredientMap());
        ItemStack cartridge = r.getResult();
        ItemMeta m = cartridge.getItemMeta();
        assertEquals(Material.STRUCTURE_VOID, cartridge.getType());
        assertEquals("Empty ammo cartridge", m.getDisplayName());
        assertEquals(1, m.getCustomModelData());
        assertEquals(List.of("Right click on a", "Crafting Table to", "open a Ammo crafting menu"), m.getLore());
        assertEquals(List.of(r.getKey()), p.getDiscoveredRecipes());
        Block b = world().getBlockAt(p.getLocation());
        // Crafting puts the cartridge in hand; placing it leaves the block air and the cartridge
        // in slot 0.
        Host.act(p, "craft kiwisguns:huelse", "place");
        assertEquals(Material.AIR, b.getType());
        assertEquals(cartridge, p.getInventory().getItem(0));
        p.getInventory().setItem(0, new ItemStack(Material.STONE));
        // Stone, by contrast, is placed and its slot empties.
        Host.act(p, "place");
        assertEquals(Material.STONE, b.getType());
        assertNull(p.getInventory().getItem(0));
        b.setType(Material.AIR);
    }

    @Test
    void aBlewUpDeathBecomesTheMineMessage() {
        Player p = Host.join();
        List<PlayerDeathEvent> died = deaths(p);
        // Only the "blew up" death is rewritten to the mine message; the fall death keeps its own
        // text.
        Host.act(p, "die " + p.getName() + " blew up", "die " + p.getName() + " fell from a high place");
        assertEquals(List.of(p.getName() + " Exploded on an anti-personnel mine =)", p.getName() + " fell from a high place"),
                died.stream().map(PlayerDeathEvent::getDeathMessage).toList());
    }

    @Test
    void aNamedDyeDoesNotDyeASheepAPlainOneDoes() {
        Player p = at(Host.op(), "/guns.rg6");
        List<Entity> before = world().getEntities();
        // The held RG6 is used on a new sheep, which must stay white while the named item is kept.
        Host.act(p, "dye");
        Sheep sheep = since(before, Sheep.class).get(0);
        assertEquals(DyeColor.WHITE, sheep.getColor());
        assertEquals("§6RG6", p.getInventory().getItem(0).getItemMeta().getDisplayName());
        // A plain brown dye must dye the sheep and be used up.
        p.getInventory().setItem(0, new ItemStack(Material.BROWN_DYE));
        Host.act(p, "dye");
        assertEquals(DyeColor.BROWN, sheep.getColor());
        assertNull(p.getInventory().getItem(0));
        sheep.remove();
    }
}
