// Part of the Minecraft server stand-in (stubs/minecraft): a snowball (the plug-in's grenades).
package org.bukkit.entity;

public class Snowball extends Projectile {}
