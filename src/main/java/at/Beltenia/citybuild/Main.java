/*
 * Bukkit plugin entry point that, when enabled, stores itself in static fields, writes default
 * keys into five YAML files under plugins/Citybuild, starts a repeating tab-list task, and
 * registers event listeners and command executors. Each load method adds defaults to a
 * configuration that was read when the plugin object was built, copies them in and saves, so
 * existing values stay and only missing keys are filled. The tab-list task and the static
 * accessors depend on pl and instance, which onEnable sets first.
 */
package at.Beltenia.citybuild;

import at.Beltenia.listener.CommandBlock;
import at.Beltenia.listener.JoinLeaveEvent;
import at.Beltenia.money.BalanceCMD;
import at.Beltenia.money.MoneyCMD;
import at.Beltenia.money.MoneyEcoCMD;
import at.Beltenia.money.MoneyPayCMD;
import at.Beltenia.money.MoneySetCMD;
import at.Beltenia.shop.ShopEntity;
import at.Beltenia.shop.ShopOpen;
import at.Beltenia.shop.ShopProtection;
import at.Beltenia.tablist.Tablist;

import java.io.File;

import org.bukkit.Bukkit;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.plugin.Plugin;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin {

	

	
	/**
	 * Each file/cfg pair is read once when the plugin object is constructed; the load methods
	 * below add defaults to these in-memory copies and write them back to disk.
	 */
	File file = new File("plugins/Citybuild", "config.yml");
	 YamlConfiguration cfg =  YamlConfiguration.loadConfiguration(file);
	 
	 File file1 = new File("plugins/Citybuild", "informations.yml");
	 YamlConfiguration cfg1 =YamlConfiguration.loadConfiguration(file1);
	 
	 File file2 = new File("plugins/Citybuild", "titles.yml");
	 YamlConfiguration cfg2 = YamlConfiguration.loadConfiguration(file2);
	 
	 File file3 = new File("plugins/Citybuild", "shop.yml");
	 YamlConfiguration cfg3 = YamlConfiguration.loadConfiguration(file3);
	 
	 File file4 = new File("plugins/Citybuild", "tablist.yml");
	 YamlConfiguration cfg4 = YamlConfiguration.loadConfiguration(file4);
	
	
	/**
	 * Plugin handle that Tabscheduler passes to the scheduler, so it must be set before
	 * Tabscheduler is called.
	 */
	public static Plugin pl;
	/**
	 * Cycle counter kept between runs of the tab-list task: the values 1 and 2 send, and 3 resets
	 * to 1 without sending.
	 */
	static int anzahl=1;
	/**
	 * Id returned by scheduleSyncRepeatingTask, which the task uses to cancel itself.
	 */
	static int Scheduler;

	
	@Override
	public void onEnable() {
		
	
		// Set before anything else so that getinstance and the pl-based scheduling below see this
		// instance.
		instance = this;
		main = this;
		
		pl = this;
		
		// Loads run before the listeners are registered: Scoreboard reads config.yml in its field
		// initializer and the tab task reads tablist.yml when it is created, so the defaults must
		// already be on disk.
		loadConfig();
		loadInformation();
		loadTitle();
		loadShop();
		loadTablist();
		
		Tabscheduler();
		
		PluginManager pm = Bukkit.getPluginManager();
		pm.registerEvents(new JoinLeaveEvent(), this);
		pm.registerEvents(new CommandBlock(), this);
		pm.registerEvents(new Scoreboard(this), this);
		pm.registerEvents(new ShopProtection(), this);
		pm.registerEvents(new ShopOpen(), this);
		pm.registerEvents(new Tablist(), this);
		
		getCommand("money").setExecutor(new MoneyCMD());
		getCommand("balance").setExecutor(new BalanceCMD());
		getCommand("pay").setExecutor(new MoneyPayCMD());
		getCommand("eco").setExecutor(new MoneyEcoCMD());
		getCommand("moneyset").setExecutor(new MoneySetCMD());
		getCommand("spawnshop").setExecutor(new ShopEntity());
		
		// Reads the prefix through JavaPlugin's getConfig rather than the cfg field, turns & color
		// codes into § and prints the result to standard output.
		String pr = getConfig().getString("prefix").replace('&', '§');
		 System.out.println(pr + " §7Das CitybuildSystem wurde erfolgreich aktiviert.");
		
	}
	
	/**
	 * Sync repeating task, on the main thread with the joins and quits, first run after 40 ticks,
	 * then every 40 ticks. Its cfg4 is read once when the task is created, so later edits to
	 * tablist.yml are not picked up.
	 */
	public static void Tabscheduler(){
		
		
		Scheduler=Bukkit.getServer().getScheduler().scheduleSyncRepeatingTask(pl, new Runnable() {
			
			 // The runnable's own copy of tablist.yml, loaded once when the runnable is
			 // constructed.
			 File file4 = new File("plugins/Citybuild", "tablist.yml");
			 YamlConfiguration cfg4 =YamlConfiguration.loadConfiguration(file4);
			
			@Override
			public void run() {
				
				
				// Any value other than true, ignoring case, cancels this task for good.
				if(cfg4.getString("Tablistenable").equalsIgnoreCase("true")){
					
					// Starting from anzahl 1, the first run sends and sets 2, the second sends and
					// sets 3, and the third only resets to 1, so headers go out on two of every
					// three 40-tick runs.
					if(anzahl==3){
						anzahl=1;
					}else{
					for (Player all : Bukkit.getOnlinePlayers()) {
						// Header is Header1 to Header3 joined by newlines, with & turned into §;
						// only Header3 gets %maxplayers% and %onplayers% filled in. The footer is
						// built from Footer1 to Footer3 in the same way.
						Title.sendTabTitle(all,cfg4.getString("Header1").replaceAll("&", "§") + "\n"+ cfg4.getString("Header2").replaceAll("&", "§") + "\n" + cfg4.getString("Header3").replaceAll("&", "§").replaceAll("%maxplayers%", Bukkit.getMaxPlayers()+"").replaceAll("%onplayers%", Bukkit.getOnlinePlayers().size()+""),cfg4.getString("Footer1").replaceAll("&", "§") + "\n"+ cfg4.getString("Footer2").replaceAll("&", "§") + "\n" + cfg4.getString("Footer3").replaceAll("&", "§"));
					}
					anzahl++;
					
				}
					
					
				}else{
					
					Bukkit.getScheduler().cancelTask(Scheduler);
				}
				
				}
		}, 40, 40);
		
	}
	
	
	
	
    /**
     * Returns the instance set in onEnable, which is null before the plugin is enabled.
     */
    public static Main getinstance()
    {
      return instance;
    }
	
	private static Main instance;
	public static Main main;
	
	
	
	/**
	 * Adds the message and money defaults, copies them into cfg and writes config.yml; keys
	 * already in the file keep their values, and a failed save is ignored.
	 */
	void loadConfig() {
		
		cfg.options().header("Config vom CitybuildSystem");
		cfg.addDefault("prefix", "&8[&bCitybuild&8]&7");
		cfg.addDefault("joinmessage", " &e%player% &ahat den server betreten.");
		cfg.addDefault("leavemessage", " &e%player% &4hat den server verlassen.");
		cfg.addDefault("startermoney", "1000");
		cfg.addDefault("payment", "&8Euro&7");
		cfg.addDefault("moneysee", "&7Dein Guthaben&8:&e");
		cfg.addDefault("scoreboardmoneysee", "&7Guthaben");
		cfg.addDefault("paytype", "&7<&eName&7> &7<&eBetrag&7>");
		cfg.addDefault("senderpaymessage", "&7Du hast dem Spieler &e%Tname% %amount% %payment% &7gegeben.");
		cfg.addDefault("targetpaymessage", "&e%player% &7hat dir &e%amount% %payment% &7gegeben.");
		cfg.addDefault("notonline", "&7Dieser Spieler ist nicht Online.");
		cfg.addDefault("notenougthmoney", "&7Du hast nicht genug Geld.");
		cfg.addDefault("ecotype", "&7<&eName&7> &7<&eBetrag&7>");
		cfg.addDefault("ecomessage", "&7Du hast dem Spieler %Tname% &e%amount% %payment% &7auf sein Konto gesendet.");
		cfg.addDefault("noperm", "&7Dazu hast du keine Rechte!");
		cfg.addDefault("selfpay", "&7Du kannst dir nichts selber payen!");
		cfg.addDefault("moneysettype", "&7<&eName&7> &7<&eBetrag&7>");
		cfg.addDefault("moneysetmessage", "Du hast den Kontostand von %Tname% auf %amount% %payment% gesetzt.");
		cfg.addDefault("blockedcmdmessage", "&7Dieser Command exestiert nicht oder wurde blockiert!");
		cfg.addDefault("scoreboard", "true");
		cfg.addDefault("scoreboardtime", "&7Uhrzeit");
		
		
		
		
		
		
		cfg.options().copyDefaults(true);
		try {
			cfg.save(file);
		} catch (Exception e) {
		}
	}
	/**
	 * Writes a placeholder legend into informations.yml, where each key is a placeholder and its
	 * value a description.
	 */
	void loadInformation(){
		
		
		cfg1.addDefault("PlaceHolder list", "");
		cfg1.addDefault("%payment%", "Waehrung/currency");
		cfg1.addDefault("%Tname%", "Ausgewaehlter Spieler/target");
		cfg1.addDefault("%player%", "Sender/sender");
		cfg1.addDefault("%amount%", "Anzahl/amount");
		
		cfg1.options().copyDefaults(true);
		try {
			cfg1.save(file1);
		} catch (Exception e) {
		}
		
	}
	
	/**
	 * Defaults for the two join title lines, with %player% as a placeholder, saved the same way as
	 * in loadConfig.
	 */
	void loadTitle(){
		
		
		cfg2.addDefault("JoinTitle1", "&7Wilkommen auf Server.de");
		cfg2.addDefault("JoinTitle2", "&5%player%");
		
		cfg2.options().copyDefaults(true);
		try {
			cfg2.save(file2);
		} catch (Exception e) {
		}
		
		
	}
	
	/**
	 * Shop GUI defaults: each of the four categories gets a title, an enable flag stored as the
	 * string true, and item display names, followed by shared purchase messages.
	 */
	void loadShop(){
		
		
		cfg3.options().header("Config von der Shop-GUI");
		cfg3.addDefault("Shopname", "&6Shop");
		
		cfg3.addDefault("Swordcategory", "&6Schwerter");
		cfg3.addDefault("Swordsenable", "true");
		cfg3.addDefault("WoodSwordName", "&5Holzschwert");
		cfg3.addDefault("StoneSwordName", "&5Steinschwert");
		cfg3.addDefault("IronSwordName", "&5Eisenschwert");
		cfg3.addDefault("DiaSwordName", "&5Diamantschwert");
		
		cfg3.addDefault("Specialcategory", "&6Spezielles");
		cfg3.addDefault("Specialsenable", "true");
		cfg3.addDefault("DragonEggName", "&5Drachen Ei");
		cfg3.addDefault("BeaconName", "&5Beacon");
		cfg3.addDefault("SpawnerName", "&5Spawner");
		cfg3.addDefault("ExpBottleName", "&5XP-Flasche");
		
		cfg3.addDefault("Buildcategory", "&6Baumaterialien");
		cfg3.addDefault("Buildsenable", "true");
		cfg3.addDefault("WoodName", "&5Eichenholz");
		cfg3.addDefault("CobbleName", "&5Pflastersteine");
		cfg3.addDefault("BricksName", "&5Ziegelsteine");
		cfg3.addDefault("StoneBricksName", "&5Steinziegel");
		
		cfg3.addDefault("Foodcategory", "&6Essen");
		cfg3.addDefault("Foodenable", "true");
		cfg3.addDefault("SteakName", "&5Steak");
		cfg3.addDefault("PorkName", "&5Schweinefleisch");
		cfg3.addDefault("BreadName", "&5Brot");
		cfg3.addDefault("PotatoName", "&5Gebackene Kartoffel");
		
		cfg3.addDefault("buymessage", "&aDu hast den Kauf erfolgreich abgeschlossen!");
		cfg3.addDefault("notenougthmoney", "&4Du hast nicht genug Geld!");
		cfg3.addDefault("notenabled", "&4Diese Shop-Items sind nicht aktiviert!");
		
		cfg3.options().copyDefaults(true);
		try {
			cfg3.save(file3);
		} catch (Exception e) {
		}
		
		
	}
	
	/**
	 * Tab-list defaults; Header3 carries the %onplayers% and %maxplayers% placeholders that
	 * Tabscheduler fills in.
	 */
	void loadTablist(){
		
		cfg4.addDefault("Tablistenable", "true");
		cfg4.addDefault("Header1", "");
		cfg4.addDefault("Header2", "&8[&bCitybuild&8]");
		cfg4.addDefault("Header3", "&e%onplayers%&7/&e%maxplayers%");
		cfg4.addDefault("Footer1", "");
		cfg4.addDefault("Footer2", "&cHacker gefunden?! /report <Name> <Grund>");
		cfg4.addDefault("Footer3", "");
		
		
		cfg4.options().copyDefaults(true);
		try {
			cfg4.save(file4);
		} catch (Exception e) {
		}
		
		
		
	}
	
	
	

}
