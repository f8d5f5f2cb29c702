// Stand-in for the Minecraft server's Bukkit API: only what the Citybuild plugin calls.
package org.bukkit.scheduler;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

import org.bukkit.plugin.Plugin;

/** Repeating tasks counted in server ticks. Async tasks run on the tick too, in this stand-in. */
public class BukkitScheduler {

	private final Map<Integer, long[]> due = new LinkedHashMap<>();
	private final Map<Integer, Runnable> tasks = new LinkedHashMap<>();
	private long currentTick;
	private int lastId;

	public int scheduleSyncRepeatingTask(Plugin plugin, Runnable task, long delay, long period) {
		tasks.put(++lastId, task);
		due.put(lastId, new long[] { currentTick + Math.max(1, delay), Math.max(1, period) });
		return lastId;
	}

	public int scheduleAsyncRepeatingTask(Plugin plugin, Runnable task, long delay, long period) {
		return scheduleSyncRepeatingTask(plugin, task, delay, period);
	}

	public void cancelTask(int id) {
		tasks.remove(id);
		due.remove(id);
	}

	/** One tick passes: each task due now runs. */
	public void tick() {
		currentTick++;
		for (int id : new ArrayList<>(tasks.keySet())) {
			long[] next = due.get(id);
			if (next != null && next[0] <= currentTick) {
				next[0] += next[1];
				try {
					tasks.get(id).run();
				} catch (RuntimeException e) {
					System.out.println("Task " + id + " threw " + e);
				}
			}
		}
	}
}
