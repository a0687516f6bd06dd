/*
 * Plays a sound at the holder's position when a player who has the uherobrine.use permission
 * interacts while holding a stick with one of three exact display names. The plugin's onEnable
 * builds it through the one-argument constructor so that it registers itself, and the soundstick
 * command hands out sticks carrying those names.
 */
package de.prironia.uherobrine;

import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.Sound;
import org.bukkit.World;
import org.bukkit.command.Command;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerInteractEvent;

public class sounds implements Listener {
  
 	private ultimate_heobrine plugin; 
 	Command cmd;
 	String[] args; 
 	Player p; 
 	float range;
 	
 	/**
 	 * Registering here means that each construction adds another listener, so building this twice
 	 * would play every sound twice per interaction.
 	 */
 	public sounds (ultimate_heobrine plugin) {
 		this.plugin = plugin;
 		plugin.getServer().getPluginManager().registerEvents(this, plugin);
 }

    /**
     * This constructor only stores the command context and never registers, so an instance made
     * this way receives no interact events.
     */
    public sounds(Command cmd, String[] args, Player p) {
    	this.cmd = cmd;
    	this.args = args; 
    	this.p = p;
	}

	public boolean explosionrange() {  
      return true;
}
	@EventHandler
	public void onPlayerInteractBlock(PlayerInteractEvent e) {
		Player p = e.getPlayer();
		
	 // The literal is compared first, so a stick without a display name (null) fails the test
	 // instead of throwing. The name must match the string set in the soundstick command exactly.
	 if (p.getItemInHand().getType().equals(Material.STICK) && "Ghast Soundstick".equals(p.getItemInHand().getItemMeta().getDisplayName()) && 
				p.hasPermission("uherobrine.use")) {
			 
			    
		 Location loc = p.getLocation();
	     World w = p.getWorld();	   
	     // Volume 1 and pitch 1 are heard by everyone near the holder, not just the holder.
	     w.playSound(loc, Sound.GHAST_SCREAM, 1, 1);    
	  }
	 
	
	 // These are separate ifs rather than else branches, but a display name can equal only one
	 // literal, so a single interaction plays at most one sound.
	 if (p.getItemInHand().getType().equals(Material.STICK) && "Cave Soundstick".equals(p.getItemInHand().getItemMeta().getDisplayName()) && 
				p.hasPermission("uherobrine.use")) {
		 
		     Location loc = p.getLocation();
		     World w = p.getWorld();
		     w.playSound(loc, Sound.AMBIENCE_CAVE, 1, 1);	  
	  }
	 
	 if (p.getItemInHand().getType().equals(Material.STICK) && "Enderman Soundstick".equals(p.getItemInHand().getItemMeta().getDisplayName()) && 
				p.hasPermission("uherobrine.use")) {
		    
		     Location loc = p.getLocation();
		     World w = p.getWorld();
		     w.playSound(loc, Sound.ENDERMAN_STARE, 1, 1);
	  }
	}
}
