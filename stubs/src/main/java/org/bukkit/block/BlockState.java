// Stand-in for a copy of a block's state; update() writes it back to the block.
package org.bukkit.block;

public class BlockState {

	final Block block;

	BlockState(Block block) {
		this.block = block;
	}

	public boolean update() {
		// Always true; Bukkit returns false if the block's type has changed.
		System.out.println("update " + block);
		return true;
	}
}
