/*
 * Creates the plugin folder and Permissions.yml when they are missing, writing default permission
 * keys only on first creation, and can delete the file.
 */
package de.Rentatec.Guns.Config.Permissions;

import java.io.File;
import java.io.IOException;

public class CreatePermissions {

    public static File dir = new File("plugins/Kiwi's Guns");

    public static File Permconfig = new File(dir.getPath() + "/Permissions.yml");

    public static void CreatePermissions() {
        
        if (!dir.exists()) {
            dir.mkdir();
        }

        // Defaults are written only when the file is new, so an existing file keeps its edited
        // values.
        if (!Permconfig.exists()) {
            try {
                
                Permconfig.createNewFile();
                PermissionsManager.Permissions();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

    }

    public static void DeleteConfig() {
    	Permconfig.delete();
    }

}
