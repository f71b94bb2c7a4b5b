/*
 * Plugin entry point: onEnable wires everything up once, in order. It stores itself in pl, which
 * every scheduled task uses, starts an hourly background download of the gun allow list and a
 * one-shot download of a console message, writes the config files, loads listeners, registers each
 * command executor, adds crafting recipes and schedules a daily update check. The static strings
 * prefix, perm and ItemWebDisable are shared message texts read by other classes, while WebAllow
 * and Message hold the latest downloaded texts.
 */
package de.Rentatec.Main;

import de.Rentatec.Guns.Config.ConfigUpdate;
import de.Rentatec.Guns.Config.Damage.CreateDamage;
import de.Rentatec.Guns.Config.Info.CreateInfo;
import de.Rentatec.Guns.Config.Permissions.CreatePermissions;
import de.Rentatec.Guns.Config.Settings.CreateSettings;
import de.Rentatec.Guns.Config.Settings.SettingsManager;
import de.Rentatec.Guns.Listener.LoopTeam;
import de.Rentatec.Guns.Listener.UpdateChecker;
import de.Rentatec.Guns.Nations.Austria.Guns.CMD.Bullet.Glock_17_Bullet_CMD;
import de.Rentatec.Guns.Nations.Austria.Guns.CMD.Glock_17;
import de.Rentatec.Guns.Nations.France.Guns.CMD.Bullets.Famasf1_Bullet_cmd;
import de.Rentatec.Guns.Nations.France.Guns.CMD.FamasF1_CMD;
import de.Rentatec.Guns.Nations.Fun.Guns.CMD.Dupstep;
import de.Rentatec.Guns.Nations.Germany.Guns.CMD.Bullet.HK_Bullet_CMD;
import de.Rentatec.Guns.Nations.Germany.Guns.CMD.Bullet.MP7_Bullet_CMD;
import de.Rentatec.Guns.Nations.Germany.Guns.CMD.HK417_CMD;
import de.Rentatec.Guns.Nations.Germany.Guns.CMD.MP7_CMD;
import de.Rentatec.Guns.Nations.Macedonia.Mines.CMD.PMA2_CMD;
import de.Rentatec.Guns.Nations.Poland.Guns.CMD.Vis100_CMD;
import de.Rentatec.Guns.Nations.Russia.Guns.CMD.Bullet.Dev_AK_Bullet_CMD;
import de.Rentatec.Guns.Nations.Russia.Guns.CMD.Bullet.RG6_Bullet_CMD;
import de.Rentatec.Guns.Nations.Russia.Guns.CMD.Dev_AK_CMD;
import de.Rentatec.Guns.Nations.Russia.Guns.CMD.RG6_CMD;
import de.Rentatec.Guns.Nations.USA.Granate.mk2_cmd;
import de.Rentatec.Guns.Nations.USA.Guns.CMD.Bullet.Dev_Remington_Bullet_CMD;
import de.Rentatec.Guns.Nations.USA.Guns.CMD.Dev_Remington_CMD;
import de.Rentatec.Guns.Nations.USA.RocketLauncher.RPG_CMD;
import de.Rentatec.Guns.Nations.UnitedKingdom.Grenade.L83A1_CMD;
import de.Rentatec.Guns.Uitls.BookCMD;
import de.Rentatec.Guns.Uitls.BookCreater;
import de.Rentatec.Guns.Uitls.CMD.Textures;
import de.Rentatec.Guns.Uitls.Dev.DEVGUN;
import de.Rentatec.Guns.Uitls.Dev.DEVMODE;
import de.Rentatec.Guns.Uitls.Dev.NewMine.GetItem.Itemremove;
import de.Rentatec.Guns.Uitls.Dev.NewMine.GetItem.item;
import de.Rentatec.Guns.Uitls.Dev.changetext;
import de.Rentatec.Guns.Uitls.Fix.Zoom_fix;
import de.Rentatec.Guns.Uitls.Fix.bugreport;
import de.Rentatec.Guns.Uitls.Guns_inv_open_CMD;
import de.Rentatec.Main.Loader.Loader_Listener;
import de.Rentatec.Main.Server.CheckPingStatusOfURLMain;
import de.Rentatec.Main.Server.ItemAllowChecker;
import de.Rentatec.Survival.rezepte.bauzunehoer.Huelse;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.Collection;
import java.util.logging.Logger;

import net.md_5.bungee.api.ChatMessageType;
import net.md_5.bungee.api.chat.TextComponent;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.NamespacedKey;
import org.bukkit.entity.Player;
import org.bukkit.event.Listener;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.Plugin;
import org.bukkit.plugin.java.JavaPlugin;

public class main extends JavaPlugin implements Listener {
/**
 * Assigned at the start of onEnable; every scheduler call below passes it as the owning plugin, so
 * it must be set before them.
 */
public static Plugin pl;


	//Text
	public static Collection<NamespacedKey> collection = new ArrayList<>();
	
