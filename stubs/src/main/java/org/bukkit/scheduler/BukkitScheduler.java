// Stand-in for the scheduler: a delayed task runs when the console's ticks reach it.
package org.bukkit.scheduler;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.plugin.java.JavaPlugin;

public class BukkitScheduler {

	private final List<Runnable> tasks = new ArrayList<Runnable>();
	private final List<Long> due = new ArrayList<Long>();
	private long now;

	public int scheduleSyncDelayedTask(JavaPlugin plugin, Runnable task, long delay) {
		tasks.add(task);
		due.add(now + delay);
		System.out.println("task " + tasks.size() + " scheduled for tick " + (now + delay));
		return tasks.size();
	}

	/** Lets the ticks pass, running each task whose tick comes. */
	public void tick(int ticks) {
		for (int i = 0; i < ticks; i++) {
			now++;
			for (int task = 0; task < tasks.size(); task++) {
				// Delay 0 never runs; Bukkit runs it next tick.
				if (due.get(task) == now) {
					System.out.println("tick " + now + ": task " + (task + 1) + " runs");
					tasks.get(task).run();
				}
			}
		}
	}
}
