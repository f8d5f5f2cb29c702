// Stand-in for the Minecraft server's Bukkit API: only what the Citybuild plugin calls.
package org.bukkit;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.entity.Creeper;
import org.bukkit.entity.Entity;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.Item;
import org.bukkit.entity.Skeleton;
import org.bukkit.entity.Villager;
import org.bukkit.entity.Zombie;
import org.bukkit.inventory.ItemStack;

public class World {

	/** Ticks since the world began; the time of day is this modulo 24000. */
	long fullTime;
	final List<Entity> entities = new ArrayList<>();

	public long getTime() {
		return fullTime % 24000;
	}

	public Entity spawnEntity(Location location, EntityType type) {
		Entity entity;
		switch (type) {
		case VILLAGER: entity = new Villager(location); break;
		case ZOMBIE: entity = new Zombie(location); break;
		case CREEPER: entity = new Creeper(location); break;
		case SKELETON: entity = new Skeleton(location); break;
		default: throw new IllegalArgumentException("Cannot spawn " + type);
		}
		entities.add(entity);
		return entity;
	}

	public Item dropItem(Location location, ItemStack item) {
		Item dropped = new Item(location, item);
		entities.add(dropped);
		return dropped;
	}
}
