/*
 * Makes sure the plug-in folder and its settings file exist. The file is filled with defaults only
 * when it is first created, so an existing file keeps its values.
 */
package de.Rentatec.Guns.Config.Settings;

import java.io.File;
import java.io.IOException;

public class CreateSettings {

    public static File dir = new File("plugins/Kiwi's Guns");

    public static File SetConfig = new File(dir.getPath() + "/Settings.yml");

    public static void CreateSettings() {

        if (!dir.exists()) {
            // mkdir creates only this one folder, so the parent plugins folder must already exist.
            dir.mkdir();
        }

        if (!SetConfig.exists()) {
            try {

                SetConfig.createNewFile();
                // Defaults are written only right after the empty file is created.
                SettingsManager.Settings();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

    }

    public static void DeleteSet() {
        SetConfig.delete();
    }

}
