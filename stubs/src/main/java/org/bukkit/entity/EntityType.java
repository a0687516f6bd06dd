// Stand-in for the API's entity kinds.
package org.bukkit.entity;

public enum EntityType {
	PLAYER, CREEPER, BAT, WOLF, ZOMBIE, SKELETON
}
