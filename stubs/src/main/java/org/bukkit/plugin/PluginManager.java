// Stand-in for the event bus: a fired event reaches every @EventHandler method whose parameter it fits.
package org.bukkit.plugin;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import org.bukkit.event.Event;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.plugin.java.JavaPlugin;

public class PluginManager {

	private final List<Listener> listeners = new ArrayList<Listener>();

	public void registerEvents(Listener listener, JavaPlugin plugin) {
		listeners.add(listener);
		System.out.println("listener " + listener.getClass().getName() + " registered");
	}

	public void callEvent(Event event) {
		for (Listener listener : new ArrayList<Listener>(listeners)) {
			for (Method method : listener.getClass().getMethods()) {
				// Priority and ignoreCancelled are ignored here; Bukkit orders handlers by
				// priority.
				if (method.isAnnotationPresent(EventHandler.class) && method.getParameterCount() == 1
						&& method.getParameterTypes()[0].isInstance(event)) {
					try {
						method.invoke(listener, event);
					} catch (InvocationTargetException | IllegalAccessException e) {
						System.out.println("could not pass " + event.getClass().getSimpleName() + " to " + listener.getClass().getName() + ": "
								+ (e.getCause() != null ? e.getCause() : e));
					}
				}
			}
		}
	}
}
