// Part of the Minecraft server stand-in (stubs/minecraft): the tick-driven task scheduler.
package org.bukkit.scheduler;

import java.util.ArrayList;
import java.util.List;
import org.bukkit.plugin.Plugin;

public class BukkitScheduler {
    private final List<BukkitTask> tasks = new ArrayList<>();
    private final List<Thread> running = new ArrayList<>();
    private long tick;
    private int lastId;

    /** A delay of 0 or 1 means the next tick; a period below 1 means every tick; -1 a single run. */
    private synchronized BukkitTask add(Plugin plugin, Runnable r, long delay, long period) {
        // The server throws IllegalPluginAccessException, where this stub throws
        // IllegalStateException.
        if (!plugin.isEnabled()) throw new IllegalStateException("Plugin attempted to register task while disabled");
        BukkitTask t = new BukkitTask(++lastId, plugin, r, tick + Math.max(1, delay), period < 0 ? -1 : Math.max(1, period));
        tasks.add(t);
        return t;
    }

    public int scheduleSyncRepeatingTask(Plugin plugin, Runnable task, long delay, long period) {
        return add(plugin, task, delay, period).getTaskId();
    }

    public BukkitTask runTask(Plugin plugin, Runnable task) { return add(plugin, task, 0, -1); }

    public BukkitTask runTaskLater(Plugin plugin, Runnable task, long delay) { return add(plugin, task, delay, -1); }

    public BukkitTask runTaskTimer(Plugin plugin, Runnable task, long delay, long period) { return add(plugin, task, delay, period); }

    /** Runs the task at once on its own thread. */
    public synchronized BukkitTask runTaskAsynchronously(Plugin plugin, Runnable task) {
        if (!plugin.isEnabled()) throw new IllegalStateException("Plugin attempted to register task while disabled");
        BukkitTask t = new BukkitTask(++lastId, plugin, task, tick, -1);
        start(t);
        return t;
    }

    /** Runs the task on its own thread when it is due (as runTaskTimer counts), then every period ticks. */
    public BukkitTask runTaskTimerAsynchronously(Plugin plugin, Runnable task, long delay, long period) {
        BukkitTask t = add(plugin, task, delay, period);
        t.async = true;
        return t;
    }

    private synchronized void start(BukkitTask t) {
        Thread thread = new Thread(() -> run(t), "Async task #" + t.id);
        running.add(thread);
        thread.start();
    }

    public synchronized void cancelTasks(Plugin plugin) {
        for (BukkitTask t : tasks) if (t.owner == plugin) t.cancel();
    }

    private static void run(BukkitTask t) {
        try {
            t.task.run();
        } catch (Throwable e) {
            System.err.println("Plugin " + t.owner.getDescription().getFullName() + " generated an exception while executing task " + t.id);
            e.printStackTrace();
        }
    }

    /** Host side: runs the tasks due in the next tick in order of scheduling, then awaitAsync(). */
    public void tick() {
        List<BukkitTask> due = new ArrayList<>();
        synchronized (this) {
            tick++;
            tasks.removeIf(t -> t.cancelled || !t.owner.isEnabled());
            for (BukkitTask t : tasks) if (t.nextRun <= tick) due.add(t);
        }
        for (BukkitTask t : due) {
            if (t.cancelled || !t.owner.isEnabled()) continue;
            if (t.period > 0) t.nextRun += t.period;
            else synchronized (this) { tasks.remove(t); }
            if (t.async) start(t); else run(t);
        }
        // Blocks the tick until async tasks end (about 10 s at most); the server's tick never
        // waits for them.
        awaitAsync();
    }

    /** Host side: waits (up to about 10 s in all) for the asynchronous tasks started so far to end. */
    public void awaitAsync() {
        List<Thread> threads;
        synchronized (this) { threads = new ArrayList<>(running); }
        long end = System.currentTimeMillis() + 10_000;
        for (Thread th : threads) {
            try {
                th.join(Math.max(1, end - System.currentTimeMillis()));
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return;
            }
        }
        synchronized (this) { running.removeIf(th -> !th.isAlive()); }
    }
}
