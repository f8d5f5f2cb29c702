// Stand-in for the Minecraft server's Bukkit API: only what the Citybuild plugin calls.
package org.bukkit;

import java.util.ArrayList;
import java.util.Collection;

import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.InventoryHolder;
import org.bukkit.plugin.PluginManager;
import org.bukkit.scheduler.BukkitScheduler;
import org.bukkit.scoreboard.ScoreboardManager;

public final class Bukkit {

	static Server server;

	public static Server getServer() {
		return server;
	}

	public static PluginManager getPluginManager() {
		return server.pluginManager;
	}

	public static BukkitScheduler getScheduler() {
		return server.scheduler;
	}

	public static ScoreboardManager getScoreboardManager() {
		return server.scoreboardManager;
	}

	public static Collection<? extends Player> getOnlinePlayers() {
		return new ArrayList<>(server.players);
	}

	public static int getMaxPlayers() {
		return server.maxPlayers;
	}

	/**
	 * Finds an online player by name in any letter case, else the one with the shortest name that
	 * begins with it, as a server does.
	 */
	public static Player getPlayer(String name) {
		Player found = null;
		for (Player p : server.players) {
			if (p.getName().equalsIgnoreCase(name)) {
				return p;
			}
			if (p.getName().toLowerCase().startsWith(name.toLowerCase())
					&& (found == null || p.getName().length() < found.getName().length())) {
				found = p;
			}
		}
		return found;
	}

	public static int broadcastMessage(String message) {
		System.out.println("[Broadcast] " + message);
		return server.players.size();
	}

	public static Inventory createInventory(InventoryHolder owner, int size, String title) {
		return new Inventory(size, title);
	}
}
