// Stand-in for the API's chat colours: each prints as the section sign and its code.
package org.bukkit;

public enum ChatColor {
	/**
	 * Only eight of Bukkit's colour and format constants.
	 */
	DARK_RED('4'), GOLD('6'), BLUE('9'), GREEN('a'), AQUA('b'), RED('c'), WHITE('f'), BOLD('l');

	private final char code;

	ChatColor(char code) {
		this.code = code;
	}

	@Override
	public String toString() {
		return "\u00A7" + code;
	}
}
