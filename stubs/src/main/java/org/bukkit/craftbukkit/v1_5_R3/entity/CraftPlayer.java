// Stand-in for the server's player class: a player whose name lives on its server-side handle.
package org.bukkit.craftbukkit.v1_5_R3.entity;

import java.util.List;

import net.minecraft.server.v1_5_R3.EntityPlayer;

import org.bukkit.Location;
import org.bukkit.entity.Player;

public class CraftPlayer extends Player {

	private final EntityPlayer handle;

	public CraftPlayer(String name, Location location, List<String> permissions) {
		super(location, permissions);
		handle = new EntityPlayer(name, this);
	}

	public EntityPlayer getHandle() {
		return handle;
	}

	/** Reads the handle's name, so renaming the handle renames the player. */
	@Override
	public String getName() {
		return handle.name;
	}
}
