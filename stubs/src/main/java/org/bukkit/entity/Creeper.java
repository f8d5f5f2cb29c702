// Stand-in for the Minecraft server's Bukkit API: only what the Citybuild plugin calls.
package org.bukkit.entity;

import org.bukkit.Location;

public class Creeper extends Entity {

	public Creeper(Location location) {
		super(EntityType.CREEPER, location);
	}
}
