package de.prironia.uherobrine;

import org.bukkit.Material;
import org.bukkit.block.Block;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerInteractEvent;

/**
 * Listener for the portal stick: a click with it takes the holder onto the block they look at.
 */
public class portalstick implements Listener {

	/** How far, in blocks, the stick reaches. */
	static final int RANGE = 100;

	public portalstick(ultimate_heobrine plugin) {
		plugin.getServer().getPluginManager().registerEvents(this, plugin);
	}

	@EventHandler
	public void onPlayerInteract(PlayerInteractEvent e) {
		Player p = e.getPlayer();

		// Only the stick named "PortalStick" by /uh portalstick counts, in the hand of a player with
		// uherobrine.use.
		if (p.getItemInHand().getType().equals(Material.STICK) && "PortalStick".equals(p.getItemInHand().getItemMeta().getDisplayName())
				&& p.hasPermission("uherobrine.use")) {

			// A null set lets only air be seen through; air comes back when nothing solid lies
			// within 100 blocks.
			Block block = p.getTargetBlock(null, RANGE);
			// Nothing but air within range: the player stays.
			if (block.getType() != Material.AIR) {
				// Top centre of the block: stone at 10 65 0 gives 10.5 66.0 0.5.
				p.teleport(block.getLocation().add(0.5, 1, 0.5));
			}
		}
	}
}
