// Stand-in for a player's connection: a sent packet prints a line.
package net.minecraft.server.v1_5_R3;

import org.bukkit.entity.Player;

public class PlayerConnection {

	private final Player player;

	public PlayerConnection(Player player) {
		this.player = player;
	}

	public void sendPacket(Packet20NamedEntitySpawn packet) {
		System.out.println("packet to " + player + ": " + packet);
	}
}
