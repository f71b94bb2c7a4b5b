/*
 * Creates the plugin info file the first time it is missing, filled by InfoManager, and deletes it
 * on request, using the same folder as the damage file.
 */
package de.Rentatec.Guns.Config.Info;

import java.io.File;
import java.io.IOException;

public class CreateInfo {
    public static File dir = new File("plugins/Kiwi's Guns");
    public static File InfConfig = new File(dir.getPath() + "/Plugin-Info.yml");

    public static void CreateInfo() {
        if (!dir.exists()) {
            dir.mkdir();
        }

        // An existing file is left untouched, so its header is only refreshed after DeleteInf has
        // removed it.
        if (!InfConfig.exists()) {
            try {
                InfConfig.createNewFile();

                InfoManager.Info();




            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    public static void DeleteInf() {
        InfConfig.delete();
    }
}
