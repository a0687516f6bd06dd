// Stand-in for the API's enchantments.
package org.bukkit.enchantments;

public enum Enchantment {
	DAMAGE_ALL, KNOCKBACK, DURABILITY, ARROW_DAMAGE, ARROW_KNOCKBACK, ARROW_FIRE
}
