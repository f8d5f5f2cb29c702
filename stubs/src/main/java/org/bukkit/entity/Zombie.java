// Stand-in for the Minecraft server's Bukkit API: only what the Citybuild plugin calls.
package org.bukkit.entity;

import org.bukkit.Location;

public class Zombie extends Entity {

	public Zombie(Location location) {
		super(EntityType.ZOMBIE, location);
	}
}