	//Prefix
	public static String prefix = "[§c" + "Kiwi's Guns" + "§f] ";
	/**
	 * Shared no-permission reply, sent for example by Zoom_fix.
	 */
	public static String perm = prefix +  ChatColor.RED + "You don't have the permission to do that!";
	public static String ItemWebDisable =  prefix +  "This item/Command is under maintence" + "\n" + prefix + "https://guns.example/service/Gun-ListDEV.php";



	/**
	 * Replaced by the hourly download task and keeps its initial value until the first download
	 * completes.
	 */
	public static String WebAllow = "";

	/**
	 * Set once by the start-up download, then printed to the console.
	 */
	public static String Message = "";


	@Override
	public void onEnable() {
		pl = this;


		// Off the main thread, so a slow or failing web server does not hold up the server.
		Bukkit.getScheduler().runTaskTimerAsynchronously(pl,new Runnable() {		
			
			@Override
			public void run() {
	            try {
	            	// Runs on a worker thread; each run replaces the whole allow list with the
	            	// freshly downloaded text.
	            	WebAllow = ItemAllowChecker.downloadFromServer(new URL("https://guns.example/service/Gun-ListDEV.php"));
				} catch (MalformedURLException e) {

					// The URL is a constant, so this fires only if that literal is malformed;
					// run() cannot declare the checked exception, so it is rethrown unchecked.
					throw new RuntimeException(e);
				}
				String message = "Gun list is now refreshed";
	            // Every online player gets the refresh notice in the action bar each time the list
	            // is reloaded.
	            for (Player p : Bukkit.getOnlinePlayers()) {            
	            	p.spigot().sendMessage(ChatMessageType.ACTION_BAR, TextComponent.fromLegacyText(message));
	            }
	             
				
	            }
			},0,72000); //1 hour (20*3600)
		// The start message is read off the main thread and printed when it arrives, so a slow or
		// failing web server neither holds up nor stops the enable.
		Bukkit.getScheduler().runTaskAsynchronously(pl, new Runnable() {
			@Override
			public void run() {
				try {
					Message = ItemAllowChecker.downloadFromServer(new URL("https://guns.example/service/text.php"));
				} catch (MalformedURLException e) {

					throw new RuntimeException(e);
				}

				// Printed from the worker thread as soon as the text arrives, so it may appear
				// after the banner below.
				Bukkit.getServer().getConsoleSender().sendMessage(prefix + Message);
			}
		});
		// The banner prints right away, without waiting for either download.
		Bukkit.getServer().getConsoleSender().sendMessage("" + ChatColor.GREEN + "     Optimization update          ");
		Bukkit.getServer().getConsoleSender().sendMessage(" ,--^----------,--------,-----,-------^--,");
		Bukkit.getServer().getConsoleSender().sendMessage(" | |||||||||   `--------'     |          O");
		Bukkit.getServer().getConsoleSender().sendMessage(" `+---------------------------^----------|");
		Bukkit.getServer().getConsoleSender().sendMessage("   `\\_,-------, _________________________|");
		Bukkit.getServer().getConsoleSender().sendMessage("     / XXXXXX /`|     /   " + ChatColor.GREEN + "Kiwis-Guns");
		// The version shown is read from the plugin description.
		Bukkit.getServer().getConsoleSender().sendMessage("    / XXXXXX /  `\\   /   " + ChatColor.GREEN + "Version: " + this.getDescription().getVersion());
		Bukkit.getServer().getConsoleSender().sendMessage("   / XXXXXX /\\______(  " + ChatColor.GREEN + "by ExampleAuthor");
		Bukkit.getServer().getConsoleSender().sendMessage("  / XXXXXX /");
		Bukkit.getServer().getConsoleSender().sendMessage(" / XXXXXX /");
		Bukkit.getServer().getConsoleSender().sendMessage("(________(");
		Bukkit.getServer().getConsoleSender().sendMessage(" `------'");


		// Laden von Dateien.
		CreatePermissions.CreatePermissions();
		// Config files are written before the listener loader runs and before the ShowTeam and
		// BookWiki settings are read below.
		CreateSettings.CreateSettings();
		CreateDamage.CreateDamage();
		CreateInfo.CreateInfo();

		Loader_Listener loader = new Loader_Listener();
		loader.Load();




		if(SettingsManager.getbo("Setting.General.ShowTeam")) {
		LoopTeam.onTeam();
		}
		// Only operators already online, for example after a reload, get the wiki book opened.
		for(Player p : Bukkit.getOnlinePlayers()) {
			if(p.isOp()) {
				if(SettingsManager.getbo("Settings.General.BookWiki") == true) {
					// The changelog is read off the main thread; the book opens on it when ready.
					Bukkit.getScheduler().runTaskAsynchronously(pl, () -> {
						ItemStack book = BookCreater.bookOpen();
						// The book is built on a worker thread, but opening it is a player action,
						// so it is handed back to the main thread.
						Bukkit.getScheduler().runTask(pl, () -> p.openBook(book));
					});
				}
			}
		}
        // Commands
		getCommand("guns.ak").setExecutor(new Dev_AK_CMD());
		// Each name passed to getCommand must be declared in plugin.yml; otherwise getCommand
		// returns null, setExecutor throws, and the rest of onEnable is skipped.
		getCommand("guns.ak.bullet").setExecutor(new Dev_AK_Bullet_CMD());
		// Utils
		getCommand("guns").setExecutor(new Guns_inv_open_CMD());
		getCommand("guns.remington").setExecutor(new Dev_Remington_CMD());
		getCommand("guns.remington.bullet").setExecutor(new Dev_Remington_Bullet_CMD());
		getCommand("guns.hk").setExecutor(new HK417_CMD());
		getCommand("guns.hk.bullet").setExecutor(new HK_Bullet_CMD());
		getCommand("guns.famasf1").setExecutor(new FamasF1_CMD());
		getCommand("guns.famasf1.bullet").setExecutor(new Famasf1_Bullet_cmd());
		getCommand("utils.zoom.fix").setExecutor(new Zoom_fix());
		getCommand("guns.glock17").setExecutor(new Glock_17());
		getCommand("guns.glock17.bullet").setExecutor(new Glock_17_Bullet_CMD());

		getCommand("explosiv.mk2").setExecutor(new mk2_cmd());
		getCommand("explosiv.pma2").setExecutor(new PMA2_CMD());
		getCommand("FileUpdate").setExecutor(new ConfigUpdate());

		getCommand("guns.mp7").setExecutor(new MP7_CMD());
		getCommand("guns.mp7.bullet").setExecutor(new MP7_Bullet_CMD());
		getCommand("guns.rg6").setExecutor(new RG6_CMD());
		getCommand("guns.rg6.bullet").setExecutor(new RG6_Bullet_CMD());

		getCommand("guns.vis100").setExecutor(new Vis100_CMD());
		getCommand("guns.vis100.bullet").setExecutor(new Glock_17_Bullet_CMD());

		getCommand("explosiv.smoke").setExecutor(new L83A1_CMD());


		getCommand("devmode").setExecutor(new DEVMODE());
		getCommand("devgun").setExecutor(new DEVGUN());

		getCommand("kiwis.tex").setExecutor(new Textures());

		getCommand("bookwiki").setExecutor(new BookCMD());

		getCommand("guns.dupstep").setExecutor(new Dupstep());
		getCommand("guns.rpg").setExecutor(new RPG_CMD());
		getCommand("bugreport").setExecutor(new bugreport());
		getCommand("changetext").setExecutor(new changetext());
		// devmine and devmine.remover hand out the two items the mine listener reacts to.
		getCommand("devmine").setExecutor(new item());
		getCommand("devmine.remover").setExecutor(new Itemremove());



		// Each online player gets the header, and CheckPingStatusOfURLMain.check() runs once per
		// player; a failure is only printed, so the loop and the enable carry on.
		for(Player p : Bukkit.getOnlinePlayers()) {
			p.sendMessage("______________________________________________");
			p.sendMessage("" + ChatColor.GOLD + "                   Kiwi's Gun's               ");
			try {
				CheckPingStatusOfURLMain.check();
			} catch (Exception e){
			    e.printStackTrace();
			}


		}

		Huelse.crafting();
		// Only players online now discover the keys; anyone joining later is not covered here.
		for(Player p : Bukkit.getOnlinePlayers()) {
			for(NamespacedKey key : collection) {
				p.discoverRecipe(key);
			}
		}


		// updater system

		final Logger logger = this.getLogger();
		// Runs on the main thread, first at once and then on the interval below; UpdateChecker
		// receives the plugin and the number 93315 and passes a version string to the callback.
		Bukkit.getScheduler().scheduleSyncRepeatingTask(pl, new Runnable() {
     	   @Override
     	   public void run() {

     		  new UpdateChecker(
     	                (JavaPlugin) pl, 93315)
     	                .getVersion(version -> {
     	                // Versions compare ignoring case; on a match the check only logs and
     	                // closes the players' message frame with a separator line.
     	                if (pl.getDescription().getVersion().equalsIgnoreCase(version)) {
     	                     logger.info("There is not a new update available.");
     	                    for(Player p : Bukkit.getOnlinePlayers()) {
     	                    	p.sendMessage("______________________________________________");
     	                    }
     	                } else {
     	                    // Any other string, even an older version, is reported as a new
     	                    // update, shown as current > fetched.
     	                    logger.info("There is a new update available." + ChatColor.WHITE + main.this.getDescription().getVersion() + " > " + version);
     	                    for(Player p : Bukkit.getOnlinePlayers()) {
 	                    	   p.sendMessage(ChatColor.DARK_RED + "There is a new update available. " + ChatColor.WHITE + main.this.getDescription().getVersion() + " > " + version);
 	                    	   p.sendMessage("______________________________________________");
     	                    }
     	                }
     	            });   
     	   }  
		}, 0, 1728000); //once a day (20*86400)

		}
}
