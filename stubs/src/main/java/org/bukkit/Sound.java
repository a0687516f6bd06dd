// Stand-in for the API's sounds.
package org.bukkit;

public enum Sound {
	GHAST_SCREAM, AMBIENCE_CAVE, ENDERMAN_STARE
}
