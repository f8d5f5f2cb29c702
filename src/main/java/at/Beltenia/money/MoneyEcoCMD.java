/*
 * Lets a sender holding citybuild.eco add an amount to an online player's stored balance with /eco
 * <player> <amount>. Checks run in order: player sender, command name, permission, two arguments,
 * target online, numeric amount, and the first that fails picks the reply. The confirmation is
 * sent before money.addMoney writes the new total to Money.yml.
 */
package at.Beltenia.money;

import java.io.File;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Player;

public class MoneyEcoCMD implements CommandExecutor {
	
	File file = new File("plugins/Citybuild", "config.yml");
	YamlConfiguration cfg = YamlConfiguration.loadConfiguration(file);
	
	String pr = cfg.getString("prefix").replace('&', '§');

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		try {
		if (sender instanceof Player) {
			
			if(cmd.getName().equals("eco")) {
				
				if(sender.hasPermission("citybuild.eco")) {
					
					if(args.length == 2) {
						
						String Tname = args[0];
						
						if(Bukkit.getPlayer(Tname) != null) {
							
							Player target = Bukkit.getPlayer(Tname);
							// Non-numeric input throws here; the sender is shown the usage.
							// Negative values parse and lower the balance.
							Integer amount3 = Integer.valueOf(args[1]);
							
							
							
							// %amount% shows args[1] as typed, so an amount typed as +5 is
							// displayed with its sign while 5 is credited.
							sender.sendMessage(pr + " " + cfg.getString("ecomessage").replaceAll("&", "§").replaceAll("%Tname%", target.getName()).replaceAll("%amount%", args[1]).replaceAll("%payment%", cfg.getString("payment").replaceAll("&", "§") + ""));
							
							// Uses the online player's own name, so the key matches the one the
							// balance commands read.
							money.addMoney(target.getName(), amount3);
							
						} else {
							sender.sendMessage(pr + " " + cfg.getString("notonline").replaceAll("&", "§"));
						}
						
					} else {
						sender.sendMessage(pr + " /eco " + cfg.getString("ecotype").replaceAll("&", "§") + "");
					}
					
				}else {
					sender.sendMessage(pr + " " + cfg.getString("noperm").replaceAll("&", "§"));
				}
				
			}
			
		} else {
			sender.sendMessage(pr + " " + "Du bist kein Spieler!");
		}
		} catch(NumberFormatException e) {
			sender.sendMessage(pr + " /eco " + cfg.getString("ecotype").replaceAll("&", "§") + "");
		} catch(Exception e) {
			
		}
		return true;
		
	}

}
