// Stand-in for the Minecraft server's Bukkit API: only what the Citybuild plugin calls.
package org.bukkit.entity;

import org.bukkit.Location;

public class Skeleton extends Entity {

	public Skeleton(Location location) {
		super(EntityType.SKELETON, location);
	}
}
