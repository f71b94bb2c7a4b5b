/*
 * Starts the smoke cloud when a snowball named L83A1 hits something. It sends out a burst of large
 * smoke, then two delayed waves of campfire smoke. A repeating task then blinds and poisons living
 * entities near the impact point for about 22 seconds. Every task reuses the same Location
 * captured from the snowball.
 */
package de.Rentatec.Guns.Nations.UnitedKingdom.Functions;

import de.Rentatec.Main.main;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.Particle;
import org.bukkit.entity.Entity;
import org.bukkit.entity.LivingEntity;
import org.bukkit.entity.Snowball;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.ProjectileHitEvent;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;
import org.bukkit.scheduler.BukkitRunnable;

public class SmokeListner implements Listener {
	
	@EventHandler
	public void handleProjectile(ProjectileHitEvent e) {
		if(e.getEntity() instanceof Snowball) {
			if(e.getEntity().getCustomName() != null && e.getEntity().getCustomName().equals("L83A1")) {
				Location loc = e.getEntity().getLocation();
				// There are 500 particles spread up to 1 block on each axis, with 0.05 as the
				// particle speed.
				loc.getWorld().spawnParticle(Particle.SMOKE_LARGE, loc, 500, 1, 1, 1, 0.05);
		        // A thick, tight cloud follows 5 ticks after impact. The second wave, at 200 ticks
		        // (10 seconds), is spread 2 blocks on each axis.
		        Bukkit.getScheduler().runTaskLater(main.pl, new Runnable() 
		         {
				@Override
				public void run() {
		         loc.getWorld().spawnParticle(Particle.CAMPFIRE_SIGNAL_SMOKE, loc, 1200, 0.5, 0.5, 0.5, 0.01);
				}
		         }, 5L);
		        Bukkit.getScheduler().runTaskLater(main.pl, new Runnable() 
		    	    {
					@Override
					public void run() {
		            loc.getWorld().spawnParticle(Particle.CAMPFIRE_SIGNAL_SMOKE, loc, 1200, 2, 2, 2, 0.001);
					}
		    	    }, 200L);
		         
		         // This task starts 60 ticks after impact and runs every tick. passedTime goes
		         // from 0 to 440 over 441 runs, and the run after that cancels it, so the effects
		         // cover ticks 60 to 500.
		         new BukkitRunnable() {
		             int passedTime = 0;
		             PotionEffect effect = new PotionEffect(PotionEffectType.BLINDNESS, 200, 3, false, false);
		             PotionEffect effect2 = new PotionEffect(PotionEffectType.POISON, 20, 1, false, false);

		             @Override
		             public void run() {

		                 if (passedTime > 440) {
		                     cancel();
		                     return;
		                 }

		                 // The half-sizes of 2.5 give a 5x5x5 box centred on the impact point, and
		                 // the thrower is not left out.
		                 for (Entity entity : loc.getWorld().getNearbyEntities(loc, 2.5, 2.5, 2.5)) {
		                	 // Items, projectiles and other non-living entities can't get effects
		                	 if(! (entity instanceof LivingEntity)) {
		                	 continue;
		                	 }
		                	 effect.apply((LivingEntity) entity);
		                	 // Poison II lasts 20 ticks and is added only when no poison is
		                	 // present, so it is renewed about once a second. Blindness IV is
		                	 // applied on every run.
		                	 if(! ((LivingEntity) entity).hasPotionEffect(PotionEffectType.POISON)) {
		                	 effect2.apply((LivingEntity) entity);
		                	 }
		                 }
		                 passedTime += 1;
		             }
		         }.runTaskTimer(main.pl, 60, 1);
			}
		}

	}
}
