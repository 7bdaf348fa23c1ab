/*
 * Plugin entry point that keeps a static reference to itself for other classes, sets up files
 * through FileManager, creates the shared RewardManager and registers the belohnung command. It
 * then loads Messages.yml under plugins/Reward-System, fills in default German messages and saves
 * the file.
 */
package de.caldebex.daily.main;

import de.caldebex.daily.CMD.CMD_Reward;
import de.caldebex.daily.Manager.FileManager;
import de.caldebex.daily.Manager.RewardManager;

import java.io.File;
import java.io.IOException;

import org.bukkit.Bukkit;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin {

	public static File Mes = new File("plugins/Reward-System", "Messages.yml");
	public YamlConfiguration mes = null;
	public String prefix ="";
	public static Main instance;
	public RewardManager rewardManager;
	
	public boolean broadcast;
		
	public void onEnable() {
		
		// Assigned first so getInstance returns this plugin for any code run later in enable.
		instance = this;
		FileManager.setDefault();
		FileManager.loadConfig();
		
		rewardManager = new RewardManager(this);
		
		getCommand("belohnung").setExecutor(new CMD_Reward());
		Bukkit.getConsoleSender().sendMessage("§2Das DailyPlugin von Musterautor wurde aktiviert!");


		
		mes = YamlConfiguration.loadConfiguration(Mes);
		// Write default messages when the file has none yet
		if (mes.getString("Messages.System.RewardERROR") == null) {
			// Only a missing RewardERROR key triggers the defaults; if that key exists, other
			// absent keys stay unset.
			mes.set("Messages.System.RewardERROR", "&4Du hast deine tägliche Belohnung schon abgeholt");
			mes.set("Messages.System.becomeReward", "&2Du hast deine tägliche Belohnung abgeholt!");
			mes.set("Messages.System.broadcast",
					"&5&l%player% &6hat seine &2tägliche Belohnung &6abgeholt!");
			mes.set("Messages.System.pleaseUse",
					"&2Nutze&8: &7/belohnung");
		}
		
		try {
			// Saved on every enable, changed or not; a failed write is only printed, so enabling
			// continues.
			mes.save(Mes);
		} catch (IOException e1) {
			e1.printStackTrace();
		}
		
	}

	public static Main getInstance() {
		return instance;
	}
	
	public void onDisable() {
		Bukkit.getConsoleSender().sendMessage("§4Das DailyPlugin von Musterautor wurde deaktiviert!");
		saveConfig();
	}

}
