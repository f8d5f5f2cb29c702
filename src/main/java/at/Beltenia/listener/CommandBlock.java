package at.Beltenia.listener;

import java.io.File;

import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerCommandPreprocessEvent;

/**
 * Three handlers on one event each cancel commands containing a fragment. The test is a substring
 * match over the lowercased command word alone, not its arguments, so "/playtime" or "/observer"
 * is blocked too, but "/pay Kepler 5" is not.
 */
public class CommandBlock implements Listener {
	
	File file = new File("plugins/Citybuild", "config.yml");
	YamlConfiguration cfg = YamlConfiguration.loadConfiguration(file);
	
	/**
	 * Read once at construction. A missing prefix key makes getString return null, and
	 * construction then throws.
	 */
	String pr = cfg.getString("prefix").replace('&', '§');
	
	@EventHandler
	public void onPlCommand(PlayerCommandPreprocessEvent e) {
		Player p = e.getPlayer();
		
		// Holders of this permission skip the check.
		if(!p.hasPermission("citybuild.ignoreblockedcmds"))
		if(e.getMessage().toLowerCase().split(" ")[0].contains("pl".toLowerCase())) {
			p.sendMessage(pr + " " + cfg.getString("blockedcmdmessage").replaceAll("&", "§"));
			e.setCancelled(true);
		}
	
	}
	
	@EventHandler
	public void onServerCommand(PlayerCommandPreprocessEvent e) {
		Player p = e.getPlayer();
		
		if(!p.hasPermission("citybuild.ignoreblockedcmds"))
		if(e.getMessage().toLowerCase().split(" ")[0].contains("server".toLowerCase())) {
			p.sendMessage(pr + " " + cfg.getString("blockedcmdmessage").replaceAll("&", "§"));
			e.setCancelled(true);
		}
	
	}
	@EventHandler
	public void onBungeeCommand(PlayerCommandPreprocessEvent e) {
		Player p = e.getPlayer();
		
		if(!p.hasPermission("citybuild.ignoreblockedcmds"))
		if(e.getMessage().toLowerCase().split(" ")[0].contains("bungee".toLowerCase())) {
			p.sendMessage(pr + " " + cfg.getString("blockedcmdmessage").replaceAll("&", "§"));
			e.setCancelled(true);
		}
	
	}

	
}
