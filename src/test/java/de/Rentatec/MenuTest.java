/*
 * Drives the plug-in's chest menus by typing "/guns" and "click" lines for new players through
 * Host, then compares the open view's title, the player's stacks and the chat lines that arrived.
 * NATIONS is shared by three tests: each row holds a nation head's slot in the main menu and the
 * title of the menu it opens, then triples of item slot, display name and amount, read from index
 * 2 in steps of 3. The helpers title, stacks and said turn player state into plain values that
 * assertions can compare, and said counts only the messages added by the given lines.
 */
package de.Rentatec;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;

import de.Rentatec.Main.main;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.InventoryView;
import org.bukkit.inventory.ItemStack;
import org.junit.jupiter.api.Test;

/**
 * The menus: /guns opens the main menu, clicks act on the open menu.
 */
class MenuTest {
    /**
     * Title of the main menu; tests compare against it to tell that a click stayed in, or returned
     * to, the main menu.
     */
    static final String MAIN = "§8MainMenu";
    /**
     * Expected both from the right-click on the texture head (slot 31) and from the first texture
     * book.
     */
    static final String PACK = "https://guns.example/service/ResourcePack.zip";

    /** Each nation: its head's slot in the main menu, its menu's title, then per item: slot, name and amount given. */
    static final Object[][] NATIONS = {
        {5, "§cAu§fstr§cia", 4, "§6Glock-17", 1, 22, "9x19mm round", 9},
        {3, "§0Ge§crma§eny", 4, "§6HK417", 1, 6, "§6MP7", 1, 22, "§7(7,62 x 51mm round)", 10, 24, "4,6 x 30mm round", 30},
        {12, "§fRu§9ss§cia", 4, "§6AK-47", 1, 6, "§6RG6", 1, 22, "7,62 x 39mm round", 30, 24, "§740 mm", 6},
        {14, "§fU§9S§cA", 4, "§6Remington 870", 1, 22, "12 gauge", 8, 17, "§6MK2", 1},
        {2, "§eMac§cedo§enia", 4, "§6PMA2", 1},
        {4, "§9Fr§fan§cce", 4, "§6Famas F1", 1, 22, "5,56 x 45mm round", 30},
        {13, "§fPol§cand", 4, "§6FB Vis100", 1, 22, "9x19mm round", 9},
        {6, "§9Unite§cdkin§fgdom", 4, "§6L83A1", 1},
    };

    /**
     * A null view means no menu is open; textureBooksSendTheirPackAndCloseTheMenu relies on this
     * to see the menu closed.
     */
    private static String title(Player p) {
        InventoryView v = p.getOpenInventory();
        return v == null ? null : v.getTitle();
    }

    /** The player's stacks in slot order, as "name xAmount". */
    private static List<String> stacks(Player p) {
        // Empty slots are skipped, so the list checks order and content but not slot numbers.
        List<String> l = new ArrayList<>();
        for (ItemStack i : p.getInventory().getContents()) {
            if (i != null) {
                l.add(i.getItemMeta().getDisplayName() + " x" + i.getAmount());
            }
        }
        return l;
    }

    /** Runs the player's lines; returns the chat lines they brought. */
    private static List<String> said(Player p, String... lines) {
        // The count taken before the lines run marks where the new messages start; with 3 old
        // messages and 1 new one, the returned list has just that 1 line.
        int n = p.getMessages().size();
        Host.act(p, lines);
        List<String> all = p.getMessages();
        return all.subList(n, all.size());
    }

    /** A non-operator who may open the menu and holds no other node. */
    private static Player guiOnly() {
        // Granting the node through the console "perm" line leaves the player with no operator
        // rights, so item and armour clicks must be refused.
        Player p = Host.join();
        Host.run("perm " + p.getName() + " guns.open.gui true");
        return p;
    }

