/*
 * Hooks the plugin's gameplay handlers into Bukkit and resets the tab-list names of players
 * already online. Load builds one new instance of each handler class and passes it to Bukkit's
 * plugin manager under the plugin object stored in main.pl, so that plugin must already be
 * enabled, since Bukkit refuses to register events for a disabled plugin. After registration, it
 * walks the current online players once.
 */
package de.Rentatec.Main.Loader;

import de.Rentatec.Guns.Armour.Events.InvClickArmor;
import de.Rentatec.Guns.BattlePlayer.InvClickPlayer;
import de.Rentatec.Guns.Inventorys.Events.InvClickFire;
import de.Rentatec.Guns.Inventorys.Events.InvClickMainMenu;
import de.Rentatec.Guns.Listener.Blockplacelistener;
import de.Rentatec.Guns.Listener.DeathMessage;
import de.Rentatec.Guns.Listener.DyeWoolListener;
import de.Rentatec.Guns.Listener.Entity_Listener;
import de.Rentatec.Guns.Listener.JoinListener;
import de.Rentatec.Guns.Listener.PlayerJoin;
import de.Rentatec.Guns.Nations.Austria.Events.InvClickAustria;
import de.Rentatec.Guns.Nations.Austria.Guns.Function.Glock17_Functions;
import de.Rentatec.Guns.Nations.France.Events.InvClickFrance;
import de.Rentatec.Guns.Nations.France.Guns.Functions.Famas_Function;
import de.Rentatec.Guns.Nations.Germany.Events.InvClickGermany;
import de.Rentatec.Guns.Nations.Germany.Guns.Function.HK417_Functions;
import de.Rentatec.Guns.Nations.Germany.Guns.Function.MP7_Functions;
import de.Rentatec.Guns.Nations.Macedonia.Events.InvClickMacedonia;
import de.Rentatec.Guns.Nations.Macedonia.Mines.Functions.PMA2_Function;
import de.Rentatec.Guns.Nations.Poland.Events.InvClickPoland;
import de.Rentatec.Guns.Nations.Poland.Guns.Function.Vis100_Functions;
import de.Rentatec.Guns.Nations.Russia.Events.InvClickRussia;
import de.Rentatec.Guns.Nations.Russia.Guns.Function.AK47_Functions;
import de.Rentatec.Guns.Nations.Russia.Guns.Function.RG6_Explo;
import de.Rentatec.Guns.Nations.Russia.Guns.Function.RG6_Function;
import de.Rentatec.Guns.Nations.USA.Events.InvClickUSA;
import de.Rentatec.Guns.Nations.USA.Granate.mk2_explo;
import de.Rentatec.Guns.Nations.USA.Granate.mk_function;
import de.Rentatec.Guns.Nations.USA.Guns.Function.Remington870_Functions;
import de.Rentatec.Guns.Nations.UnitedKingdom.Events.InvClickUK;
import de.Rentatec.Guns.Nations.UnitedKingdom.Functions.SmokeFunction;
import de.Rentatec.Guns.Nations.UnitedKingdom.Functions.SmokeListner;
import de.Rentatec.Guns.Uitls.Dev.NewMine.Func.func;
import de.Rentatec.Main.main;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.bukkit.plugin.PluginManager;

/**
 * Holds no fields; each Load call creates its own handler instances, so nothing is shared between
 * calls.
 */
public class Loader_Listener {
	
	
	/**
	 * Each call registers a complete new set of handlers, so calling Load a second time would make
	 * every event run through two copies of each handler.
	 */
	public void Load() {
		
		
	// Every registration below goes through this one manager and is tied to main.pl, so Bukkit
	// drops all of these handlers together when the plugin is disabled.
	PluginManager manager = Bukkit.getPluginManager();
		
		// registerEvents scans the given object for its @EventHandler methods and subscribes each
		// one to the event type of its parameter; a class with no such methods adds nothing.
		manager.registerEvents(new Remington870_Functions(), main.pl);
		manager.registerEvents(new AK47_Functions(), main.pl);
		manager.registerEvents(new MP7_Functions(), main.pl);
		manager.registerEvents(new InvClickMainMenu(), main.pl);
		manager.registerEvents(new InvClickPlayer(), main.pl);
		manager.registerEvents(new Blockplacelistener(), main.pl);
		manager.registerEvents(new Entity_Listener(), main.pl);
		manager.registerEvents(new JoinListener(), main.pl);
		manager.registerEvents(new HK417_Functions(), main.pl);
		manager.registerEvents(new Glock17_Functions(), main.pl);
		manager.registerEvents(new mk2_explo(), main.pl);
		manager.registerEvents(new mk_function(), main.pl);
		manager.registerEvents(new PlayerJoin(), main.pl);
		manager.registerEvents(new Famas_Function(), main.pl);
		manager.registerEvents(new PMA2_Function(), main.pl);
		manager.registerEvents(new DeathMessage(), main.pl);
		manager.registerEvents(new RG6_Function(), main.pl);
		manager.registerEvents(new RG6_Explo(), main.pl);
		manager.registerEvents(new Vis100_Functions(), main.pl);
		manager.registerEvents(new DyeWoolListener(), main.pl);
		manager.registerEvents(new SmokeListner(), main.pl);
		manager.registerEvents(new SmokeFunction(), main.pl);
		manager.registerEvents(new InvClickAustria(), main.pl);
		manager.registerEvents(new InvClickGermany(), main.pl);
		manager.registerEvents(new InvClickRussia(), main.pl);
		manager.registerEvents(new InvClickUSA(), main.pl);
		manager.registerEvents(new InvClickMacedonia(), main.pl);
		manager.registerEvents(new InvClickFrance(), main.pl);
		manager.registerEvents(new InvClickPoland(), main.pl);
		manager.registerEvents(new InvClickUK(), main.pl);
		manager.registerEvents(new InvClickArmor(), main.pl);
		manager.registerEvents(new func(), main.pl);
		manager.registerEvents(new InvClickFire(), main.pl);
		
		// Runs only once, when Load is called, so it covers only players online at that moment,
		// for example after a reload; players who join later are not touched here.
		for(Player p : Bukkit.getOnlinePlayers()) {
			// getPlayer() on an online Player returns that same player, so this sets the tab-list
			// entry to the bare account name and replaces any custom list name set before.
			p.setPlayerListName("" + p.getPlayer().getName());
		}	
		
	}
}
