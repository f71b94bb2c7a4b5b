/*
 * Creates the damage file with default multipliers the first time it is missing, and deletes it on
 * request. The path is relative to the server's working directory.
 */
package de.Rentatec.Guns.Config.Damage;

import java.io.File;
import java.io.IOException;

public class CreateDamage {
    public static File dir = new File("plugins/Kiwi's Guns");
    public static File DmgConfig = new File(dir.getPath() + "/Damage.yml");

    public static void CreateDamage() {
        // mkdir creates only this last folder; if its parent is missing, createNewFile throws and
        // the error is just printed.
        if (!dir.exists()) {
            dir.mkdir();
        }


        if (!DmgConfig.exists()) {
            try {
                DmgConfig.createNewFile();

                DamageManager.Damage();

            } catch (IOException e) {
                e.printStackTrace();
            }
        }

    }

    public static void DeleteDamage() {
        DmgConfig.delete();
    }
}
