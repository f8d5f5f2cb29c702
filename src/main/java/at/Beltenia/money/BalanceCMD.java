/*
 * Replies to the balance command with the sender's stored amount, read by name through
 * money.getMoney and placed after the configured moneysee text; console senders are refused.
 */
package at.Beltenia.money;

import java.io.File;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Player;

public class BalanceCMD implements CommandExecutor {
	
	File file = new File("plugins/Citybuild", "config.yml");
	YamlConfiguration cfg = YamlConfiguration.loadConfiguration(file);
	
	String pr = cfg.getString("prefix").replace('&', '§');
	
	
	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		try {
			if(cmd.getName().equals("balance")) {
				
				if(sender instanceof Player) {
					
				sender.sendMessage(pr + " " + cfg.getString("moneysee").replaceAll("&", "§") + " " +  money.getMoney(sender.getName()));
				} else {
				sender.sendMessage(pr +  " Du bist kein Spieler!");
				}
				
			}
				
		} catch(Exception e) {
			
		}
		
		
		
		// Always true, so Bukkit never shows the command's usage text, even when the lookup throws
		// and nothing is sent.
		return true;
	}
	

}
