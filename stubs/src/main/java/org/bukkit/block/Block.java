// Stand-in for a block of a world: its kind and, for signs and skulls, what their state holds.
package org.bukkit.block;

import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.SkullType;
import org.bukkit.World;

/**
 * Block is a class here, unlike Bukkit, where it is an interface.
 */
public class Block {

	private final World world;
	private final int x;
	private final int y;
	private final int z;
	private Material type = Material.AIR;
	String[] lines = { "", "", "", "" };
	String owner;
	SkullType skullType;
	BlockFace rotation;

	public Block(World world, int x, int y, int z) {
		this.world = world;
		this.x = x;
		this.y = y;
		this.z = z;
	}

	public Material getType() {
		return type;
	}

	public void setType(Material type) {
		this.type = type;
		world.store(this);
		System.out.println("set " + this);
	}

	/**
	 * Only prints, and the data value is not kept, unlike Bukkit, where it changes the block.
	 */
	public void setData(byte data) {
		System.out.println("data " + data + " for " + this);
	}

	/** A Sign for sign blocks, a Skull for skulls, else a plain state; update() writes it back. */
	public BlockState getState() {
		if (type == Material.SIGN_POST || type == Material.WALL_SIGN) {
			return new Sign(this);
		}
		return type == Material.SKULL ? new Skull(this) : new BlockState(this);
	}

	public Location getLocation() {
		return new Location(world, x, y, z);
	}

	public int getX() {
		return x;
	}

	public int getY() {
		return y;
	}

	public int getZ() {
		return z;
	}

	@Override
	public boolean equals(Object other) {
		return other instanceof Block && ((Block) other).world == world && ((Block) other).x == x && ((Block) other).y == y
				&& ((Block) other).z == z;
	}

	@Override
	public int hashCode() {
		return (x * 31 + y) * 31 + z;
	}

	@Override
	public String toString() {
		String state = type == Material.SIGN_POST || type == Material.WALL_SIGN ? " [" + String.join("|", lines) + "]" : "";
		state += type == Material.SKULL ? " " + skullType + " skull of " + owner + " facing " + rotation : "";
		return world.getName() + " " + x + " " + y + " " + z + " " + type + state;
	}
}
