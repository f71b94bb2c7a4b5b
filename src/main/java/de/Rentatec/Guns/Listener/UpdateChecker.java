package de.Rentatec.Guns.Listener;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.Scanner;
import java.util.function.Consumer;

import org.bukkit.Bukkit;
import org.bukkit.plugin.java.JavaPlugin;

/**
 * Reads the newest version of a resource from Spigot's update API.
 */
public class UpdateChecker {

    private final JavaPlugin plugin;
    /**
     * The Spigot resource number that is appended to the update query.
     */
    private final int resourceId;

    public UpdateChecker(JavaPlugin plugin, int resourceId) {
        this.plugin = plugin;
        this.resourceId = resourceId;
    }

    /**
     * Runs asynchronously; the consumer gets the first line of the answer, and is not called when
     * the read fails.
     */
    public void getVersion(final Consumer<String> consumer) {
        // The consumer runs on the async thread. Anything it does with the Bukkit API must be
        // scheduled back onto the main thread.
        Bukkit.getScheduler().runTaskAsynchronously(this.plugin, () -> {
            try (InputStream inputStream = new URL("https://api.spigotmc.org/legacy/update.php?resource=" + this.resourceId).openStream();
                 Scanner scanner = new Scanner(inputStream)) {
                // An empty answer means the consumer is not called.
                if (scanner.hasNextLine()) {
                    consumer.accept(scanner.nextLine());
                }
            } catch (IOException exception) {
                plugin.getLogger().info("Unable to check for updates: " + exception.getMessage());
            }
        });
    }
}
