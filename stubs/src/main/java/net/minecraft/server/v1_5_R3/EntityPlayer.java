// Stand-in for the server-side player object: its name and its connection.
package net.minecraft.server.v1_5_R3;

import org.bukkit.entity.Player;

public class EntityPlayer {

	public String name;
	public PlayerConnection playerConnection;

	public EntityPlayer(String name, Player player) {
		this.name = name;
		this.playerConnection = new PlayerConnection(player);
	}
}
