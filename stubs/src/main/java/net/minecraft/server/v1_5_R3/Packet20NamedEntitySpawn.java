// Stand-in for the packet that shows a named player to a client; it keeps the name the handle had when built.
package net.minecraft.server.v1_5_R3;

public class Packet20NamedEntitySpawn {

	private final String name;

	public Packet20NamedEntitySpawn(EntityPlayer player) {
		name = player.name;
	}

	@Override
	public String toString() {
		return "spawn player named " + name;
	}
}
