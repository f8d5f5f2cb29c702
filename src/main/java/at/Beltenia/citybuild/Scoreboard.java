/*
 * Gives each joining player a sidebar that shows the prefix, their balance from money.getMoney,
 * and whether their world is in day or night. On join it builds the board at once and starts a
 * per-player sync task that rebuilds it every 20 ticks, recording the task id in sched so that
 * onQuit can cancel it. Level changes, respawns and every move also rebuild the board through
 * updateScoreboard. All of this depends on the scoreboard key in config.yml equalling true,
 * ignoring case, and any exception in a handler is swallowed.
 */
package at.Beltenia.citybuild;

import at.Beltenia.money.money;

import java.io.File;
import java.util.HashMap;

import org.bukkit.Bukkit;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerLevelChangeEvent;
import org.bukkit.event.player.PlayerMoveEvent;
import org.bukkit.event.player.PlayerQuitEvent;
import org.bukkit.event.player.PlayerRespawnEvent;
import org.bukkit.scoreboard.DisplaySlot;
import org.bukkit.scoreboard.Objective;
import org.bukkit.scoreboard.Score;
import org.bukkit.scoreboard.ScoreboardManager;

public class Scoreboard implements Listener{
	private Main pl;
	public Scoreboard(Main plugin)
	  {
	  	this.pl = plugin;
	  }
	/**
	 * The id of each online player's sidebar task, by name; cancelled when the player leaves.
	 */
	HashMap<String, Integer> sched = new HashMap<String, Integer>();

	 /**
	  * Read once when the listener is constructed, so later edits to config.yml are not seen.
	  */
	 File file = new File("plugins/Citybuild", "config.yml");
	  YamlConfiguration cfg =  YamlConfiguration.loadConfiguration(file);
	@EventHandler
	public void onJoin(PlayerJoinEvent e){
		
		try{
		Player p = e.getPlayer();
		
		if(cfg.getString("scoreboard").equalsIgnoreCase("true")){
			
			updateScoreboard(p); 
		
			// First run after 1 tick, then every 20; each run creates a fresh scoreboard and
			// assigns it, so the balance and the day/night row follow changes within about a
			// second.
			sched.put(p.getName(), Bukkit.getScheduler().scheduleSyncRepeatingTask(pl, new Runnable() {
				
				@Override
				public void run() {
		
				
				ScoreboardManager sm = Bukkit.getScoreboardManager();
				org.bukkit.scoreboard.Scoreboard board = sm.getNewScoreboard();
				Objective o =board.registerNewObjective("test", "dummy");
				o.setDisplaySlot(DisplaySlot.SIDEBAR);
				o.setDisplayName(cfg.getString("prefix").replaceAll("&", "§"));
				
				
				// Blank rows use different numbers of §f so that each entry name is unique, and
				// scores 7 down to 1 fix the top-to-bottom order.
				Score space = o.getScore("§f§f§f");
				space.setScore(7);
			
				Score moneyTitle = o.getScore("§7◆"+cfg.getString("scoreboardmoneysee").replaceAll("&", "§")+"§7◆");
				moneyTitle.setScore(6);
				Score guthaben = o.getScore("§7➥§6"+money.getMoney(p.getName())+" " + cfg.getString("payment").replaceAll("&", "§"));
				guthaben.setScore(5);
				
				Score space1 = o.getScore("§f§f");
				space1.setScore(4);
				Score clock = o.getScore("§7◆"+cfg.getString("scoreboardtime").replaceAll("&", "§")+"§7◆");
				clock.setScore(3);
	
				
				
				// World time below 12999 shows Tag and anything else shows Nacht, so 6000 gives
				// Tag and 13000 gives Nacht.
				if (p.getWorld().getTime() < 12999){
					Score t = o.getScore("§7➥§6Tag");
					t.setScore(2);
					Score space2 = o.getScore("§f");
					space2.setScore(1);
					p.setScoreboard(board);
					
					
				}else if (p.getWorld().getTime() >= 12999) {
					Score n = o.getScore("§7➥§6Nacht");
					n.setScore(2);
					Score space2 = o.getScore("§f");
					space2.setScore(1);
					p.setScoreboard(board);
				}
					
					
				}
				
				
				
			}, 1, 20));
			
		
		}
		}catch(Exception e2){
		}
	}
	@EventHandler
	public void onQuit(PlayerQuitEvent e){
		// Only players who joined while the scoreboard was enabled have an entry; remove returns
		// the task id to cancel.
		if(sched.containsKey(e.getPlayer().getName())){
			Bukkit.getScheduler().cancelTask(sched.remove(e.getPlayer().getName()));
		}
	}
	/**
	 * Builds the same layout as the join task once and sets it on the player, and does nothing
	 * unless scoreboard is true.
	 */
	public void updateScoreboard(Player p){
		try{
		if(cfg.getString("scoreboard").equalsIgnoreCase("true")){
			
			
		
		
		
		ScoreboardManager sm = Bukkit.getScoreboardManager();
		org.bukkit.scoreboard.Scoreboard board = sm.getNewScoreboard();
		Objective o =board.registerNewObjective("test", "dummy");
		o.setDisplaySlot(DisplaySlot.SIDEBAR);
		o.setDisplayName(cfg.getString("prefix").replaceAll("&", "§"));
		
		
		Score space = o.getScore("§f§f§f");
		space.setScore(7);
	
		Score moneyTitle = o.getScore("§7◆"+cfg.getString("scoreboardmoneysee").replaceAll("&", "§")+"§7◆");
		moneyTitle.setScore(6);
		Score guthaben = o.getScore("§7➥§6"+money.getMoney(p.getName())+" " + cfg.getString("payment").replaceAll("&", "§"));
		guthaben.setScore(5);
		
		Score space1 = o.getScore("§f§f");
		space1.setScore(4);
		Score clock = o.getScore("§7◆"+cfg.getString("scoreboardtime").replaceAll("&", "§")+"§7◆");
		clock.setScore(3);

		
		
		if (p.getWorld().getTime() < 12999){
			Score t = o.getScore("§7➥§6Tag");
			t.setScore(2);
			Score space2 = o.getScore("§f");
			space2.setScore(1);
			p.setScoreboard(board);
			
			
		}else if (p.getWorld().getTime() >= 12999) {
			Score n = o.getScore("§7➥§6Nacht");
			n.setScore(2);
			Score space2 = o.getScore("§f");
			space2.setScore(1);
			p.setScoreboard(board);
		}
			
		

		
		}
		}catch(Exception e2){
		}
		
		
	}
	@EventHandler
	public void SpielerLevel(PlayerLevelChangeEvent e){
		try{
		Player p = e.getPlayer();
		updateScoreboard(p);
		}catch(Exception e2){
			
		}
		
		
	}
	@EventHandler
	public void Spielertot(PlayerRespawnEvent e){
		try{
		Player p = e.getPlayer();
		updateScoreboard(p);
		}catch(Exception e1){
			
		
	}
		
	}
	/**
	 * Runs on every movement event, so the board is rebuilt as often as the player moves.
	 */
	@EventHandler
	public void SpielerMove(PlayerMoveEvent e){
		try{
		Player p = e.getPlayer();
	
		updateScoreboard(p);
		}catch(Exception e1){
			
		}
	}
	
	
}
