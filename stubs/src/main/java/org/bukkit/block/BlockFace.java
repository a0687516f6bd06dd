// Stand-in for the API's block faces.
package org.bukkit.block;

public enum BlockFace {
	EAST
}
