/*
 * Keeps, per player name in the config, the epoch millisecond 24 hours after their last claim, and
 * formats the time still to wait.
 */
package de.caldebex.daily.Manager;

import de.caldebex.daily.main.Main;

import org.bukkit.entity.Player;

public class RewardManager {

	private Main plugin;

	public RewardManager(Main plugin) {
		this.plugin = plugin;
	}

	public void setReward(Player p) {
		plugin.getConfig().set(p.getName(), System.currentTimeMillis() + 24 * 60 * 60 * 1000);
		plugin.saveConfig();
	}

	public long getTime(Player p) {
		// A name with no entry reads 0, so a player's first claim is open.
		return plugin.getConfig().getLong(p.getName());
	}

	public boolean getAllowReward(Player p) {
		return System.currentTimeMillis() >= getTime(p);
	}

	public String getRemainingTime(long millis) {
		long seconds = millis / 1000;
		// Example: 3,725,000 ms gives 1 Std. 2 Min. 5 Sek.
		return "§7Wieder in §e" + seconds / 3600 + " Std. " + seconds / 60 % 60 + " Min. " + seconds % 60 + " Sek.";
	}

}
