package de.prironia.uherobrine;

import org.bukkit.Material;
import org.bukkit.block.Block;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.player.PlayerInteractEvent;

/**
 * Listener for the necromancy staff: a right click with it summons a zombie, a left click a skeleton,
 * on the block the holder looks at.
 */
public class necromancystaff implements Listener {

	/** How far, in blocks, the staff reaches. */
	static final int RANGE = 100;

	public necromancystaff(ultimate_heobrine plugin) {
		plugin.getServer().getPluginManager().registerEvents(this, plugin);
	}

	@EventHandler
	public void onPlayerInteract(PlayerInteractEvent e) {
		Player p = e.getPlayer();

		// Only the blaze rod named "necromancystaff" by /uh necromancystaff counts, in the hand of a
		// player with uherobrine.use.
		if (p.getItemInHand().getType().equals(Material.BLAZE_ROD) && "necromancystaff".equals(p.getItemInHand().getItemMeta().getDisplayName())
				&& p.hasPermission("uherobrine.use")) {

			// A null set lets only air be seen through. Air comes back when nothing solid lies
			// within 100 blocks, and then nothing spawns.
			Block block = p.getTargetBlock(null, RANGE);
			if (block.getType() != Material.AIR) {
				// Every action that is not a right click gives a skeleton, left clicks among them.
				EntityType type = e.getAction() == Action.RIGHT_CLICK_AIR || e.getAction() == Action.RIGHT_CLICK_BLOCK ? EntityType.ZOMBIE
						: EntityType.SKELETON;
				// While the list holds "nec_toggle", EntityListener gears the summon.
				ultimate_heobrine.entity.add("nec_toggle");
				// Centre of the block, one above it: stone at 10 65 0 gives 10.5 66.0 0.5.
				p.getWorld().spawnEntity(block.getLocation().add(0.5, 1, 0.5), type);
				// Removed right after the spawn, so mobs spawned any other way stay ungeared, as
				// the staff test checks.
				ultimate_heobrine.entity.remove("nec_toggle");
			}
		}
	}
}
