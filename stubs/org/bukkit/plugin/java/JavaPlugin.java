// Stand-in for the Bukkit API.
package org.bukkit.plugin.java;

import java.io.*;
import java.util.*;

import org.bukkit.command.PluginCommand;
import org.bukkit.configuration.file.YamlConfiguration;
import org.yaml.snakeyaml.Yaml;

public abstract class JavaPlugin {

	public static Map<?, ?> description = new Yaml().load(JavaPlugin.class.getResourceAsStream("/plugin.yml"));
	Map<String, PluginCommand> commands = new HashMap<>();
	File configFile = new File("plugins/" + description.get("name"), "config.yml");
	/**
	 * Read once at construction; Bukkit reads on first getConfig and adds bundled config.yml
	 * defaults.
	 */
	YamlConfiguration config = YamlConfiguration.loadConfiguration(configFile);

	public abstract void onEnable();

	public abstract void onDisable();

	public PluginCommand getCommand(String name) {
		return ((Map<?, ?>) description.get("commands")).containsKey(name) ? commands.computeIfAbsent(name, key -> new PluginCommand()) : null;
	}

	public YamlConfiguration getConfig() {
		return config;
	}

	public void saveConfig() {
		try {
			config.save(configFile);
		} catch (IOException e) {
			e.printStackTrace();
		}
	}
}
