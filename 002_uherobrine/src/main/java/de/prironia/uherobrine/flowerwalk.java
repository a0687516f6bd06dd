package de.prironia.uherobrine;

import org.bukkit.Material;
import org.bukkit.block.Block;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerMoveEvent;

/**
 * Listener for /uh flowerwalk: around each step of a player whose name is in ultimate_heobrine.flower,
 * flowers, vines, leaves and mushrooms burn.
 */
public class flowerwalk implements Listener {

	/** Half the edge of the cube searched around the step, as in /uh torch. */
	static final int RANGE = 3;

	public flowerwalk(ultimate_heobrine plugin) {
		plugin.getServer().getPluginManager().registerEvents(this, plugin);
	}

	@EventHandler
	public void onPlayerMove(PlayerMoveEvent e) {
		// Membership is by player name in a static set, so it lasts across moves until toggled
		// off.
		if (!ultimate_heobrine.flower.contains(e.getPlayer().getName())) return;

		// The same half-open cube as /uh torch, around where the player steps to.
		for (int x = -RANGE; x < RANGE; x++)
			for (int z = -RANGE; z < RANGE; z++)
				for (int y = -RANGE; y < RANGE; y++) {
					// The clone keeps getTo unchanged between iterations. Offsets run -3 to 2, so
					// from 10 64 0 the cube spans x 7 to 12 and a plant at x 13 stays.
					Block block = e.getTo().clone().add(x, y, z).getBlock();
					Material type = block.getType();
					if (type == Material.YELLOW_FLOWER || type == Material.RED_ROSE || type == Material.VINE || type == Material.LEAVES
							|| type == Material.BROWN_MUSHROOM || type == Material.RED_MUSHROOM) {
						// Only these six types burn; stone, torches and all else are left.
						block.setType(Material.FIRE);
					}
				}
	}
}
