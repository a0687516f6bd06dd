// Stand-in for a player's inventory: 36 slots, one of them held.
package org.bukkit.inventory;

import org.bukkit.Material;
import org.bukkit.entity.Player;

public class PlayerInventory {

	private final Player owner;
	private final ItemStack[] slots = new ItemStack[36];
	private int held;

	public PlayerInventory(Player owner) {
		this.owner = owner;
	}

	/** Puts each stack in the first empty slot. */
	public void addItem(ItemStack... items) {
		// Unlike Bukkit, never merges stacks or returns leftovers.
		for (ItemStack item : items) {
			for (int i = 0; i < slots.length; i++) {
				if (slots[i] == null) {
					slots[i] = item;
					System.out.println(owner + " gets " + item + " in slot " + i);
					break;
				}
			}
		}
	}

	public void setHeldItemSlot(int slot) {
		held = slot;
	}

	/** The held stack; an empty hand holds AIR. */
	public ItemStack getItemInHand() {
		return slots[held] != null ? slots[held] : new ItemStack(Material.AIR);
	}
}
