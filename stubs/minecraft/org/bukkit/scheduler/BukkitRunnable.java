// Part of the Minecraft server stand-in (stubs/minecraft): a task that can schedule and cancel itself.
package org.bukkit.scheduler;

import org.bukkit.Bukkit;
import org.bukkit.plugin.Plugin;

public abstract class BukkitRunnable implements Runnable {
    private BukkitTask task;

    private BukkitTask set(BukkitTask t) {
        // Unlike Bukkit, this checks only after the scheduler took the task, so a repeat still
        // schedules.
        if (task != null) throw new IllegalStateException("Already scheduled as " + task.getTaskId());
        return task = t;
    }

    public synchronized BukkitTask runTaskLater(Plugin plugin, long delay) {
        return set(Bukkit.getScheduler().runTaskLater(plugin, this, delay));
    }

    public synchronized BukkitTask runTaskTimer(Plugin plugin, long delay, long period) {
        return set(Bukkit.getScheduler().runTaskTimer(plugin, this, delay, period));
    }

    public synchronized void cancel() { getTask().cancel(); }

    public synchronized boolean isCancelled() { return getTask().isCancelled(); }

    public synchronized int getTaskId() { return getTask().getTaskId(); }

    private BukkitTask getTask() {
        if (task == null) throw new IllegalStateException("Not scheduled yet");
        return task;
    }
}
