/*
 * Opens the plugin's information book for a player who runs the command; other senders get
 * nothing.
 */
package de.Rentatec.Guns.Uitls;

import de.Rentatec.Main.main;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;

public class BookCMD implements CommandExecutor {
    @Override
    public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
        if(sender instanceof Player){
            Player player = (Player)sender;
            // The changelog is read off the main thread; the book opens on it when ready.
            Bukkit.getScheduler().runTaskAsynchronously(main.pl, () -> {
                // bookOpen blocks until the changelog download returns, and the finished stack is
                // captured so the follow-up task can use it.
                ItemStack book = BookCreater.bookOpen();
                Bukkit.getScheduler().runTask(main.pl, () -> player.openBook(book));
            });
        }
        return false;
    }
}
