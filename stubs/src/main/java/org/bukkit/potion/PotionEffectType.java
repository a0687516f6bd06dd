// Stand-in for the API's potion effect kinds.
package org.bukkit.potion;

public enum PotionEffectType {
	BLINDNESS, SPEED
}
