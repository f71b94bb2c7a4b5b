/*
 * Drives the plug-in's commands through Host and checks the items they give, the permission
 * refusals, the served list that switches items off, the config rebuild, dev mode and several
 * utility commands. Players come from Host.op or Host.join, and lines go through Host.act and
 * Host.run. The GUNS, AMMO and OTHERS tables drive the give, refusal and switch-off tests. Each
 * table row is split on '|' into the fields named in its header comment.
 */
package de.Rentatec;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import de.Rentatec.Main.main;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;
import java.util.function.Supplier;
import java.util.stream.Stream;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.entity.Arrow;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.BookMeta;
import org.bukkit.inventory.meta.ItemMeta;
import org.junit.jupiter.api.Test;

/** The commands and their permission checks. */
class CommandTest {
    /**
     * Expected display names start with the gold or grey colour code. LINE is the white rule that
     * frames gun lore at its top and bottom.
     */
    static final String G = ChatColor.GOLD.toString(), GR = ChatColor.GRAY.toString(), LINE = ChatColor.WHITE + "-------------------";
    /** command|name|model|bullet|weight|type|country */
    static final String[] GUNS = {
        "guns.ak|AK-47|1|7,62 \u00D7 39mm|4,3 kg(7.7lb)|Assault rifle|Russia",
        "guns.remington|Remington 870|2|12 gauge|3.6 kg(7.0lb)|Shotgun|USA",
        "guns.hk|HK417|3|7,62 \u00D7 51mm|3,87 kg(8.5lb)|Battle rifle/Designated|Germany",
        "guns.famasf1|Famas F1|5|5,56 x 45|3.61 kg (7.96 lb)|Assault rifle|France",
        "guns.glock17|Glock-17|6|9x19mm|0.625 kg(1.377lb)|HandGun|Austria",
        "guns.mp7|MP7|4|4,6 x 30mm|1,90 kg(4.2lb)|Submachine gun|Germany",
        "guns.rg6|RG6|7|40mm|6.2 kg (13.67 lb)|Revolver grenade launcher|Russia",
        "guns.vis100|FB Vis100|8|9 x 19mm|0,695 kg(1.53lb)|Semi-automatic pistol|Poland"};
    /** command|name|model|amount */
    static final String[] AMMO = {
        "guns.ak.bullet|7,62 x 39mm round|13|30", "guns.remington.bullet|12 gauge|15|8",
        "guns.hk.bullet|" + GR + "(7,62 x 51mm round)|9|10", "guns.famasf1.bullet|5,56 x 45mm round|11|30",
        "guns.glock17.bullet|9x19mm round|12|9", "guns.mp7.bullet|4,6 x 30mm round|10|30",
        "guns.rg6.bullet|" + GR + "40 mm|14|6", "guns.vis100.bullet|9x19mm round|12|9"};
    /**
     * Commands outside the two tables that the refusal test and the served-list test also cover.
     */
    static final String[] OTHERS = {"explosiv.mk2", "explosiv.smoke", "guns.dupstep"};
    /**
     * The address where the served-list test puts its content through Host.serve and clears it
     * afterwards.
     */
    static final String LIST = "guns.example/service/Gun-ListDEV.php";
    /**
     * The plug-in folder and the four config files that the FileUpdate test expects to be deleted
     * and written again.
     */
    static final Path FOLDER = Path.of("plugins/Kiwi's Guns");
    static final String[] FILES = {"Permissions.yml", "Settings.yml", "Damage.yml", "Plugin-Info.yml"};

    /** The messages the player got from these typed lines. */
    private static List<String> said(Player p, String... lines) {
        // Counting messages first lets the slice hold only what these lines produced, even for a
        // player who already has messages.
        int n = p.getMessages().size();
        Host.act(p, lines);
        return p.getMessages().subList(n, p.getMessages().size());
    }

