package de.Rentatec;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import de.Rentatec.Main.main;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.logging.Handler;
import java.util.logging.LogRecord;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.junit.jupiter.api.Test;

/**
 * main.onEnable: config files, start message, the switched-off list, the update check, tab names
 * and the texture-server check.
 */
class StartTest {
    /**
     * Resolved against the server's working directory, where Host deletes the plugins folder
     * first, so these files come from this run's enable.
     */
    static final Path FOLDER = Path.of("plugins/Kiwi's Guns");

    @Test
    void enableWritesConfigFilesAndPrintsTheStartMessage() throws IOException {
        // One tick is run first so that work scheduled at enable has happened before main.Message
        // is read.
        Host.run("tick");
        assertEquals("Welcome to Kiwi's Guns, have fun!", main.Message);
        assertTrue(Bukkit.getServer().getConsoleSender().getMessages().contains(main.prefix + main.Message));
        String settings = Files.readString(FOLDER.resolve("Settings.yml"));
        assertTrue(settings.contains("ResourcePack: https://guns.example/service/ResourcePack.zip"), settings);
        assertTrue(settings.contains("ResourcePack-Performance: https://guns.example/service/ResourcePack-3D.zip"), settings);
        assertTrue(settings.contains("WorldName: world"), settings);
        assertTrue(Files.readString(FOLDER.resolve("Permissions.yml")).contains("GUI: guns.open.gui"));
        assertTrue(Files.readString(FOLDER.resolve("Damage.yml")).contains("HK: 100"));
        String info = Files.readString(FOLDER.resolve("Plugin-Info.yml"));
        assertTrue(info.contains("# Plugin-Version: 1.3.4") && info.contains("# Author: [ExampleAuthor]"), info);
        // The text file's content is saved so the finally block can restore it; deleting it checks
        // that enable still completes when that file cannot be read.
        String text = Files.readString(Host.SITE.resolve("guns.example/service/text.php"));
        Host.serve("guns.example/service/text.php", null);
        try {
            Host.run("reload", "tick");
            assertTrue(main.pl.isEnabled(), "enabled without the start message");
        } finally {
            Host.serve("guns.example/service/text.php", text);
        }
    }

    @Test
    void switchedOffListIsReadAndAnnounced() {
        Player p = Host.join();
        // Two lines in the file are expected in WebAllow joined with no separator: "HK417" and
        // "RG6" become "HK417RG6".
        Host.serve("guns.example/service/Gun-ListDEV.php", "HK417\nRG6");
        try {
            Host.run("reload", "tick");
            assertEquals("HK417RG6", main.WebAllow);
            assertTrue(Host.bar(p).contains("Gun list is now refreshed"));
        } finally {
            // Both the file and the static field are reset to empty so later tests start with no
            // gun switched off.
            Host.serve("guns.example/service/Gun-ListDEV.php", "");
            main.WebAllow = "";
        }
    }

    /** The log lines of the update check at the next tick after a reload. */
    private static List<String> updateCheck() {
        List<String> log = new ArrayList<>();
        Handler h = new Handler() {
            @Override
            public void publish(LogRecord record) {
                log.add(record.getMessage());
            }

            @Override
            public void flush() {
            }

            @Override
            public void close() {
            }
        };
        // The handler is added after the reload, so only lines logged at the following tick are
        // captured; removing it in finally keeps it off the logger even if the tick throws.
        Host.run("reload");
        main.pl.getLogger().addHandler(h);
        try {
            Host.run("tick");
        } finally {
            main.pl.getLogger().removeHandler(h);
        }
        return log;
    }

    @Test
    void updateCheckWithTheSameVersion() {
        assertEquals(List.of("There is not a new update available."), updateCheck());
    }

    @Test
    void updateCheckWithANewerVersionTellsThePlayers() {
        Player p = Host.join();
        // A version one step above the one written in Plugin-Info.yml, so the check must report an
        // update.
        Host.serve("api.spigotmc.org/legacy/update.php", "1.3.5\n");
        try {
            assertEquals(List.of("There is a new update available.§f1.3.4 > 1.3.5"), updateCheck());
            assertTrue(Host.chat(p).contains("There is a new update available. 1.3.4 > 1.3.5"), Host.chat(p).toString());
        } finally {
            Host.serve("api.spigotmc.org/legacy/update.php", "1.3.4");
        }
    }

    @Test
    void updateCheckThatCannotReadLogsWhy() {
        // With the file deleted the fetch fails, and exactly one log line starting with the fixed
        // text is expected.
        Host.serve("api.spigotmc.org/legacy/update.php", null);
        try {
            List<String> log = updateCheck();
            assertEquals(1, log.size());
            assertTrue(log.get(0).startsWith("Unable to check for updates: "), log.get(0));
        } finally {
            Host.serve("api.spigotmc.org/legacy/update.php", "1.3.4");
        }
    }

    @Test
    void tabNameShowsTheNationOfTheGunInHand() {
        // The operator gets the Glock through its command; after a tick the list name carries
        // Austria's coloured name in brackets.
        Player p = Host.op("/guns.glock17");
        Host.run("tick");
        assertEquals("[§cAu§fstr§cia§f] " + p.getName(), p.getPlayerListName());
        // Holding another hotbar slot, with no gun in hand, must reset the list name to the bare
        // player name at the next tick.
        Host.act(p, "hold 1");
        Host.run("tick");
        assertEquals(p.getName(), p.getPlayerListName());
    }

    @Test
    void joinChecksTheTextureServer() {
        // A player joining against the stock site is told the texture servers are online.
        Player online = Host.join();
        assertTrue(Host.chat(online).contains("[Kiwi's Guns]  Texture servers are online"), Host.chat(online).toString());
        // Deleting the pack file makes the check fail for the next player; it is restored as an
        // empty file.
        Host.serve("guns.example/service/ResourcePack.zip", null);
        try {
            Player off = Host.join();
            assertTrue(Host.chat(off).containsAll(List.of("[Kiwi's Guns] Check servers...",
                    "[Kiwi's Guns] Servers are currently experiencing a technical issue!")), Host.chat(off).toString());
        } finally {
            Host.serve("guns.example/service/ResourcePack.zip", "");
        }
    }
}
