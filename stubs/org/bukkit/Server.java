// Stand-in for the Bukkit API.
package org.bukkit;

import org.bukkit.plugin.PluginManager;
import org.bukkit.scheduler.BukkitScheduler;

@lombok.Value
public class Server {
	/**
	 * Bukkit's Server is an interface the host implements; here fixed objects.
	 */
	PluginManager pluginManager = new PluginManager();
	BukkitScheduler scheduler = new BukkitScheduler();
}
