package de.prironia.uherobrine;

import org.bukkit.ChatColor;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.PlayerDeathEvent;

/**
 * Listener that ends the Herobrine look set by /uh toggle when that player dies: display name and
 * player-list name go back to the player's name.
 */
public class herodie implements Listener {

	private ultimate_heobrine plugin;

	public herodie(ultimate_heobrine plugin) {
		this.plugin = plugin;
		plugin.getServer().getPluginManager().registerEvents(this, plugin);
	}

	@EventHandler
	public void onPlayerDeath(PlayerDeathEvent e) {
		Player p = e.getEntity();
		// A null from the config turns into the text "null" when concatenated, so the check then
		// looks for that text.
		String name = plugin.getConfig().getString("config.nametag.name");

		// The look is the display name /uh toggle gives: dark red, the configured name, white.
		if ((ChatColor.DARK_RED + name + ChatColor.WHITE).equals(p.getDisplayName())) {
			// Both names go back to the account name, not to whatever they were before the toggle.
			p.setDisplayName(p.getName());
			p.setPlayerListName(p.getName());
		}
	}
}
