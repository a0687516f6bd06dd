// Stand-in for the event fired when a creature spawns.
package org.bukkit.event.entity;

import org.bukkit.entity.EntityType;
import org.bukkit.entity.LivingEntity;
import org.bukkit.event.Event;

/**
 * Has no spawn reason and cannot be cancelled, unlike Bukkit's event.
 */
public class CreatureSpawnEvent extends Event {

	private final LivingEntity entity;
	private final EntityType type;

	public CreatureSpawnEvent(LivingEntity entity, EntityType type) {
		this.entity = entity;
		this.type = type;
	}

	public LivingEntity getEntity() {
		return entity;
	}

	public EntityType getEntityType() {
		return type;
	}
}