    private static void perm(Player p, String... nodes) {
        for (String node : nodes) {
            // Each node string carries its value, as in "guns.hk true", and is appended to one
            // "perm" line with the player's name.
            Host.run("perm " + p.getName() + " " + node);
        }
    }

    private static ItemMeta meta(Player p, int slot, Material type, int amount) {
        ItemStack item = p.getInventory().getItem(slot);
        // Type and amount are asserted here, so every caller checks them without repeating the
        // checks.
        assertEquals(type, item.getType());
        assertEquals(amount, item.getAmount());
        return item.getItemMeta();
    }

    private static Stream<String> commands(String[] table) {
        // The command is the first field. The pipe is escaped because split takes a regular
        // expression.
        return Arrays.stream(table).map(row -> row.split("\\|")[0]);
    }

    private static long arrowsOf(Player p) {
        // Counts only the arrows whose shooter is this very player object, among all entities of
        // the player's world.
        return p.getWorld().getEntities().stream().filter(e -> e instanceof Arrow a && a.getShooter() == p).count();
    }

    @Test
    void eachGunCommandGivesItsGun() {
        for (String row : GUNS) {
            String[] c = row.split("\\|");
            // The command passed as the last argument labels any failing assertion, so a failure
            // names the gun.
            ItemMeta m = meta(Host.op("/" + c[0]), 0, Material.BROWN_DYE, 1);
            assertEquals(G + c[1], m.getDisplayName(), c[0]);
            assertEquals(Integer.parseInt(c[2]), m.getCustomModelData(), c[0]);
            // Example: the AK row expects model 1 and a seven-line lore: the rule, "RightClick to
            // shoot", bullet, weight, type, country, then the rule again.
            assertEquals(List.of(LINE, GR + "RightClick to shoot", GR + "BulletType: " + c[3], GR + "Weight: " + c[4],
                    GR + "GunType: " + c[5], GR + "Country: " + c[6], LINE), m.getLore(), c[0]);
        }
    }

    @Test
    void eachAmmunitionCommandGivesItsRounds() {
        for (String row : AMMO) {
            String[] c = row.split("\\|");
            // The fourth field is the stack size, for example 30 for the AK rounds and 6 for the
            // RG6 rounds.
            ItemMeta m = meta(Host.op("/" + c[0]), 0, Material.BROWN_DYE, Integer.parseInt(c[3]));
            // Only the HK and RG6 rows expect a grey colour code in the name; the other rows
            // expect the bare text.
            assertEquals(c[1], m.getDisplayName(), c[0]);
            assertEquals(Integer.parseInt(c[2]), m.getCustomModelData(), c[0]);
        }
    }

    @Test
    void explosiveCommandsGiveGrenadesAndTheMine() {
        // The three commands fill slots 0, 1 and 2 in order, and the mine is the only green dye.
        Player p = Host.op("/explosiv.mk2", "/explosiv.pma2", "/explosiv.smoke");
        ItemMeta mk2 = meta(p, 0, Material.BROWN_DYE, 1), pma = meta(p, 1, Material.GREEN_DYE, 1), smoke = meta(p, 2, Material.BROWN_DYE, 1);
        assertEquals(G + "MK2", mk2.getDisplayName());
        assertEquals(17, mk2.getCustomModelData());
        assertEquals(G + "PMA2", pma.getDisplayName());
        String dash = GR + "----------------------";
        assertEquals(List.of(dash, GR + "Place on ground", GR + "Weight: 135g (0.29lbs)", GR + "Explosive weight: 95 grams TNT",
                GR + "Operating pressure: 7 kg (15.4lbs)", dash), pma.getLore());
        assertEquals(G + "L83A1", smoke.getDisplayName());
        assertEquals(16, smoke.getCustomModelData());
    }

