// Stand-in for the Bukkit API: with no clock, a delayed task runs at once.
package org.bukkit.scheduler;

import org.bukkit.plugin.java.JavaPlugin;

public class BukkitScheduler {
	public void runTaskLater(JavaPlugin plugin, Runnable task, long delay) { task.run(); }
}
