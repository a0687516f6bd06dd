// Stand-in for what a creature wears and holds.
package org.bukkit.inventory;

import org.bukkit.entity.LivingEntity;

public class EntityEquipment {

	private final LivingEntity owner;

	public EntityEquipment(LivingEntity owner) {
		this.owner = owner;
	}

	/**
	 * Only prints, and nothing is kept, unlike Bukkit, which equips the item.
	 */
	private void put(String slot, ItemStack item) {
		System.out.println(owner + " " + slot + ": " + item);
	}

	public void setHelmet(ItemStack item) {
		put("helmet", item);
	}

	public void setChestplate(ItemStack item) {
		put("chestplate", item);
	}

	public void setLeggings(ItemStack item) {
		put("leggings", item);
	}

	public void setBoots(ItemStack item) {
		put("boots", item);
	}

	public void setItemInHand(ItemStack item) {
		put("hand", item);
	}
}
