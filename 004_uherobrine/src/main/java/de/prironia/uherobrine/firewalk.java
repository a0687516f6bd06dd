package de.prironia.uherobrine;

import org.bukkit.Material;
import org.bukkit.block.Block;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerMoveEvent;

/**
 * Listener for /uh firewalk: a player whose name is in ultimate_heobrine.firewalk leaves fire in the
 * air block they step out of.
 */
public class firewalk implements Listener {

	public firewalk(ultimate_heobrine plugin) {
		plugin.getServer().getPluginManager().registerEvents(this, plugin);
	}

	@EventHandler
	public void onPlayerMove(PlayerMoveEvent e) {
		// The block left behind is the one the move starts in.
		Block block = e.getFrom().getBlock();

		// A move inside the same block, such as turning the head, leaves nothing.
		if (ultimate_heobrine.firewalk.contains(e.getPlayer().getName()) && !block.equals(e.getTo().getBlock())
				&& block.getType() == Material.AIR) {
			// Only air turns to fire, so a torch in the path stays.
			block.setType(Material.FIRE);
		}
	}
}