    @Test
    void withoutTheNodeANonOperatorIsRefusedEveryItem() {
        Player p = Host.join();
        // Every command from the three lists is typed by a player without nodes. Each must yield
        // exactly the refusal message followed by the command line itself.
        Stream.of(commands(GUNS), commands(AMMO), Arrays.stream(OTHERS)).flatMap(s -> s).forEach(c ->
                assertEquals(List.of(main.perm, "/" + c), said(p, "/" + c), c));
        // No refused command may leave an item behind, so every inventory slot stays empty.
        assertTrue(Arrays.stream(p.getInventory().getContents()).allMatch(Objects::isNull));
    }

    @Test
    void anItemOnTheServedListIsSwitchedOff() {
        // The first served list must switch off the guns and the other commands, and the second
        // list the ammunition commands.
        List<String> guns = new ArrayList<>(commands(GUNS).toList());
        guns.addAll(List.of(OTHERS));
        // Each round pairs the served text, one item name per line, with the space-separated
        // commands that must then be refused.
        String[][] rounds = {
            {"Ak47\nRemigton870\nHK417\nFamasF1\nGlock17\nMP7\nRG6\nVis100\nmk2\nL83A1\nDupstep", String.join(" ", guns)},
            {"Ak47-Bullet\nRemington870-Bullet\nHk417-Bullet\nFamasF1-Bullet\nGlock17-Bullet\nMP7-Bullet\nRG6-Bullet",
                String.join(" ", commands(AMMO).toList())}};
        try {
            for (String[] round : rounds) {
                Host.serve(LIST, round[0]);
                // The reload and a tick run before the checks so the plug-in has read the newly
                // served list.
                Host.run("reload", "tick");
                for (String c : round[1].split(" ")) {
                    // /guns opens the main menu first. The later assertion expects the refused
                    // command to close it as well as give nothing.
                    Player p = Host.op("/guns");
                    assertEquals(List.of(main.ItemWebDisable, "/" + c), said(p, "/" + c), c);
                    assertNull(p.getOpenInventory(), c);
                    assertNull(p.getInventory().getItem(0), c);
                }
            }
        } finally {
            // Clearing the list and main.WebAllow in finally keeps a failure here from switching
            // items off in later tests.
            Host.serve(LIST, "");
            main.WebAllow = "";
        }
    }

    @Test
    void gunsOpensTheMainMenuWithTheGuiNode() {
        Player op = Host.op("/guns"), holder = Host.join(), other = Host.join();
        // Only the holder is granted guns.open.gui; the third player has no node and must be
        // refused.
        perm(holder, "guns.open.gui true");
        Host.act(holder, "/guns");
        for (Player p : List.of(op, holder)) {
            assertEquals(ChatColor.DARK_GRAY + "MainMenu", p.getOpenInventory().getTitle());
        }
        assertEquals(List.of(main.perm, "/guns"), said(other, "/guns"));
        assertNull(other.getOpenInventory());
    }

    @Test
    void zoomFixResetsAnOperatorsZoomOnly() {
        // Both players fire the HK with a left click. The asserts show that this leaves a walk
        // speed of -0.95 and a carved pumpkin helmet until the fix runs, and only the operator's
        // fix takes effect.
        Player op = Host.op("/guns.hk", "left"), other = Host.join();
        perm(other, "guns.hk true");
        Host.act(other, "/guns.hk", "left");
        assertEquals(List.of(main.prefix + "You fix the Zoom.\nPlease Contact the support"), said(op, "/utils.zoom.fix"));
        // 0.2 is Bukkit's default walk speed.
        assertEquals(0.2f, op.getWalkSpeed());
        assertNull(op.getInventory().getHelmet());
        assertEquals(List.of(main.perm, "/utils.zoom.fix"), said(other, "/utils.zoom.fix"));
        assertEquals(-0.95f, other.getWalkSpeed());
        assertEquals(Material.CARVED_PUMPKIN, other.getInventory().getHelmet().getType());
    }

