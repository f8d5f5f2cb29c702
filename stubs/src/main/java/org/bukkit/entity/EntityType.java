// Stand-in for the Minecraft server's Bukkit API: only what the Citybuild plugin calls.
package org.bukkit.entity;

public enum EntityType {
	PLAYER, VILLAGER, ZOMBIE, CREEPER, SKELETON, DROPPED_ITEM
}
