// Stand-in for the Bukkit API.
package org.bukkit.configuration.file;

import java.util.*;
import lombok.*;

@RequiredArgsConstructor
public class FileConfiguration {
	private final Map<String, Object> values;
	@Getter private final FileConfiguration defaults;
	public Options options() { return new Options(); }
	Object get(String key) { return values.containsKey(key) || defaults == null ? values.get(key) : defaults.get(key); }
	public boolean getBoolean(String key) { return Boolean.TRUE.equals(get(key)); }
	public String getString(String key) { return (String) get(key); }
	@SuppressWarnings("unchecked")
	public List<String> getStringList(String key) { return (List<String>) get(key); }
	public static class Options {
		public boolean copyDefaults() { return false; }
	}
}
