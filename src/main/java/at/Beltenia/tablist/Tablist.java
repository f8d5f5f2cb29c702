/*
 * On every player join, when Tablistenable in tablist.yml reads true ignoring case, sends each
 * online player a three-line tab header and two-line footer built from tablist.yml. Both YAML
 * files are loaded once when the listener is constructed.
 */
package at.Beltenia.tablist;

import at.Beltenia.citybuild.Title;

import java.io.File;

import org.bukkit.Bukkit;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;

public class Tablist implements Listener {
	File tablistFile = new File("plugins/Citybuild", "tablist.yml");
	
	YamlConfiguration tablistConfig = YamlConfiguration.loadConfiguration(tablistFile);
	
	File configFile = new File("plugins/Citybuild", "config.yml");
	
	YamlConfiguration config = YamlConfiguration.loadConfiguration(configFile);
	
	String prefix = config.getString("prefix").replace('&', '§');
	
	int Scheduler;
	
	@EventHandler
	public void onTabJoin(PlayerJoinEvent e) {
		if (tablistConfig.getString("Tablistenable").equalsIgnoreCase("true")) {
			for (Player all : Bukkit.getOnlinePlayers()) {
				// Colors are converted on every line, but %maxplayers% and %onplayers% are filled
				// only in Header3; resending to everyone on each join keeps the online count
				// current.
				Title.sendTabTitle(all, tablistConfig.getString("Header1").replaceAll("&", "§") + "\n" + tablistConfig.getString("Header2").replaceAll("&", "§") + "\n" + tablistConfig.getString("Header3").replaceAll("&", "§").replaceAll("%maxplayers%", Bukkit.getMaxPlayers() + "").replaceAll("%onplayers%", Bukkit.getOnlinePlayers().size() + ""), tablistConfig.getString("Footer1").replaceAll("&", "§") + "\n" + tablistConfig.getString("Footer2").replaceAll("&", "§"));
			}
		}
	}
}
