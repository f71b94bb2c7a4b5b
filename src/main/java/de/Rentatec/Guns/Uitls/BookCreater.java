/*
 * Assembles a three-page written book: a fixed intro page, a table of contents joined from the
 * public Page2 strings, and a changelog page whose text is downloaded on every call. The download
 * runs inside bookOpen and blocks the calling thread, which is why BookCMD calls it from an
 * asynchronous task. The last downloaded text is also kept in the static Message field.
 */
package de.Rentatec.Guns.Uitls;

import de.Rentatec.Main.Server.ItemAllowChecker;

import java.net.MalformedURLException;
import java.net.URL;

import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.BookMeta;

public class BookCreater {
    /**
     * Page 2 is the plain concatenation of these nine strings, so each line supplies its own
     * newline. They are public and non-final, so other code can change them before a book is
     * built.
     */
    public static String Page2_line1 = "         Directory   ";
    public static String Page2_line2 ="###################\n";

    public static String Page2_line3 = "Pages: v\n";
    public static String Page2_line4 = "1: Important note\n";
    public static String Page2_line5 = "2: Table of Contens\n";
    public static String Page2_line6 = "3: Changelog\n";
    public static String Page2_line7 = " ";
    public static String Page2_line8 = " ";
    public static String Page2_line9 = "";
    public static String Message = "";

    public static String Page3_line2 = "";
    public static String Page3_line3 = "";
    public static String Page3_line4 = "";
    public static String Page3_line5 = "";
    public static String Page3_line6 = "";
    public static String Page3_line7 = "";
    public static String Page3_line8 = "";
    public static String Page3_line9 = "";
    public static ItemStack bookOpen() {
        ItemStack book = new ItemStack(Material.WRITTEN_BOOK);
        // The meta of a written book is a BookMeta, so this cast holds.
        BookMeta bookMeta = (BookMeta) book.getItemMeta();

        bookMeta.setTitle("Information about the Plugin");
        bookMeta.setAuthor("PluginAuthor");

        //Page 1
        bookMeta.addPage(ChatColor.RED + "BookWiki " + "\n" +
                "\n" + "\n" +
                ChatColor.GRAY + "Page 2 for Table of Contents" + "\n" + "\n" + "\n" +
                ChatColor.GRAY + "If you have updated the plugin, please do" + ChatColor.GOLD+"/Fileupdate"+ChatColor.GRAY+"to reload the config "
                +ChatColor.BLACK+"("+ChatColor.RED+"note: the old config will be deleted");
        //Page 1
        //Page 2
        bookMeta.addPage(Page2_line1 + Page2_line2 + Page2_line3 + Page2_line4 + Page2_line5
                + Page2_line6 + Page2_line7 + Page2_line8 + Page2_line9
        );
        //Page 2
        //Page 3
        try {
            // MalformedURLException can only come from the constant address here and is rethrown
            // unchecked; errors from the download itself are left to downloadFromServer.
            Message = ItemAllowChecker.downloadFromServer(new URL("https://plugin-site.example/service/changelog.php"));
        } catch (MalformedURLException e) {
            throw new RuntimeException(e);
        }

        bookMeta.addPage("Changelog:   " + "v.1.3.4-Test" + "\n" +
                Message);
        //Page 3
        book.setItemMeta(bookMeta);
        return book;
    }
}
