/*
 * Moves money between players with /pay <player> <amount>. After the argument count, player
 * sender, online target and self-payment checks, the amount must be positive and covered by the
 * sender's balance. Both players are messaged, then the target is credited before the sender is
 * debited, each a separate read and write of Money.yml.
 */
package at.Beltenia.money;

import java.io.File;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Player;

public class MoneyPayCMD implements CommandExecutor {
	
	File file = new File("plugins/Citybuild", "config.yml");
	YamlConfiguration cfg = YamlConfiguration.loadConfiguration(file);
	
	String pr = cfg.getString("prefix").replace('&', '§');
	
	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		try {
			
		if(cmd.getName().equals("pay")) {
			
			if(args.length == 2) {
			
				if(sender instanceof Player) {
					
					Player p = (Player) sender;
					String Tname = args[0];
					
					if(Bukkit.getPlayer(Tname) != null) {
						
						
						// Compares object identity between the online Player matched for the name
						// and the sender, so naming oneself gets the selfpay reply.
						if(Bukkit.getPlayer(Tname) != sender) {
						
						
						Player target = Bukkit.getPlayer(Tname);
						// Non-numeric input throws here; the sender is shown the usage.
						Integer amount = Integer.valueOf(args[1]);
						
						// a non-positive amount would move money from the target to the sender
						if(amount > 0 && money.getMoney(sender.getName()) >= amount) {
							// The reply shows the name as typed, while the balance key below uses
							// target.getName().
							sender.sendMessage(pr + " " + cfg.getString("senderpaymessage").replaceAll("&", "§").replaceAll("%Tname%", Tname).replaceAll("%amount%", args[1]).replaceAll("%payment%", cfg.getString("payment").replaceAll("&", "§") + ""));
														
							target.sendMessage(pr + " " + cfg.getString("targetpaymessage").replaceAll("&", "§").replaceAll("%player%", p.getName()).replaceAll("%amount%", args[1]).replaceAll("%payment%", cfg.getString("payment").replaceAll("&", "§") + ""));
							
							money.addMoney(target.getName(), amount);
							money.removeMoney(sender.getName(), amount);
						} else {
							sender.sendMessage(pr + " " + cfg.getString("notenougthmoney").replaceAll("&", "§"));

						}
						}else {
							sender.sendMessage(pr + " " + cfg.getString("selfpay").replaceAll("&", "§"));

						}
						
						} else {
							sender.sendMessage(pr + " " + cfg.getString("notonline").replaceAll("&", "§"));
					}
					} else {
						sender.sendMessage(pr +  " Du bist kein Spieler!");
				}
			} else {
				sender.sendMessage(pr +  " /pay " + cfg.getString("paytype").replaceAll("&", "§") + "");
				}
	}
		} catch(NumberFormatException e) {
			sender.sendMessage(pr +  " /pay " + cfg.getString("paytype").replaceAll("&", "§") + "");
		} catch(Exception e) {
			
		}
		return true;
		

	}

}
