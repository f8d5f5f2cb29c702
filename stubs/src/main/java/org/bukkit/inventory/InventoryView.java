// Stand-in for the Minecraft server's Bukkit API: only what the Citybuild plugin calls.
package org.bukkit.inventory;

import org.bukkit.entity.Player;

/** What a player has open: the top inventory over the player's own. */
public class InventoryView {

	private final Player player;
	private final Inventory top;
	private final Inventory bottom;

	public InventoryView(Player player, Inventory top, Inventory bottom) {
		this.player = player;
		this.top = top;
		this.bottom = bottom;
	}

	public Player getPlayer() {
		return player;
	}

	public Inventory getTopInventory() {
		return top;
	}

	/** The item at a raw slot: the top inventory's slots first, then the player's own; null past both. */
	public ItemStack getItem(int rawSlot) {
		if (rawSlot < 0 || rawSlot >= top.getSize() + bottom.getSize()) {
			return null;
		}
		return rawSlot < top.getSize() ? top.getItem(rawSlot) : bottom.getItem(rawSlot - top.getSize());
	}

	public void close() {
		if (player.getOpenInventory() == this) {
			player.closeInventory();
		}
	}
}
