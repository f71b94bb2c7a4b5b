package de.Rentatec;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Comparator;
import java.util.List;
import java.util.stream.Stream;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.entity.Player;

import standin.Console;
import standin.WebService;

/**
 * The tests' shared fixture, one per JVM (working directory target/server): the web stand-in on
 * a copy of stubs/web/site that tests may change, and the server with the plug-in loaded from its
 * plugin.yml and enabled, as stubs/run-server starts them. Each test joins fresh players.
 */
final class Host {
    static final Path SITE = Path.of("../site").toAbsolutePath().normalize();
    static final Console console;
    private static int joined;

    static {
        try {
            // Both trees are wiped first, so every JVM starts from the checked-in site and with no
            // config files left from an earlier run.
            delete(Path.of("plugins"));
            delete(SITE);
            try (Stream<Path> files = Files.walk(Path.of("../../stubs/web/site"))) {
                for (Path from : (Iterable<Path>) files::iterator) {
                    // Files.walk yields each directory before its contents, so a directory is
                    // copied (created) before its files. Joining by string lets paths from the
                    // source tree resolve under SITE.
                    Files.copy(from, SITE.resolve(Path.of("../../stubs/web/site").relativize(from).toString()));
                }
            }
            WebService.start(SITE, 443);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        console = new Console(System.out);
    }

    private Host() {
    }

    private static void delete(Path path) throws IOException {
        if (Files.exists(path)) {
            try (Stream<Path> files = Files.walk(path)) {
                // Reverse order puts every path ahead of its parent, so a directory is already
                // empty when it is deleted.
                for (Path p : files.sorted(Comparator.reverseOrder()).toList()) {
                    Files.delete(p);
                }
            }
        }
    }

    /** Runs typed console lines. */
    static void run(String... lines) {
        for (String line : lines) {
            console.run(line);
        }
    }

    /** A player joins who has never been online; typed lines follow with its name in front. */
    static Player join(String... lines) {
        // The counter is pre-incremented, so names run P1, P2, ... and never repeat within the
        // JVM. Each name has therefore never been online.
        String name = "P" + ++joined;
        run("join " + name);
        Player p = Bukkit.getPlayerExact(name);
        act(p, lines);
        return p;
    }

    /** A fresh operator. */
    static Player op(String... lines) {
        Player p = join();
        run("op " + p.getName());
        act(p, lines);
        return p;
    }

    /** Typed lines of this player: "/guns", "right", "click 3" ... */
    static void act(Player p, String... lines) {
        for (String line : lines) {
            run(p.getName() + " " + line);
        }
    }

    /** Writes a file of the web stand-in's copy; null deletes it. */
    static void serve(String path, String content) {
        try {
            if (content == null) {
                // A missing file lets a test make a request fail. Callers restore the file
                // afterwards, because the copy is shared by every later test.
                Files.deleteIfExists(SITE.resolve(path));
            } else {
                Files.writeString(SITE.resolve(path), content);
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** Chat lines the player got, colour codes stripped. */
    static List<String> chat(Player p) {
        return p.getMessages().stream().map(ChatColor::stripColor).toList();
    }

    /** Action-bar lines the player got, colour codes stripped. */
    static List<String> bar(Player p) {
        return p.getActionBars().stream().map(ChatColor::stripColor).toList();
    }
}
