// Stand-in for the API's handler priorities.
package org.bukkit.event;

public enum EventPriority {
	/**
	 * Only NORMAL here; Bukkit also has LOWEST, LOW, HIGH, HIGHEST and MONITOR.
	 */
	NORMAL
}
