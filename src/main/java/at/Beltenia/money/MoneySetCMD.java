/*
 * Overwrites an online player's stored balance with /moneyset <player> <amount> for senders
 * holding citybuild.setmoney. Unlike eco, it ignores the previous value, calling money.setMoney
 * rather than adding. Checks run in order: player sender, command name, permission, two arguments,
 * target online, numeric amount, and each failure sends its own configured reply.
 */
package at.Beltenia.money;

import java.io.File;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Player;

public class MoneySetCMD implements CommandExecutor {

	File file = new File("plugins/Citybuild", "config.yml");
	YamlConfiguration cfg = YamlConfiguration.loadConfiguration(file);

	String pr = cfg.getString("prefix").replace('&', '§');

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {

		try {
			if (sender instanceof Player) {

				if (cmd.getName().equals("moneyset")) {

					if (sender.hasPermission("citybuild.setmoney")) {

						if (args.length == 2) {

							String Tname = args[0];

							if (Bukkit.getPlayer(Tname) != null) {

								// Its name is both the balance key and the name in the reply.
								Player target = Bukkit.getPlayer(Tname);
								// Non-numeric input throws; the sender is shown the usage.
								// Negative values are stored as given.
								Integer amount = Integer.valueOf(args[1]);

								// The balance is saved before the confirmation is built, so an
								// exception while building it still leaves the new value stored.
								money.setMoney(target.getName(), amount);
								// Only the payment text gets its & turned into §; moneysetmessage
								// is sent with its & characters as written.
								sender.sendMessage(pr + " " + cfg.getString("moneysetmessage")
										.replaceAll("%Tname%", target.getName()).replaceAll("%amount%", args[1])
										.replaceAll("%payment%", cfg.getString("payment").replaceAll("&", "§"+ "")));
							} else {
								sender.sendMessage(pr + " " + cfg.getString("notonline").replaceAll("&", "§"));
							}
						} else {
							sender.sendMessage(pr + " /moneyset " + cfg.getString("moneysettype").replaceAll("&", "§") + "");
						}
					} else {
						sender.sendMessage(pr + " " + cfg.getString("noperm").replaceAll("&", "§"));
					}
				}
			} else {
				sender.sendMessage(pr + " Du bist kein Spieler!");
			}
		} catch (NumberFormatException e) {
			sender.sendMessage(pr + " /moneyset " + cfg.getString("moneysettype").replaceAll("&", "§") + "");
		} catch (Exception e) {

		}

		return true;
	}

}
