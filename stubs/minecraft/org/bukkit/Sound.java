// Part of the Minecraft server stand-in (stubs/minecraft): built-in sounds in use.
package org.bukkit;

public enum Sound { BLOCK_NOTE_BLOCK_HAT, ENTITY_CREEPER_PRIMED, MUSIC_DISC_MELLOHI }
