// Stand-in for leather armour's meta: its dye colour too.
package org.bukkit.inventory.meta;

import org.bukkit.Color;

public class LeatherArmorMeta extends ItemMeta {

	private Color color;

	public void setColor(Color color) {
		this.color = color;
	}

	@Override
	public String toString() {
		return super.toString() + (color != null ? " dyed " + color : "");
	}
}
