/*
 * Handles the money command the same way as balance: a player sees the moneysee text and their
 * balance from Money.yml, keyed by their name, and a player with no entry there is shown 0.
 */
package at.Beltenia.money;

import java.io.File;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Player;

public class MoneyCMD implements CommandExecutor {

	File file = new File("plugins/Citybuild", "config.yml");
	YamlConfiguration cfg = YamlConfiguration.loadConfiguration(file);

	String pr = cfg.getString("prefix").replace('&', '§');

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		try {
			if (cmd.getName().equals("money")) {

				if (sender instanceof Player) {

					sender.sendMessage(pr + " " + cfg.getString("moneysee").replaceAll("&", "§") + " " +  money.getMoney(sender.getName()));
				} else {
					sender.sendMessage(pr + " Du bist kein Spieler!");
				}

			}
		} catch (Exception e) {

		}

		// Returning true suppresses Bukkit's usage reply in every branch.
		return true;
	}

}