    @Test
    void mainMenuHeadsOpenTheirMenusOrSendTheirLinks() {
        // An operator is used so that no permission refusal can hide a wrong title.
        Player p = Host.op();
        // The four fixed heads are merged with the NATIONS rows; only o[0] (slot) and o[1] (title)
        // are read, so the item fields of the nation rows are ignored here.
        List<Object[]> opens = new ArrayList<>(List.of(new Object[][] {{30, "§6BattlePlayer"},
            {32, "§7Armor   Ger:ENG:Fra:"}, {17, "§6Fire Ammonation"}, {31, "§7Textures"}}));
        opens.addAll(List.of(NATIONS));
        for (Object[] o : opens) {
            // "/guns" is typed before every click so that each slot is clicked in the main menu
            // and not in the menu the previous click opened.
            Host.act(p, "/guns", "click " + o[0]);
            assertEquals(o[1], title(p), "slot " + o[0]);
        }
        // The first element is what follows "click": a bare slot is a left click, "31 right" a
        // right click on slot 31. Each must send exactly one chat line, the prefix plus the link,
        // and leave the main menu open.
        String[][] links = {{"31 right", PACK}, {"34", "https://support.example/invite"},
            {"34 right", "https://www.spigotmc.org/resources/93315/"}, {"28", "https://plugin-site.example"}};
        for (String[] l : links) {
            Host.act(p, "/guns");
            assertEquals(List.of(main.prefix + l[1]), said(p, "click " + l[0]), l[0]);
            assertEquals(MAIN, title(p));
        }
        // The profile head (18), a black (0) and a red (1) pane: the same view stays, nothing is sent.
        int packs = p.getResourcePacks().size();
        for (int slot : new int[] {18, 0, 1}) {
            Host.act(p, "/guns");
            InventoryView v = p.getOpenInventory();
            // Both a left and a right click are tried on each slot, and together they must add no
            // chat line.
            assertEquals(List.of(), said(p, "click " + slot, "click " + slot + " right"), "slot " + slot);
            // assertSame demands the very same view object, so even reopening an equal menu would
            // fail.
            assertSame(v, p.getOpenInventory(), "slot " + slot);
        }
        assertEquals(packs, p.getResourcePacks().size());
        assertEquals(List.of(), p.getSounds());
        assertEquals(List.of(), stacks(p));
    }

    @Test
    void nationMenusGiveWhatTheyShowAndReturn() {
        // A new operator for each nation makes the stacks list start empty, so want can be built
        // from nothing.
        for (Object[] n : NATIONS) {
            Player p = Host.op("/guns", "click " + n[0]);
            List<String> want = new ArrayList<>();
            // For the Austria row {5, title, 4, "§6Glock-17", 1, 22, "9x19mm round", 9}: i=2
            // clicks slot 4 and expects ["§6Glock-17 x1"], then i=5 clicks 22 and expects that
            // stack plus "9x19mm round x9". Because want accumulates, each click must add exactly
            // one new stack after the earlier ones.
            for (int i = 2; i < n.length; i += 3) {
                Host.act(p, "click " + n[i]);
                want.add(n[i + 1] + " x" + n[i + 2]);
                assertEquals(want, stacks(p), n[1] + " slot " + n[i]);
                // The title must not change: an item click gives the item but keeps the nation
                // menu open.
                assertEquals(n[1], title(p));
            }
            // Slot 18 is clicked as the return button in every nation menu.
            Host.act(p, "click 18");
            assertEquals(MAIN, title(p), n[1] + " Return");
        }
    }

    @Test
    void nationItemsAreRefusedWithoutTheCommandsNode() {
        Player p = guiOnly();
        for (Object[] n : NATIONS) {
            Host.act(p, "/guns", "click " + n[0]);
            for (int i = 2; i < n.length; i += 3) {
                if (n[i + 1].equals("§6PMA2")) {
                    continue; // explosiv.pma2 has no permission check of its own
                }
                // An empty reply is turned into null so the assertion fails with a message naming
                // the slot instead of throwing an index error.
                List<String> got = said(p, "click " + n[i]);
                assertEquals(main.perm, got.isEmpty() ? null : got.get(0), n[1] + " slot " + n[i]);
            }
        }
        // After every refused click across all nations, the player still holds nothing.
        assertEquals(List.of(), stacks(p));
    }

    @Test
    void armorMenuGivesHelmetAndVestByTheirNodes() {
        // Slot 32 of the main menu opens the armour menu; slots 2 and 11 give the helmet and the
        // vest to an operator.
        Player op = Host.op("/guns", "click 32", "click 2", "click 11");
        assertEquals(List.of("§6(Balastic Helmet) x1", "§6(Balastic Vest) x1"), stacks(op));
        Player p = guiOnly();
        Host.act(p, "/guns", "click 32");
        // Without either armour node, each click is refused with one permission line.
        assertEquals(List.of(main.perm, main.perm), said(p, "click 2", "click 11"));
        assertEquals(List.of(), stacks(p));
        // Granting only the helmet node lets slot 2 give the helmet while slot 11 is still
        // refused, so each piece checks its own node.
        Host.run("perm " + p.getName() + " guns.armor.helmet true");
        assertEquals(List.of(main.perm), said(p, "click 2", "click 11"));
        assertEquals(List.of("§6(Balastic Helmet) x1"), stacks(p));
        // Slot 27 leads back from the armour menu to the main menu.
        Host.act(p, "click 27");
        assertEquals(MAIN, title(p));
    }

