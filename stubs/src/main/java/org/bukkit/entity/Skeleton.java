// Stand-in for a skeleton.
package org.bukkit.entity;

import org.bukkit.Location;

public class Skeleton extends LivingEntity {

	public Skeleton(Location location) {
		super(EntityType.SKELETON, location);
	}
}
