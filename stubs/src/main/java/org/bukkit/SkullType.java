// Stand-in for the API's skull kinds.
package org.bukkit;

public enum SkullType {
	PLAYER
}
