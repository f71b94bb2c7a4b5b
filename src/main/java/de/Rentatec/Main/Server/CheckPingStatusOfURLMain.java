package de.Rentatec.Main.Server;

import de.Rentatec.Guns.Config.Settings.SettingsManager;
import de.Rentatec.Guns.Listener.PlayerJoin;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Asks the texture server for the resource pack and tells every player whether it answers.
 */
public class CheckPingStatusOfURLMain {

	public static void check() {
		try {
			// A malformed URL is also an IOException and so counts as offline. getResponseCode
			// blocks until the server answers or the connection fails.
			HttpURLConnection connection = (HttpURLConnection) new URL(SettingsManager.get("Setting.General.ResourcePack")).openConnection();
			// Only a 200 counts as online; any other status or no answer is a technical issue.
			if (connection.getResponseCode() == 200) {
				PlayerJoin.TexturesOnline();
				return;
			}
		} catch (IOException e) {
			// No answer at all
		}
		PlayerJoin.TexturesOffline();
	}
}