    @Test
    void fileUpdateDeletesAndRebuildsTheConfigFiles() throws IOException {
        Player other = Host.join();
        // A refused /FileUpdate must leave Settings.yml in place, which the next line confirms.
        assertEquals(List.of(main.perm, "/FileUpdate"), said(other, "/FileUpdate"));
        assertTrue(Files.exists(FOLDER.resolve("Settings.yml")));
        try {
            Player p = Host.op("/FileUpdate");
            // Right after the command, all four files are gone.
            for (String f : FILES) {
                assertFalse(Files.exists(FOLDER.resolve(f)), f);
            }
            // Only action-bar texts starting with "Data" are kept, so other bar messages cannot
            // shift the indexes.
            Supplier<List<String>> bar = () -> Host.bar(p).stream().filter(s -> s.startsWith("Data")).toList();
            assertEquals(List.of("Data is now deleted"), bar.get());
            // Timeline from the asserts: the second message appears at tick 20, the files are
            // still missing at tick 39, and the last message arrives at tick 40.
            Host.run("tick 19");
            assertEquals(1, bar.get().size());
            Host.run("tick");
            assertEquals(List.of("Data is now deleted", "Data Will be rebuilt..."), bar.get());
            Host.run("tick 19");
            assertFalse(Files.exists(FOLDER.resolve("Settings.yml")));
            Host.run("tick");
            assertEquals("Data has been Updated!", bar.get().get(2));
            // Each rebuilt file is checked for one of its defaults; the settings file is checked
            // for the pack address that SettingsManager.Settings writes.
            assertTrue(Files.readString(FOLDER.resolve(FILES[0])).contains("GUI: guns.open.gui"));
            assertTrue(Files.readString(FOLDER.resolve(FILES[1])).contains("ResourcePack: https://guns.example/service/ResourcePack.zip"));
            assertTrue(Files.readString(FOLDER.resolve(FILES[2])).contains("HK: 100"));
            assertTrue(Files.readString(FOLDER.resolve(FILES[3])).contains("# Plugin-Version: 1.3.4"));
        } finally {
            Host.run("tick 40"); // the files are back even when an assertion failed early
        }
    }

    @Test
    void devModeTogglesTheTagAndDevGunNeedsIt() {
        Player p = Host.join();
        // Without dev mode, /devgun answers with the not-in-dev-mode message and gives nothing.
        assertEquals(List.of(main.prefix + "You not in Dev Mode!", "/devgun"), said(p, "/devgun"));
        assertNull(p.getInventory().getItem(0));
        // /devmode toggles: the first call adds the gold DEV tag to the tab-list name, and the
        // second call removes it.
        Host.act(p, "/devmode");
        assertEquals("[" + G + "DEV" + ChatColor.WHITE + "] " + p.getName(), p.getPlayerListName());
        Host.act(p, "/devgun");
        ItemMeta gun = meta(p, 0, Material.BROWN_DYE, 1);
        assertEquals(G + "AK-47", gun.getDisplayName());
        // The dev AK uses model 18, unlike the regular AK's model 1.
        assertEquals(18, gun.getCustomModelData());
        Host.act(p, "/devmode");
        assertEquals(p.getName(), p.getPlayerListName());
    }

    @Test
    void texCommandSendsTheSettingsPack() {
        Player p = Host.join();
        // Counting packs before the command shows that it sends exactly one more.
        int n = p.getResourcePacks().size();
        Host.act(p, "/kiwis.tex");
        assertEquals(n + 1, p.getResourcePacks().size());
        assertEquals("https://guns.example/service/ResourcePack.zip", p.getResourcePack());
    }

    @Test
    void bookWikiOpensTheBookWithTheServedChangelog() throws IOException {
        Player p = Host.join("/bookwiki");
        assertEquals(List.of(), p.getOpenedBooks(), "the changelog is read off the main thread first");
        // After one tick the book has been opened.
        Host.run("tick");
        BookMeta book = (BookMeta) p.getOpenedBooks().get(0).getItemMeta();
        assertEquals("Information about the Plugin", book.getTitle());
        // The third page is the changelog heading followed by the served file's lines, joined with
        // no separator.
        assertEquals("Changelog:   v.1.3.4-Test\n" + String.join("",
                Files.readAllLines(Host.SITE.resolve("plugin-site.example/service/changelog.php"))), book.getPages().get(2));
    }

