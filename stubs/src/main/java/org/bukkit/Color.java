// Stand-in for the API's dye colours.
package org.bukkit;

public enum Color {
	RED
}
