// Part of the Minecraft server stand-in (stubs/minecraft): plug-ins and their event handlers.
package org.bukkit.plugin;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.*;
import java.util.concurrent.CopyOnWriteArrayList;
import org.bukkit.Bukkit;
import org.bukkit.event.*;
import org.bukkit.plugin.java.JavaPlugin;

public class PluginManager {
    private record Handler(Listener listener, Plugin plugin, Method method, EventHandler info) {}

    private final List<Plugin> plugins = new CopyOnWriteArrayList<>();
    private final List<Handler> handlers = new CopyOnWriteArrayList<>();

    public Plugin getPlugin(String name) {
        for (Plugin p : plugins) if (p.getName().equals(name)) return p;
        return null;
    }

    public Plugin[] getPlugins() { return plugins.toArray(new Plugin[0]); }

    /** Keeps every method with @EventHandler and one Event parameter, static ones too, whatever it returns. */
    public void registerEvents(Listener listener, Plugin plugin) {
        // Bukkit throws IllegalPluginAccessException here; this stub throws IllegalStateException
        // instead.
        if (!plugin.isEnabled()) throw new IllegalStateException("Plugin attempted to register " + listener + " while not enabled");
        Set<Method> methods = new LinkedHashSet<>(Arrays.asList(listener.getClass().getMethods()));
        methods.addAll(Arrays.asList(listener.getClass().getDeclaredMethods()));
        for (Method m : methods) {
            EventHandler info = m.getAnnotation(EventHandler.class);
            if (info == null || m.isBridge() || m.isSynthetic()) continue;
            if (m.getParameterCount() != 1 || !Event.class.isAssignableFrom(m.getParameterTypes()[0])) {
                System.err.println(plugin.getDescription().getFullName() + " attempted to register an invalid EventHandler method signature \"" + m + "\" in " + listener.getClass());
                continue;
            }
            m.setAccessible(true);
            handlers.add(new Handler(listener, plugin, m, info));
        }
    }

    /** Runs the handlers by priority LOWEST to MONITOR, in registration order within one. */
    public void callEvent(Event event) {
        // No thread check here, unlike Bukkit, which throws when an asynchronous event is called
        // on the main thread or a synchronous one off it.
        for (EventPriority priority : EventPriority.values())
            for (Handler h : handlers) {
                if (h.info.priority() != priority || !h.method.getParameterTypes()[0].isInstance(event) || !h.plugin.isEnabled()) continue;
                if (h.info.ignoreCancelled() && event instanceof Cancellable c && c.isCancelled()) continue;
                try {
                    h.method.invoke(Modifier.isStatic(h.method.getModifiers()) ? null : h.listener, event);
                } catch (InvocationTargetException | IllegalAccessException e) {
                    System.err.println("Could not pass event " + event.getEventName() + " to " + h.plugin.getDescription().getFullName());
                    (e.getCause() != null ? e.getCause() : e).printStackTrace();
                }
            }
    }

    /** Lists the plug-in (in place of one of the same name) and enables it; if that throws, it is disabled again. */
    public void enablePlugin(Plugin plugin) {
        plugins.removeIf(p -> p.getName().equals(plugin.getName()));
        plugins.add(plugin);
        try {
            ((JavaPlugin) plugin).setEnabled(true);
        } catch (Throwable e) {
            System.err.println("Error occurred while enabling " + plugin.getDescription().getFullName() + " (Is it up to date?)");
            e.printStackTrace();
            disablePlugin(plugin);
        }
    }

    /** Disables the plug-in and drops its event handlers, tasks and command executors. */
    public void disablePlugin(Plugin plugin) {
        try {
            ((JavaPlugin) plugin).setEnabled(false);
        } catch (Throwable e) {
            System.err.println("Error occurred while disabling " + plugin.getDescription().getFullName());
            e.printStackTrace();
        }
        handlers.removeIf(h -> h.plugin == plugin);
        Bukkit.getScheduler().cancelTasks(plugin);
        for (String name : plugin.getDescription().getCommands().keySet()) {
            var c = Bukkit.getServer().getPluginCommand(name);
            if (c != null && c.getPlugin() == plugin) c.setExecutor(null);
        }
    }
}
