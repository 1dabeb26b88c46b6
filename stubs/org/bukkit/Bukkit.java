// Stand-in for the Bukkit API.
package org.bukkit;

import lombok.Getter;
import org.bukkit.plugin.PluginManager;

public final class Bukkit {
	/**
	 * A fixed instance built here; in Bukkit the host sets the server.
	 */
	@Getter private static final Server server = new Server();
	public static PluginManager getPluginManager() { return server.getPluginManager(); }
}
