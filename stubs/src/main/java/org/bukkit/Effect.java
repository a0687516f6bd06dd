// Stand-in for the API's visual effects.
package org.bukkit;

public enum Effect {
	SMOKE
}
