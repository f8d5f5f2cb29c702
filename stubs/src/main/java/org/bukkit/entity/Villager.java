// Stand-in for the Minecraft server's Bukkit API: only what the Citybuild plugin calls.
package org.bukkit.entity;

import org.bukkit.Location;

public class Villager extends Entity {

	public Villager(Location location) {
		super(EntityType.VILLAGER, location);
	}
}