    @Test
    void battlePlayerPlaysItsDiscAndTheFireMenuOnlyReturns() {
        // Slot 30 opens the BattlePlayer menu and its slot 2 plays the disc while the menu stays
        // open.
        Player p = Host.op("/guns", "click 30", "click 2");
        assertEquals(List.of("MUSIC_DISC_MELLOHI"), p.getSounds());
        assertEquals("§6BattlePlayer", title(p));
        Host.act(p, "click 0");
        assertEquals(MAIN, title(p));
        Host.act(p, "click 17");
        InventoryView fire = p.getOpenInventory();
        // All slots 0 to 35 except 27, the return slot checked afterwards, are clicked left and
        // right; none may send chat or replace the view.
        for (int s = 0; s < 36; s++) {
            if (s != 27) {
                assertEquals(List.of(), said(p, "click " + s, "click " + s + " right"), "slot " + s);
                assertSame(fire, p.getOpenInventory(), "slot " + s);
            }
        }
        // The sound list still holds only the disc, so the fire menu's clicks played nothing.
        assertEquals(List.of("MUSIC_DISC_MELLOHI"), p.getSounds());
        Host.act(p, "click 27");
        assertEquals(MAIN, title(p));
    }

    @Test
    void textureBooksSendTheirPackAndCloseTheMenu() {
        Player p = Host.op("/guns", "click 31");
        // The expected list grows by one link per book clicked and is compared with the player's
        // packs after each book.
        List<String> packs = p.getResourcePacks();
        // Slots 0 and 2 of the texture menu must leave it open.
        Host.act(p, "click 0", "click 2");
        assertEquals("§7Textures", title(p));
        // Slot 1 sends the standard pack and closes the view, hence the null check next.
        Host.act(p, "click 1");
        assertNull(p.getOpenInventory());
        packs.add(PACK);
        assertEquals(packs, p.getResourcePacks());
        // Slot 3 sends the other pack and also closes the menu.
        Host.act(p, "/guns", "click 31", "click 3");
        assertNull(p.getOpenInventory());
        packs.add("https://guns.example/service/ResourcePack-3D.zip");
        assertEquals(packs, p.getResourcePacks());
    }

    @Test
    void noItemCanBeTakenOutOfAnyMenu() {
        // A GUI-only player is used so that the menus are also checked for a non-operator.
        Player p = guiOnly();
        // The empty path stands for the main menu itself; the others are the main-menu slots that
        // open submenus, with the nation heads added below.
        List<String> paths = new ArrayList<>(List.of("", "30", "32", "17", "31"));
        for (Object[] n : NATIONS) {
            paths.add("" + n[0]);
        }
        for (String path : paths) {
            // The menu is reopened for every slot because the previous click may have closed it or
            // switched to another menu; the loop ends when s reaches the size of the menu just
            // opened.
            for (int s = 0;; s++) {
                Host.act(p, "/guns");
                if (!path.isEmpty()) {
                    Host.act(p, "click " + path);
                }
                // The top inventory is the menu itself, not the player's own inventory.
                Inventory menu = p.getOpenInventory().getTopInventory();
                if (s == menu.getSize()) {
                    break;
                }
                ItemStack item = menu.getItem(s);
                if (item == null) {
                    continue;
                }
                // The copy is taken before the click, since the click may change or empty the
                // slot's stack.
                ItemStack copy = new ItemStack(item);
                Host.act(p, "click " + s);
                String where = "menu at \"" + path + "\", slot " + s;
                assertEquals(copy, menu.getItem(s), where);
                for (ItemStack mine : p.getInventory().getContents()) {
                    // isSimilar ignores the amount, so any stack of the same item in the player's
                    // inventory fails, whatever its size.
                    assertFalse(mine != null && mine.isSimilar(copy), where);
                }
            }
        }
    }
}