    @Test
    void dupstepGivesItsGun() {
        ItemMeta m = meta(Host.op("/guns.dupstep"), 0, Material.BROWN_DYE, 1);
        assertEquals(G + "Dupstep", m.getDisplayName());
        // Model 5 is the same number the Famas F1 row uses in GUNS.
        assertEquals(5, m.getCustomModelData());
    }

    @Test
    void rpgGivesTheLauncher() {
        assertEquals(G + "RPG (PSRL-1)", meta(Host.op("/guns.rpg"), 0, Material.LIGHT_BLUE_DYE, 1).getDisplayName());
        // Only the console's last message is compared, so earlier console output does not matter.
        Host.run("/guns.rpg");
        List<String> console = Bukkit.getServer().getConsoleSender().getMessages();
        assertEquals("/guns.rpg", console.get(console.size() - 1), "the console gets the usage");
    }

    @Test
    void bugreportTellsAnOperatorTheVersions() {
        // The operator gets these as separate messages in this order, ending with the command
        // line.
        assertEquals(List.of(main.prefix + "Support needs the information so that it can help you explicitly",
                "Minecraft-Version: standin-1.0 (MC: 1.19.4)", "Plugin-Version: 1.3.4", "Java-Version: 1.19",
                "other Plugins[KiwisGuns v1.3.4]", "/bugreport"), said(Host.op(), "/bugreport"));
    }

    @Test
    void changetextSetsTheAkModel() {
        // The AK from /guns.ak starts at model 1; after /changetext it must read 2.
        assertEquals(2, meta(Host.op("/guns.ak", "/changetext"), 0, Material.BROWN_DYE, 1).getCustomModelData());
        assertEquals(List.of("/changetext"), said(Host.op(), "/changetext"), "an empty hand changes nothing");
    }

    @Test
    void devmineGivesThePma2Item() {
        // An amount of 2 in one slot shows that /devmine and /explosiv.pma2 give items that stack
        // together as the same PMA2 item.
        assertEquals(G + "PMA2", meta(Host.op("/devmine", "/explosiv.pma2"), 0, Material.GREEN_DYE, 2).getDisplayName());
    }

    @Test
    void devmineRemoverGivesTheRemover() {
        // The remover's name carries no colour code.
        assertEquals("Dev Mine Remover", meta(Host.op("/devmine.remover"), 0, Material.GREEN_DYE, 1).getDisplayName());
    }

    @Test
    void mp7FiresWithTheUseNodeAlone() {
        Player with = Host.join(), without = Host.join();
        for (Player p : List.of(with, without)) {
            // Both players get the give nodes, receive the MP7 and its rounds, then lose guns.mp
            // again. Only "with" then gains guns.mp.use.
            perm(p, "guns.mp true", "guns.mp.bullet true");
            Host.act(p, "/guns.mp7", "/guns.mp7.bullet");
            perm(p, "guns.mp false");
        }
        perm(with, "guns.mp.use true");
        Host.act(with, "right");
        // Example: the 30 rounds in slot 1 drop to 28 after one right click, which also leaves one
        // arrow shot by that player.
        assertEquals(28, with.getInventory().getItem(1).getAmount());
        assertEquals(1, arrowsOf(with));
        // Without the use node, the shot yields only the refusal message, leaves the 30 rounds
        // untouched and produces no arrow.
        assertEquals(List.of(main.perm), said(without, "right"));
        assertEquals(30, without.getInventory().getItem(1).getAmount());
        assertEquals(0, arrowsOf(without));
    }
}
