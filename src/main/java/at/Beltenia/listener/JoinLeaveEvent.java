/*
 * Greets joining players and announces leaving ones, using texts from config.yml and titles.yml
 * that are read once when the listener is built. Returning players get the shared title and a
 * broadcast in place of the default join message. First-time players are credited the configured
 * starting balance through money.addMoney and told privately, while their default join message
 * stays. Quitting swaps the default quit message for a broadcast.
 */
package at.Beltenia.listener;

import at.Beltenia.citybuild.Title;
import at.Beltenia.money.money;

import java.io.File;

import org.bukkit.Bukkit;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerQuitEvent;

public class JoinLeaveEvent implements Listener {
	
	File file = new File("plugins/Citybuild", "config.yml");
	YamlConfiguration cfg = YamlConfiguration.loadConfiguration(file);
	
	File file1 = new File("plugins/Citybuild", "titles.yml");
	YamlConfiguration cfg1 = YamlConfiguration.loadConfiguration(file1);
	
	String amount = cfg.getString("startermoney");
	/**
	 * startermoney must be whole-number text, or building the listener throws; this field must
	 * follow amount, since fields initialize in order.
	 */
	Integer amount1 = Integer.valueOf(amount);
	
	String pr = cfg.getString("prefix").replace('&', '§');
	
	@EventHandler
	public void onJoin(PlayerJoinEvent e) {
		try {
		Player p = e.getPlayer();
		
		if(p.hasPlayedBefore()) {
			e.setJoinMessage(null);
			Title.sendTitle(p, 10, 40, 10, cfg1.getString("JoinTitle1").replaceAll("&", "§") + "", cfg1.getString("JoinTitle2").replaceAll("&", "§").replaceAll("%player%", p.getName()) + "");
			Bukkit.broadcastMessage(pr + cfg.getString("joinmessage").replaceAll("&", "§").replaceAll("%player%", p.getName()));
		} else
			if(!p.hasPlayedBefore()) {
			money.addMoney(p.getName(), amount1);
			Title.sendTitle(p, 10, 25, 10, cfg1.getString("JoinTitle1").replaceAll("&", "§") + "", cfg1.getString("JoinTitle2").replaceAll("&", "§").replaceAll("%player%", p.getName()) + "");
			p.sendMessage(pr +" Du hast als Startguthaben "+ amount +" " + cfg.getString("payment").replaceAll("&", "§") + " gutgeschrieben bekommen.");
			}
		} catch(Exception e1) {
			
		}
	}
	
	@EventHandler
	public void onLeave(PlayerQuitEvent e) {
		try {
		Player p = e.getPlayer();
		
		// Cleared first, so if the leavemessage lookup throws, the player leaves with no message
		// at all.
		e.setQuitMessage(null);
		Bukkit.broadcastMessage(pr + cfg.getString("leavemessage").replaceAll("&", "§").replaceAll("%player%", p.getName()));
		
		} catch(Exception e1) {
			
		}
	}
	
}
