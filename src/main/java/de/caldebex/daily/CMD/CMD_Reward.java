/*
 * Handles the player reward command: it rejects non-player senders, builds chat messages from
 * templates in Main's loaded messages file, then shows usage, refuses with the remaining wait
 * time, or grants the reward. Wait checks and granting go through Main's shared RewardManager, and
 * the prefix and broadcast toggle also come from the Main instance, so Main.onEnable must have run
 * first.
 */
package de.caldebex.daily.CMD;

import de.caldebex.daily.main.Main;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Player;

public class CMD_Reward implements CommandExecutor {

	public YamlConfiguration mes = YamlConfiguration.loadConfiguration(Main.Mes);



	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		
		if(!(sender instanceof Player)) {
			sender.sendMessage(Main.getInstance().prefix + "§4Du musst ein Spieler sein!");
			return true;
		}

		Player p = (Player) sender;
		
		// Each template is read at call time, has & color codes translated and %player% replaced
		// with the sender's name; all four are built before any branch, though only one or two get
		// sent.
		String RewardERROR = Main.getInstance().mes.getString("Messages.System.RewardERROR");
		RewardERROR = ChatColor.translateAlternateColorCodes('&', RewardERROR);
		RewardERROR = RewardERROR.replace("%player%", p.getName());
		
		String becomeReward = Main.getInstance().mes.getString("Messages.System.becomeReward");
		becomeReward = ChatColor.translateAlternateColorCodes('&', becomeReward);
		becomeReward = becomeReward.replace("%player%", p.getName());
		
		String broadcast = Main.getInstance().mes.getString("Messages.System.broadcast");
		broadcast = ChatColor.translateAlternateColorCodes('&', broadcast);
		broadcast = broadcast.replace("%player%", p.getName());
		
		String pleaseUse = Main.getInstance().mes.getString("Messages.System.pleaseUse");
		pleaseUse = ChatColor.translateAlternateColorCodes('&', pleaseUse);
		pleaseUse = pleaseUse.replace("%player%", p.getName());
		
		if(!(args.length == 0)) {

			p.sendMessage(Main.getInstance().prefix + pleaseUse);
			return true;
			
		}
		
		if(!Main.getInstance().rewardManager.getAllowReward(p)){
			
			p.sendMessage(Main.getInstance().prefix + RewardERROR);
			
			// Wait time is release minus now, e.g. a release 90,000 ms after now passes 90000 to
			// getRemainingTime for formatting.
			long current = System.currentTimeMillis();
			long release = Main.getInstance().rewardManager.getTime(p);
			
			long millis = release - current;
			
			p.sendMessage(Main.getInstance().prefix + Main.getInstance().rewardManager.getRemainingTime(millis));
			return true;
		}
		
		p.sendMessage(Main.getInstance().prefix + becomeReward);
		
		// Marked as claimed only after the confirmation is sent; the broadcast that follows
		// happens only when Main's broadcast flag is true.
		Main.getInstance().rewardManager.setReward(p);
		
		if(Main.getInstance().broadcast) 
			Bukkit.broadcastMessage(Main.getInstance().prefix + broadcast);
		

		return true;
	}

}
