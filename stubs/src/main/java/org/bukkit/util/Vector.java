// Stand-in for the API's vector.
package org.bukkit.util;

/**
 * toString separates with spaces; Bukkit's uses commas.
 */
public class Vector {

	private final double x;
	private double y;
	private final double z;

	public Vector(double x, double y, double z) {
		this.x = x;
		this.y = y;
		this.z = z;
	}

	public double getX() {
		return x;
	}

	public double getY() {
		return y;
	}

	public double getZ() {
		return z;
	}

	public Vector setY(double y) {
		this.y = y;
		return this;
	}

	@Override
	public String toString() {
		return x + " " + y + " " + z;
	}
}
