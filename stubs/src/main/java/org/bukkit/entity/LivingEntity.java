// Stand-in for a living entity: it carries equipment and potion effects.
package org.bukkit.entity;

import org.bukkit.Location;
import org.bukkit.inventory.EntityEquipment;
import org.bukkit.potion.PotionEffect;

public class LivingEntity extends Entity {

	private final EntityEquipment equipment = new EntityEquipment(this);

	public LivingEntity(EntityType type, Location location) {
		super(type, location);
	}

	public EntityEquipment getEquipment() {
		return equipment;
	}

	public void addPotionEffect(PotionEffect effect) {
		System.out.println("potion " + effect + " on " + this);
	}
}
