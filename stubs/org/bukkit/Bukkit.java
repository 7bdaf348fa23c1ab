// Stand-in for the Bukkit API and the Minecraft server.
package org.bukkit;

import java.util.*;

import org.bukkit.command.*;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;

public class Bukkit {

	static Map<String, CommandSender> online = new LinkedHashMap<>();

	static CommandSender getSender(String name) {
		CommandSender printer = message -> System.out.println("[" + name + "] " + message);
		return online.computeIfAbsent(name, key -> name.equals("CONSOLE") ? printer : new Player() {
			public String getName() {
				return name;
			}

			public void sendMessage(String message) {
				printer.sendMessage(message);
			}
		});
	}

	public static CommandSender getConsoleSender() {
		return getSender("CONSOLE");
	}

	/**
	 * Every sender named by a typed line gets the message here, console included, with no
	 * permission check as Bukkit has.
	 */
	public static void broadcastMessage(String message) {
		online.values().forEach(sender -> sender.sendMessage(message));
	}

	public static void main(String[] args) throws Exception {
		JavaPlugin plugin = (JavaPlugin) Class.forName((String) JavaPlugin.description.get("main")).getConstructor().newInstance();
		plugin.onEnable();
		for (Scanner in = new Scanner(System.in); in.hasNextLine();) {
			String[] words = in.nextLine().split(" ");
			PluginCommand command = plugin.getCommand(words[1]);
			command.executor.onCommand(getSender(words[0]), command, words[1], Arrays.copyOfRange(words, 2, words.length));
		}
		plugin.onDisable();
	}
}
