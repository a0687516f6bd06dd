// Stand-in for an entity: a numbered thing of some kind at a location.
package org.bukkit.entity;

import org.bukkit.Location;
import org.bukkit.World;

public class Entity {

	private static int count;

	private final int id = ++count;
	private final EntityType type;
	private Location location;

	public Entity(EntityType type, Location location) {
		this.type = type;
		this.location = location.clone();
	}

	/** A copy: changing it moves nothing. */
	public Location getLocation() {
		return location.clone();
	}

	public World getWorld() {
		return location.getWorld();
	}

	public void teleport(Location to) {
		location = to.clone();
		System.out.println("teleport " + this + " to " + to);
	}

	/** Moves without a teleport, as a player's own step does. */
	public void moveTo(Location to) {
		location = to.clone();
	}

	@Override
	public String toString() {
		return type + " #" + id;
	}
}
