// Stand-in for the Minecraft server's Bukkit API: only what the Citybuild plugin calls.
package org.bukkit.entity;

import java.util.List;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.command.CommandSender;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.InventoryView;
import org.bukkit.scoreboard.Scoreboard;

public class Player extends Entity implements CommandSender {

	private final String name;
	private final List<String> permissions;
	private final boolean playedBefore;
	private final Inventory inventory = new Inventory(36, "Inventory");
	private InventoryView openView;
	private Scoreboard scoreboard;
	private String lastTitle;
	private String header;
	private String footer;

	public Player(String name, List<String> permissions, boolean playedBefore, Location location) {
		super(EntityType.PLAYER, location);
		this.name = name;
		this.permissions = permissions;
		this.playedBefore = playedBefore;
	}

	public String getName() {
		return name;
	}

	public void sendMessage(String message) {
		System.out.println("[" + name + "] " + message);
	}

	/**
	 * Only names in the given list count here, while on a server operators and permission defaults
	 * also grant permissions.
	 */
	public boolean hasPermission(String permission) {
		return permissions.contains(permission);
	}

	public boolean hasPlayedBefore() {
		return playedBefore;
	}

	public Inventory getInventory() {
		return inventory;
	}

	public InventoryView openInventory(Inventory top) {
		return openView = new InventoryView(this, top, inventory);
	}

	public InventoryView getOpenInventory() {
		return openView;
	}

	public void closeInventory() {
		openView = null;
	}

	/**
	 * Null until set here, while on a server a player starts on the main scoreboard.
	 */
	public Scoreboard getScoreboard() {
		return scoreboard;
	}

	/** As on a server, a player who has left can no longer be sent a scoreboard. */
	public void setScoreboard(Scoreboard scoreboard) {
		if (!Bukkit.getOnlinePlayers().contains(this)) {
			throw new IllegalStateException("Cannot set scoreboard for " + name + ", who has left");
		}
		this.scoreboard = scoreboard;
	}

	public void sendTitle(String title, String subtitle, int fadeIn, int stay, int fadeOut) {
		lastTitle = title + " / " + subtitle + " (fade in " + fadeIn + ", stay " + stay + ", fade out " + fadeOut + ")";
	}

	/**
	 * Not part of Bukkit; it only records the last sendTitle call.
	 */
	public String getLastTitle() {
		return lastTitle;
	}

	public void setPlayerListHeaderFooter(String header, String footer) {
		this.header = header;
		this.footer = footer;
	}

	public String getPlayerListHeader() {
		return header;
	}

	public String getPlayerListFooter() {
		return footer;
	}
}
