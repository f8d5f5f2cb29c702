/*
 * Stores each player's balance in Money.yml under the key <name>.money. Every method loads the
 * file anew, and add, remove and set save it straight back, so nothing is cached and each call
 * sees the last write. Names are used as given as keys, so differently cased names are separate
 * entries.
 */
package at.Beltenia.money;

import java.io.File;
import java.io.IOException;

import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;

public class money {
	
	

	public static Integer getMoney(String name) {
		try {
		File file = new File("plugins/Citybuild", "Money.yml");
		FileConfiguration cfg = YamlConfiguration.loadConfiguration(file);
		
		// getInt gives 0 for a missing entry, so an unknown name reads as 0 rather than null.
		Integer money = cfg.getInt(name + ".money");
			
		return money;
		} catch(Exception e) {
		}
		return null;
	}
	
	public static void addMoney(String name, int amount) {
		File file = new File("plugins/Citybuild", "Money.yml");
		FileConfiguration cfg = YamlConfiguration.loadConfiguration(file);

		Integer money = cfg.getInt(name + ".money");
		// Example: a stored 20 plus 30 saves 50; a missing entry starts from 0.
		money = money + amount;
		cfg.set(name + ".money", money);

		try {
			cfg.save(file);
		} catch (IOException e) {

			e.printStackTrace();
		}

	}
	public static void removeMoney(String name, int amount) {
		File file = new File("plugins/Citybuild", "Money.yml");
		FileConfiguration cfg = YamlConfiguration.loadConfiguration(file);

		Integer money = cfg.getInt(name + ".money");
		money = money - amount;
		
		cfg.set(name + ".money", money);
		
		
		try {
			cfg.save(file);
		} catch (IOException e) {

			e.printStackTrace();
		}
		
	}
	
	public static void setMoney(String name, int amount) {
		File file = new File("plugins/Citybuild", "Money.yml");
		FileConfiguration cfg = YamlConfiguration.loadConfiguration(file);
		
		cfg.set(name + ".money", amount);

		try {
			cfg.save(file);
		} catch (IOException e) {

			e.printStackTrace();
		}
		
	}
	
	}
