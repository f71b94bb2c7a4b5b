// Part of the Minecraft server stand-in (stubs/minecraft): a scheduled task.
package org.bukkit.scheduler;

import org.bukkit.plugin.Plugin;

/**
 * A class here, unlike Bukkit, where BukkitTask is an interface.
 */
public class BukkitTask {
    final int id;
    final Plugin owner;
    final Runnable task;
    final long period;
    long nextRun;
    volatile boolean cancelled;
    boolean async;

    BukkitTask(int id, Plugin owner, Runnable task, long nextRun, long period) {
        this.id = id; this.owner = owner; this.task = task; this.nextRun = nextRun; this.period = period;
    }

    public int getTaskId() { return id; }

    public boolean isCancelled() { return cancelled; }

    public void cancel() { cancelled = true; }
}
