// Stand-in for the Bukkit API.
package org.bukkit.plugin.java;

import java.io.*;
import java.nio.file.Files;
import java.util.*;
import java.util.logging.Logger;
import lombok.*;
import org.bukkit.command.*;
import org.bukkit.configuration.file.FileConfiguration;
import org.yaml.snakeyaml.Yaml;

public abstract class JavaPlugin {
	/**
	 * Set by the test here; Bukkit's loader assigns it with no public setter.
	 */
	@Setter private File dataFolder;
	@Getter private final Logger logger = Logger.getLogger(getClass().getName());
	private FileConfiguration config;
	/**
	 * Abstract here; Bukkit gives these methods default bodies.
	 */
	public abstract void onEnable();
	public abstract void onDisable();
	public abstract boolean onCommand(CommandSender sender, Command cmd, String label, String[] args);
	File file() { return new File(dataFolder, "config.yml"); }
	@SneakyThrows
	Map<String, Object> load(InputStream in) { try (InputStream i = in) { return new Yaml().load(i); } }
	public FileConfiguration getConfig() {
		if (config == null) reloadConfig();
		return config;
	}
	@SneakyThrows
	public void reloadConfig() {
		FileConfiguration defaults = new FileConfiguration(load(getClass().getResourceAsStream("/config.yml")), null);
		config = new FileConfiguration(file().exists() ? load(new FileInputStream(file())) : new HashMap<>(), defaults);
	}
	@SneakyThrows
	public void saveDefaultConfig() {
		if (file().exists()) return;
		dataFolder.mkdirs();
		Files.copy(getClass().getResourceAsStream("/config.yml"), file().toPath());
	}
}
