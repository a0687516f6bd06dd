// Stand-in for a skull's state: its kind, owner and facing.
package org.bukkit.block;

import org.bukkit.SkullType;

public class Skull extends BlockState {

	private String owner;
	private SkullType skullType;
	private BlockFace rotation;

	Skull(Block block) {
		super(block);
		owner = block.owner;
		skullType = block.skullType;
		rotation = block.rotation;
	}

	/**
	 * Returns nothing here, unlike Bukkit, where setOwner returns a boolean.
	 */
	public void setOwner(String owner) {
		this.owner = owner;
	}

	public void setSkullType(SkullType skullType) {
		this.skullType = skullType;
	}

	public void setRotation(BlockFace rotation) {
		this.rotation = rotation;
	}

	@Override
	public boolean update() {
		block.owner = owner;
		block.skullType = skullType;
		block.rotation = rotation;
		return super.update();
	}
}
