// Stand-in for a wolf: it can be made angry and set on a target.
package org.bukkit.entity;

import org.bukkit.Location;

public class Wolf extends LivingEntity {

	public Wolf(Location location) {
		super(EntityType.WOLF, location);
	}

	public void setAngry(boolean angry) {
		System.out.println(this + (angry ? " is angry" : " is calm"));
	}

	public void setTarget(LivingEntity target) {
		System.out.println(this + " targets " + target);
	}
}
