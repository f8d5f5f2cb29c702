/*
 * Cancels damage to shop villagers, meaning villagers whose custom name matches the Shopname in
 * shop.yml, ignoring case. One handler blocks players without citybuild.killshop, the other blocks
 * zombies, creepers and skeletons. The config is loaded once when the listener is created.
 */
package at.Beltenia.shop;

import java.io.File;

import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Creeper;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.Player;
import org.bukkit.entity.Skeleton;
import org.bukkit.entity.Villager;
import org.bukkit.entity.Zombie;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntityDamageByEntityEvent;

public class ShopProtection implements Listener {
	File shopFile = new File("plugins/Citybuild", "shop.yml");
	
	YamlConfiguration shopConfig = YamlConfiguration.loadConfiguration(shopFile);

	@EventHandler
	public void onDamageShopVillager(EntityDamageByEntityEvent e) {
		try {
			if (e.getEntity().getType().equals(EntityType.VILLAGER)) {
				if (e.getDamager() instanceof Player) {
					Player p = (Player) e.getDamager();
					Villager v = (Villager) e.getEntity();
					
					if (!p.hasPermission("citybuild.killshop")) {
						// & becomes § so the configured name matches the colored in-game name; any
						// exception, as from an unnamed villager, is caught below and the hit goes
						// through.
						if (v.getCustomName().equalsIgnoreCase(shopConfig.getString("Shopname").replaceAll("&", "§"))) {
							e.setCancelled(true);
						}
					}
				}
			}
		}
		catch (Exception ex) {
			
		}
	}
	
	@EventHandler
	public void onMobDamageShopVillager(EntityDamageByEntityEvent e) {
		try {
			if (e.getEntity().getType().equals(EntityType.VILLAGER)) {
				if (e.getDamager() instanceof Zombie || e.getDamager() instanceof Creeper || e.getDamager() instanceof Skeleton) {
					Villager v = (Villager) e.getEntity();
					
					if (v.getCustomName().equalsIgnoreCase(shopConfig.getString("Shopname").replaceAll("&", "§"))) {
						e.setCancelled(true);
					}
				}
			}
		}
		catch (Exception ex) {
			
		}
	}
}
