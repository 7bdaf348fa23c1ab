/*
 * Writes default Prefix and Broadcast values into the config when absent, then copies them, colour
 * codes translated, into fields on the shared Main instance.
 */
package de.caldebex.daily.Manager;

import de.caldebex.daily.main.Main;

import org.bukkit.ChatColor;

public class FileManager {

	public static void setDefault() {
		Main main = Main.getInstance();
		if (main.getConfig().getString("Prefix") == null)
			main.getConfig().set("Prefix", "&8[&6Belohnung&8] ");
		if (main.getConfig().getString("Broadcast") == null)
			main.getConfig().set("Broadcast", true);
		main.saveConfig();
	}

	public static void loadConfig() {
		Main main = Main.getInstance();
		// Needs setDefault to have run first, so that Prefix is never null here.
		main.prefix = ChatColor.translateAlternateColorCodes('&', main.getConfig().getString("Prefix"));
		main.broadcast = main.getConfig().getBoolean("Broadcast");
	}

}
