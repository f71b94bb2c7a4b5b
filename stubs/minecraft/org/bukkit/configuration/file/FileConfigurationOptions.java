// Part of the Minecraft server stand-in (stubs/minecraft): the options of a configuration file (its header).
package org.bukkit.configuration.file;

public class FileConfigurationOptions {
    private String header;

    public String header() { return header; }

    public FileConfigurationOptions header(String value) { header = value; return this; }
}
