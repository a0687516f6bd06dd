// Stand-in for a stack of items: kind, amount, meta and enchantments.
package org.bukkit.inventory;

import java.util.LinkedHashMap;
import java.util.Map;

import org.bukkit.Material;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.inventory.meta.LeatherArmorMeta;

public class ItemStack {

	private final Material type;
	private final int amount;
	private ItemMeta meta;
	private final Map<Enchantment, Integer> enchantments = new LinkedHashMap<Enchantment, Integer>();

	public ItemStack(Material type) {
		this(type, 1);
	}

	public ItemStack(Material type, int amount) {
		this.type = type;
		this.amount = amount;
	}

	public Material getType() {
		return type;
	}

	/** The stack's meta; leather armour has a LeatherArmorMeta. */
	public ItemMeta getItemMeta() {
		if (meta == null) {
			return type.name().startsWith("LEATHER_") ? new LeatherArmorMeta() : new ItemMeta();
		}
		// Returns the stored object itself, unlike Bukkit, which hands out a copy.
		return meta;
	}

	public boolean setItemMeta(ItemMeta meta) {
		this.meta = meta;
		return true;
	}

	public void addUnsafeEnchantment(Enchantment enchantment, int level) {
		enchantments.put(enchantment, level);
	}

	@Override
	public String toString() {
		return amount + " " + type + (meta != null ? meta.toString() : "") + (enchantments.isEmpty() ? "" : " " + enchantments);
	}
}
