/*
 * Handles the spawnshop command. A player with citybuild.spawnshop gets a villager spawned where
 * they stand, named by Shopname from shop.yml with each & turned into §. A player without that
 * permission gets the noperm text from config.yml, and any other sender gets a fixed refusal. Both
 * YAML files are loaded once, when the executor is constructed.
 */
package at.Beltenia.shop;

import java.io.File;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.Player;
import org.bukkit.entity.Villager;

public class ShopEntity implements CommandExecutor {

	File file = new File("plugins/Citybuild", "config.yml");
	YamlConfiguration cfg = YamlConfiguration.loadConfiguration(file);

	File file3 = new File("plugins/Citybuild", "shop.yml");
	YamlConfiguration cfg3 = YamlConfiguration.loadConfiguration(file3);

	/**
	 * The prefix is read once, at construction, so editing config.yml later does not change it for
	 * this executor.
	 */
	String pr = cfg.getString("prefix").replace('&', '§');

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		try {
			if (sender instanceof Player) {

				if (cmd.getName().equals("spawnshop")) {

					if (sender.hasPermission("citybuild.spawnshop")) {

						Player p = (Player) sender;
						// ShopOpen and ShopProtection know the shop villager by this name.
						Villager v = (Villager) p.getWorld().spawnEntity(p.getLocation(), EntityType.VILLAGER);
						v.setCustomName(cfg3.getString("Shopname").replaceAll("&", "§"));
					} else {
						sender.sendMessage(pr + " " + cfg.getString("noperm").replaceAll("&", "§"));
					}
				}
			} else {
				sender.sendMessage(pr + " Du bist kein Spieler!");
			}
		} catch (Exception e) {

		}
		// Returning true in every case means Bukkit never prints the usage text from plugin.yml
		// for this command.
		return true;
	}

}
