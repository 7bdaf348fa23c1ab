// Stand-in for the Bukkit API, on SnakeYAML: a path is one flat key.
package org.bukkit.configuration.file;

import java.io.*;
import java.nio.file.Files;
import java.util.*;

import org.yaml.snakeyaml.Yaml;

public class YamlConfiguration {

	Map<String, Object> map = new LinkedHashMap<>();

	public static YamlConfiguration loadConfiguration(File file) {
		YamlConfiguration config = new YamlConfiguration();
		try {
			config.map = new Yaml().load(Files.readString(file.toPath()));
		} catch (IOException e) {
			// none yet: empty
		}
		return config;
	}

	public String getString(String path) {
		return Objects.toString(map.get(path), null);
	}

	public boolean getBoolean(String path) {
		return Boolean.TRUE.equals(map.get(path));
	}

	public long getLong(String path) {
		// A non-numeric value throws ClassCastException here; Bukkit returns 0 instead.
		return ((Number) map.getOrDefault(path, 0)).longValue();
	}

	public void set(String path, Object value) {
		map.put(path, value);
	}

	public void save(File file) throws IOException {
		file.getParentFile().mkdirs();
		Files.writeString(file.toPath(), new Yaml().dumpAsMap(map));
	}
}
