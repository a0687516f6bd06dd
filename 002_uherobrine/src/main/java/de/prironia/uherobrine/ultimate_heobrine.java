/*
 * Bukkit plugin main class that handles the /UltimateHerobrine and /uh chat commands. On enable it
 * writes the default config and builds the plugin's listener objects, handing each of them this
 * plugin. onCommand gates each /uh subcommand on the uherobrine.use permission and then picks a
 * branch by argument count and first argument. Most branches look up a target with
 * getServer().getPlayer and stop early through offline() when that lookup returns null. The public
 * static name lists are shared state that the toggle subcommands add names to and remove names
 * from, and the config values are read each time a command runs.
 */
package de.prironia.uherobrine;

import java.util.ArrayList;
import java.util.Random;
import java.util.logging.Logger;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Effect;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.Sound;
import org.bukkit.World;
import org.bukkit.block.Block;
import org.bukkit.block.Sign;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.Player;
import org.bukkit.entity.Wolf;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.plugin.PluginDescriptionFile;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;

public class ultimate_heobrine extends JavaPlugin{
	/**
	 * The logger is fetched by the name "Minecraft" through java.util.logging, so the enable and
	 * disable lines go to that shared logger and not to a plugin-specific one.
	 */
	public final Logger logger = Logger.getLogger("Minecraft");
	/**
	 * Holds the names of target players switched on by /uh firewalk <player>. Membership is by
	 * name string, and the add and remove calls are guarded by contains(), so a name appears at
	 * most once.
	 */
	public static ArrayList firewalk = new ArrayList();
	/**
	 * Holds the names of players who are currently disguised by /uh toggle. The next toggle uses
	 * this list to decide whether to disguise the player or restore them.
	 */
	public static ArrayList toggle = new ArrayList();
	/**
	 * Holds the names of players hidden by /uh hide. A name is present exactly while that player
	 * is hidden, as far as this command tracks it.
	 */
	public static ArrayList hide = new ArrayList();
	/**
	 * Holds the names of players who turned on /uh flowerwalk for themselves. The lists are public
	 * static so code outside this class can test membership.
	 */
	public static ArrayList flower = new ArrayList();
	public static ArrayList entity = new ArrayList();
	/**
	 * rng and random are used only by the signs branch. random is a field, so each sign overwrites
	 * it before the value is read.
	 */
	Random rng = new Random();
	int random;
	
	@Override
	public void onEnable(){
		// The config is saved first, so config.yml exists before the listeners are built and
		// before any command reads values from it.
		loadConfig();
		// The listener instances are not stored here; each one only receives this plugin in its
		// constructor.
		new sounds(this);
		new portalstick(this);
		new firewalk(this);
		new flowerwalk(this);
		new necromancystaff(this);
		new EntityListener(this);
		PluginDescriptionFile pdfFile = this.getDescription();
		System.out.println("[Ultimate Herobrine] Prepairs to start the Plugin...");
		System.out.println("[Ultimate Herobrine] Plugin made by ExampleAuthor (sampleuser)");
		// The name and version come from the plugin description (plugin.yml), not from constants
		// in this class.
		logger.info(pdfFile.getName() + " Version " + pdfFile.getVersion() + " Has Been Enabled");
	}

	@Override
	  public void onDisable() {
		  PluginDescriptionFile pdfFile = this.getDescription();
		    System.out.println("[Ultimate Herobrine] Plugin Disabled!");
		    this.logger.info(pdfFile.getName() + " Version " + pdfFile.getVersion() + " Has Been Disabled");
	
    }
	/**
	 * Every path returns true, so Bukkit never prints the command's usage text, even for unknown
	 * or malformed /uh arguments.
	 */
	public boolean onCommand(CommandSender sender, Command cmd, String commandLabel, String[] args) {
		
		// Console senders are turned away here, before the cast to Player below, which would
		// otherwise throw ClassCastException.
		if (!(sender instanceof Player)) {
			System.out.println("You have to be a Player to perform this command!");
			return true;
		}
		Player p = (Player) sender;
			String pname = p.getName();
			// The banner is shown to any player without a permission check. Execution then falls
			// through to the "uh" test, which fails for this command name and reaches the final
			// return true.
			if (cmd.getName().equalsIgnoreCase("UltimateHerobrine")) {
				p.sendMessage(ChatColor.BLUE + "-----------------------------------------------------");
				p.sendMessage (":   " + ChatColor.GREEN +  "Ultimate Herobrine version 1.4!");
				p.sendMessage (":  " + ChatColor.GREEN + "" + ChatColor.BOLD +  "Type in /uh help 1|2|3 for all commans!");
				p.sendMessage (":   " + ChatColor.GREEN +  "Plugin by examplecrafter (sampleuser)");
				p.sendMessage(ChatColor.BLUE + "-----------------------------------------------------");
					  
			    }
			if (cmd.getName().equalsIgnoreCase("uh")) {
			    // Without uherobrine.use, nothing is sent and the method still returns true, so
			    // the player gets no feedback. The permission checks repeated inside the branches
			    // always pass once this one has.
			    if (p.hasPermission("uherobrine.use")){
				  if (!(sender instanceof Player)){
				    System.out.println("You have to be a Player to perform this command!");
				   
			    } if (args.length == 0){
			    	  p.sendMessage(ChatColor.GREEN + "");
			    	  p.sendMessage(ChatColor.BLUE + "-----------------------------------------------------");
			    	  p.sendMessage( ":   " + ChatColor.GREEN +  "Ultimate Herobrine version 1.4!");
			    	  p.sendMessage(":  " + ChatColor.GREEN + ChatColor.BOLD +  "Type in /uh help 1|2|3 for all commans!");
			    	  p.sendMessage(":   " + ChatColor.GREEN +  "Plugin by examplecrafter (sampleuser)");
			    	  p.sendMessage(ChatColor.BLUE + "-----------------------------------------------------");
				  
			      
				  
			  }
			    else if (args.length == 2 && args[0].equalsIgnoreCase("help")){
				    // The three page numbers are compared one after another, not as else-if. Any
				    // other value, such as "4" or "help", prints nothing.
				    if (args[1].equalsIgnoreCase("3")){
				    	p.sendMessage(ChatColor.GREEN + "Aviable Commands (Help 3):");
				    	p.sendMessage(ChatColor.GREEN + "-- /uh torch -- Removes torches (Range can be edit in config)");
						p.sendMessage(ChatColor.GREEN + "-- /uh dimtorch -- Replace torches with redstone Torch");
						p.sendMessage(ChatColor.GREEN + "-- /uh signs -- Edit signs");
				    	p.sendMessage(ChatColor.GREEN + "-- /uh batattack -- Attack player with Bats");
				    	p.sendMessage(ChatColor.GREEN + "-- /uh flowerwalk -- Burn down flowers, Vines, leaves and mushrooms");
				    }
				    if (args[1].equalsIgnoreCase("2")){
				    	p.sendMessage(ChatColor.GREEN + "Aviable Commands (Help 2):");
				    	p.sendMessage(ChatColor.GREEN + "-- /uh smite <player> -- Smites the player");
				    	p.sendMessage(ChatColor.GREEN + "-- /uh control <player> -- Get name of the Player");
				    	p.sendMessage(ChatColor.GREEN + "-- /uh end <player> -- teleport player in the end");
				    	p.sendMessage(ChatColor.GREEN + "-- /uh portalstick -- is Like the Compass from Worldedit!");
				    	p.sendMessage(ChatColor.GREEN + "-- /uh firewalk <player> -- Toggle firewalk (type agiain to shut down)");
				    	p.sendMessage(ChatColor.GREEN + "-- /uh tport <player> -- teleports behind a Player with cooldown");
				    	p.sendMessage(ChatColor.GREEN + "-- /uh genpyramid -- generate a Pyramid at your Location");
				    	p.sendMessage(ChatColor.GREEN + "-- /uh help 3");
				    } if (args[1].equalsIgnoreCase("1")){
				    	p.sendMessage(ChatColor.GREEN + "Aviable Commands (Help 1):");
				    	p.sendMessage(ChatColor.GREEN + "----------/uh toggle-------- Set you to HB + Skin!");
				    	p.sendMessage(ChatColor.GREEN + "-- /uh scare <player> -- Scares the Player");
				    	p.sendMessage(ChatColor.GREEN + "-- /uh catapult <player> -- Catapult Player in the Air");
				    	p.sendMessage(ChatColor.GREEN + "-- /uh kill <player> -- Kill Player with message");
				    	p.sendMessage(ChatColor.GREEN + "-- /uh hide -- Remove you from Server");
				    	p.sendMessage(ChatColor.GREEN + "-- /uh explode <player> -- Let the Player Explode");
				    	p.sendMessage(ChatColor.GREEN + "-- /uh lava <player> -- Place a block lava under the Player");
				    	p.sendMessage(ChatColor.GREEN + "-- /uh help 2");
				    } 
				   	    
			    		
				    }
				    
			    else if (args.length == 2 && args[0].equalsIgnoreCase("soundstick")){
			    	 // Each stick is a plain STICK told apart only by its display name. An unknown
			    	 // second argument hands out nothing and sends no message.
			    	 if (p.hasPermission("uherobrine.use")) {
			    		 if (args[1].equalsIgnoreCase("ghast")){
			    			 p.sendMessage(ChatColor.GREEN + "You have the Ghast Soundstick now!");
			    			 ItemStack item = new ItemStack(Material.STICK);
			 			     ItemMeta meta = item.getItemMeta();
			 			     meta.setDisplayName("Ghast Soundstick");
			 			     item.setItemMeta(meta);
			 			     p.getInventory().addItem(item);
			 			     
			 		    }
			    	 
			    		 if (args[1].equalsIgnoreCase("cave")){
			    			 p.sendMessage(ChatColor.GREEN + "You have the Cave Soundstick now!");
			    			 ItemStack item = new ItemStack(Material.STICK);
			 			     ItemMeta meta = item.getItemMeta();
			 			     meta.setDisplayName("Cave Soundstick");
			 			     item.setItemMeta(meta);
			 			     p.getInventory().addItem(item);
			 			     
			 		    }
			    		 if (args[1].equalsIgnoreCase("enderman")){
			    			 p.sendMessage(ChatColor.GREEN + "You have the Enderman Soundstick now!");
			    			 ItemStack item = new ItemStack(Material.STICK);
			 			     ItemMeta meta = item.getItemMeta();
			 			     meta.setDisplayName("Enderman Soundstick");
			 			     item.setItemMeta(meta);
			 			     p.getInventory().addItem(item);
			 			     
			 		    }
			  
			       
			    }
			    }
			    
			    else if (args.length == 2 && args[0].equalsIgnoreCase("catapult")){
			      if (p.hasPermission("uherobrine.use")) {
				          // getPlayer returns null when no online player matches. offline()
				          // reports that case, and the branch returns before the null target would
				          // be used.
				          Player targetPlayer = getServer().getPlayer(args[1]);
				          if(offline(p, targetPlayer, args[1])) return true;
				          // The X and Z parts of the new velocity come from the sender's current
				          // velocity, not the target's, and only Y is forced to 10. A target
				          // launched by a standing sender therefore goes almost straight up.
				          targetPlayer.setVelocity(p.getVelocity().setY(10.0D));
				          
				          p.sendMessage(ChatColor.GREEN + "Sucsessfully catapulted " + targetPlayer.getName());
				         
			       
			      }
			    }
			    else if (args.length == 2 && args[0].equalsIgnoreCase("scare")){
			      if (p.hasPermission("uherobrine.use")) {
				  // The sounds below are played at the sender's location rather than the target's,
				  // and only the target's client receives them.
				  Location loc = p.getLocation();
			        // Scare reuses the smite message key; there is no separate scare message.
			        String smiteMessage = getConfig().getString("config.messages.smite");
			          Player targetPlayer = getServer().getPlayer(args[1]);
			          if(offline(p, targetPlayer, args[1])) return true;
			          // 300 ticks is about 15 seconds at 20 ticks per second, and the amplifier is
			          // also 300.
			          targetPlayer.addPotionEffect(new PotionEffect(PotionEffectType.BLINDNESS, 300, 300));
			          targetPlayer.playSound(loc, Sound.AMBIENCE_CAVE, 1.0F, 1.0F);
			          targetPlayer.playSound(loc, Sound.ENDERMAN_STARE, 1.0F, 1.0F);
			        // The loop runs for i = 0 through 20 inclusive, so the target receives 21
			        // copies of the message.
			        for(int i = 0; i <= 20; i++){
			          targetPlayer.sendMessage(ChatColor.DARK_RED + smiteMessage);
			          
			        }
			        
			        p.sendMessage(ChatColor.GREEN + "Sucsessfully scared " + targetPlayer.getName());
			     
			        return true;
			      }
			    }
			    else if (args.length == 2 && args[0].equalsIgnoreCase("kill")){
			      if (p.hasPermission("uherobrine.use")) {
			    	  String killMessage = getConfig().getString("config.messages.kill");
				          Player targetPlayer = getServer().getPlayer(args[1]);
				          if(offline(p, targetPlayer, args[1])) return true;
				          // Health 0 kills the target. The broadcast goes to everyone and contains
				          // only the configured text, not the target's name.
				          targetPlayer.setHealth(0);
				          getServer().broadcastMessage(ChatColor.DARK_RED + killMessage);
				          p.sendMessage(ChatColor.GREEN + "Sucsessfully killed " + targetPlayer.getName());
				         }
			    }
			    else if (args.length == 1 && args[0].equalsIgnoreCase("hide")){
				      if (p.hasPermission("uherobrine.use")) {
				    	  // The branch is a toggle keyed by the sender's name: an absent name
				    	  // means hide, a present name means show.
				    	  if (!hide.contains(p.getName())){
					          
						          // hidePlayer is called for every online player, including the
						          // sender. The two smoke effects are played once per online
						          // player at the same spot, so with 4 players online 8 smoke
						          // effects appear.
						          for (Player player : Bukkit.getOnlinePlayers())
						          {
						            player.hidePlayer(p);
						           Location loc = p.getLocation();
						           World w = p.getWorld();
						           w.playEffect(loc, Effect.SMOKE, 1);
				   		           w.playEffect(loc, Effect.SMOKE, 1);
						            }
						          // Once, after the loop, so one hide undoes it whoever is online then.
						          hide.add(p.getName());
						          p.sendMessage(ChatColor.GREEN + "You are now invisible for the Server!");
						          return true;
						         
						         
				    	  } else {
				    		  
						          // Only the players online at this moment are told to show the
						          // sender again.
						          for (Player player : Bukkit.getOnlinePlayers())
						          {
						            player.showPlayer(p);
						           Location loc = p.getLocation();
						           World w = p.getWorld();
						           w.playEffect(loc, Effect.SMOKE, 1);
				   		           w.playEffect(loc, Effect.SMOKE, 1);
						            }
						          hide.remove(p.getName());
						          p.sendMessage(ChatColor.GREEN + "You are now visible for the Server!");
						          return true;
						         
						         
				    	  }     }
				    }
			    else if (args.length == 1 && args[0].equalsIgnoreCase("toggle")){
				      if (p.hasPermission("uherobrine.use")) {
				    	  // The disguise is applied by dispatching other commands as the player.
				    	  // undisguise is sent first in both branches, so any current disguise is
				    	  // cleared before the new one is applied.
				    	  if (!toggle.contains(pname)){
				    		  toggle.add(p.getName());
				    		  Bukkit.dispatchCommand(p, "undisguise");
				    		  Bukkit.dispatchCommand(p, "d Player Herobrine");
				    	  } else {
				    		  Bukkit.dispatchCommand(p, "undisguise");
				    		  // The revert disguises the player as a player with their own name
				    		  // rather than leaving them undisguised.
				    		  Bukkit.dispatchCommand(p, "d Player " + pname);
				    		  toggle.remove(p.getName());
				    	  }
				      }
			    }
			    else if (args.length == 2 && args[0].equalsIgnoreCase("lava")){
				      if (p.hasPermission("uherobrine.use")) {
					          Player targetPlayer = getServer().getPlayer(args[1]);
					          if(offline(p, targetPlayer, args[1])) return true;
					          Location loc = targetPlayer.getLocation();
					          // getBlock() on the player's location is the block the target's feet
					          // occupy, so the lava replaces that block and not the one beneath
					          // it.
					          Block block = loc.getBlock();
					          block.setType(Material.LAVA);
					          p.sendMessage(ChatColor.GREEN + "Succsesfull place lava under " + targetPlayer.getName());
					         
				       
				      }
				    }
			    else if (args.length == 2 && args[0].equalsIgnoreCase("batattack")){
				      if (p.hasPermission("uherobrine.use")) {
				    	  // i is tested after each spawn, so with config.amount.bats = 3 bats
				    	  // spawn at i = 0, 1, 2 and 3, which makes 4 bats; the count is always
				    	  // one more than the config value. The config is read again on every
				    	  // pass.
				    	  int i = 0;
				          Player targetPlayer = getServer().getPlayer(args[1]);
				          if(offline(p, targetPlayer, args[1])) return true;
				          Location loc = targetPlayer.getLocation();
				          while(true){
				    	          targetPlayer.getWorld().spawnEntity(loc, EntityType.BAT);
				    	          targetPlayer.getWorld().playEffect(loc, Effect.SMOKE, 1);
				    	          targetPlayer.getWorld().playEffect(loc, Effect.SMOKE, 2);
				    	          targetPlayer.getWorld().playEffect(loc, Effect.SMOKE, 3);
				    	          targetPlayer.getWorld().playEffect(loc, Effect.SMOKE, 4);
				    	          if(i == getConfig().getInt("config.amount.bats"))
				    	          break;
				    	          i++;
				          }
				          p.sendMessage(ChatColor.GREEN + "Succsesfull attack " + targetPlayer.getName());
				          targetPlayer.getWorld().playSound(loc, Sound.AMBIENCE_CAVE, 1.0F, 1.0F);
				         
				        return true;
				      }
				    }
			    else if (args.length == 2 && args[0].equalsIgnoreCase("smite")){
				      if (p.hasPermission("uherobrine.use")) {
				          Player targetPlayer = getServer().getPlayer(args[1]);
				          if(offline(p, targetPlayer, args[1])) return true;
				          // The lightning hits the target's position first. Health is then set to
				          // 14 (out of the default 20) and food to 1, whatever they were before.
				          targetPlayer.getWorld().strikeLightning(targetPlayer.getLocation());
				          targetPlayer.setHealth(14);
				          targetPlayer.setFoodLevel(1);
				          String smiteMessage = getConfig().getString("config.messages.smite");
				          targetPlayer.sendMessage(ChatColor.DARK_RED + smiteMessage);
				          // 100 ticks is about 5 seconds of blindness, with amplifier 100.
				          targetPlayer.addPotionEffect(new PotionEffect(PotionEffectType.BLINDNESS, 100, 100));
				         
				          p.sendMessage(ChatColor.GREEN + "Sucsessfull smite " + targetPlayer.getName());
				         
				      }
				    }
			    else if (args.length == 2 && args[0].equalsIgnoreCase("control")){
				      if (p.hasPermission("uherobrine.use")) {
				          Player targetPlayer = getServer().getPlayer(args[1]);
				          if(offline(p, targetPlayer, args[1])) return true;
				          // Only the sender's display name changes, which is what chat shows. The
				          // sender's account name and the target are left untouched.
				          String newname = targetPlayer.getName();
				          p.setDisplayName(newname);
				          p.sendMessage(ChatColor.GREEN + "You have the name " + targetPlayer.getName() + " now!");
				         
				      }
				    }
			    else if (args.length == 2 && args[0].equalsIgnoreCase("end")){
				      if (p.hasPermission("uherobrine.use")) {
				          Player targetPlayer = getServer().getPlayer(args[1]);
				          if(offline(p, targetPlayer, args[1])) return true;
				          // The End world is looked up by the literal name world_the_end, so a
				          // server whose worlds have other names gets the error message and no
				          // teleport.
				          World w = Bukkit.getWorld("world_the_end");
				          if (w == null) {
				        	  p.sendMessage(ChatColor.RED + "There is no world named world_the_end!");
				        	  return true;
				          }
				          // The target lands on the world's spawn location, and the 21 creepers
				          // below (i = 0 through 20) spawn at that same point.
				          targetPlayer.teleport(w.getSpawnLocation());
				          p.sendMessage(ChatColor.GREEN + "Succsesfull teleported " + targetPlayer.getName() + " to the end!");
				          for(int i = 0; i <= 20; i++){
				          w.spawnEntity(w.getSpawnLocation(), EntityType.CREEPER);
				          }
				         
				        return true;
				      }
				    }
			    else if (args.length == 2 && args[0].equalsIgnoreCase("explode")){
				      if (p.hasPermission("uherobrine.use")) {
					          Player targetPlayer = getServer().getPlayer(args[1]);
					          if(offline(p, targetPlayer, args[1])) return true;
					          Location loc = targetPlayer.getLocation();
					          // Power 10.0 is the explosion strength passed to Bukkit, and the
					          // explosion is centred on the target's current location.
					          targetPlayer.getWorld().createExplosion(loc, 10.0F);
					          p.sendMessage(ChatColor.GREEN + "Succsesfull exploded " + targetPlayer.getName());
					         
				       
				      }
				    }
			    else if (args.length == 1 && args[0].equalsIgnoreCase("portalstick")){
				      if (p.hasPermission("uherobrine.use")) {
				    	  p.sendMessage(ChatColor.GREEN + "You have the Portal Stick now!");
				    	  // The item is a STICK with the display name "PortalStick". Nothing else
				    	  // here marks it as special.
				    	  ItemStack item = new ItemStack(Material.STICK);
			    		     ItemMeta meta = item.getItemMeta();
			    		     meta.setDisplayName("PortalStick");
			    		     item.setItemMeta(meta);
			    		     p.getInventory().addItem(item);
				      }
				    }
			    else if (args.length == 1 && args[0].equalsIgnoreCase("genpyramid")){
				      if (p.hasPermission("uherobrine.use")) {
				    	  p.sendMessage(ChatColor.GREEN + "You genrated a Pyramid!");
				    	  // dispatchCommand takes no leading slash, so the label run here is
				    	  // "/hpyramid" and it runs as the sender. The success message is sent
				    	  // beforehand, whatever the dispatched command does.
				    	  Bukkit.dispatchCommand(p, "/hpyramid 110,24 5");
				      }
				    }
			    
			    else if (args.length == 1 && args[0].equalsIgnoreCase("flowerwalk")){
				      if (p.hasPermission("uherobrine.use")) {
				    	  // Flowerwalk toggles the sender's own name, unlike firewalk, which takes
				    	  // a target player.
				    	  if (flower.contains(p.getName())){
				    		  p.sendMessage(ChatColor.GREEN + "You are no longer Flowerwalking!");
				    		  flower.remove(p.getName());
				    		  
				    	  } else {
				    	  flower.add(p.getName());
				    	  p.sendMessage(ChatColor.GREEN + "You are now Flowerwalking!");
				    	  
				    	  }
				    		  
				    	 
				      }
				    }
			    
			    else if (args.length == 1 && args[0].equalsIgnoreCase("torch"))
			    {
			      if (p.hasPermission("uherobrine.use")) {
			        int torchTotal = 0;
			        // With range r, each axis runs from -r to r-1, so the scan covers (2r)^3
			        // blocks and reaches one block further on the negative side. For r = 3 that is
			        // -3..2, or 216 blocks. A range of 0 or less scans nothing and reports 0.
			        int range = getConfig().getInt("config.range.torch");
			        for (int x = -range; x < range; x++)
			          for (int z = -range; z < range; z++)
			            for (int y = -range; y < range; y++) {
			              // Location.add changes the Location it is called on. Fetching the
			              // player's location anew for each block keeps the offsets from piling up
			              // on one object.
			              Block block = p.getLocation().add(x, y, z).getBlock();
			              // Only Material.TORCH blocks match; other torch materials are left
			              // alone.
			              if (block.getType().equals(Material.TORCH)) {
			                block.setType(Material.AIR);
			                torchTotal++;
			              }
			            }
			        p.sendMessage(ChatColor.GREEN + "You destroyed " + torchTotal + " Torches in a range of " + range + " Blocks!");

			        return true;
			      }
			    }
			    else if (args.length == 1 && args[0].equalsIgnoreCase("dimtorch"))
			    {
			      if (p.hasPermission("uherobrine.use")) {
			        int torchTotal = 0;
			        // Dimtorch reads its own range key and runs the same cube scan as the torch
			        // branch, but swaps each torch for a lit redstone torch instead of air.
			        int range = getConfig().getInt("config.range.dimtorch");
			        for (int x = -range; x < range; x++)
			          for (int z = -range; z < range; z++)
			            for (int y = -range; y < range; y++) {
			              Block block = p.getLocation().add(x, y, z).getBlock();
			              if (block.getType().equals(Material.TORCH)) {
			                block.setType(Material.REDSTONE_TORCH_ON);
			                torchTotal++;
			              }
			            }
			        p.sendMessage(ChatColor.GREEN + "You dimmed " + torchTotal + " Torches in a range of " + range + " Blocks!");

			        return true;
			      }
			    }
			    else if (args.length == 1 && args[0].equalsIgnoreCase("signs"))
			    {
			      if (p.hasPermission("uherobrine.use")) {
			        int signs = 0;
			        int range = getConfig().getInt("config.range.signs");
			        for (int x = -range; x < range; x++)
			        	for (int z = -range; z < range; z++)
			          for (int y = -range; y < range; y++) 
			            
			        	  {
			              Block block = p.getLocation().add(x, y, z).getBlock();
			              // Each block's state is checked for a Sign, so any block whose state is
			              // a Sign is edited.
			              if(block.getState() instanceof Sign){
			            	  // The loop runs exactly once per sign, so each sign gets one random
			            	  // pick.
			            	  for(int Counter = 1; Counter <= 1; Counter++){
				              	   // pick one of five sign texts at random
				              	   random = 1 + rng.nextInt(5);
					              	   // nextInt(5) gives 0–4, so random is 1–5. Values 1 and 2
					              	   // use the sign1 and sign2 keys, while 3, 4 and 5 all use
					              	   // config.messages.signs.lines, so that text is chosen for
					              	   // about 3 signs in 5.
					              	   if (random == 1)
					              	   { Sign s = (Sign) block.getState();
					              		   s.setLine(0, getConfig().getString("config.messages.signs.sign1.lines.1"));
					              	       s.setLine(1, getConfig().getString("config.messages.signs.sign1.lines.2"));
					              	       s.setLine(2, getConfig().getString("config.messages.signs.sign1.lines.3"));
					              	       s.setLine(3, getConfig().getString("config.messages.signs.sign1.lines.4"));                                                                    
					              	       // setLine changes only the BlockState snapshot;
					              	       // update() writes the new text back to the block in the
					              	       // world.
					              	       s.update();
					              	 	   signs++;	  
					              	 	   }
				                	   if (random == 2)
					              	   { Sign s = (Sign) block.getState();
					              		   s.setLine(0, getConfig().getString("config.messages.signs.sign2.lines.1"));
					              	       s.setLine(1, getConfig().getString("config.messages.signs.sign2.lines.2"));
					              	       s.setLine(2, getConfig().getString("config.messages.signs.sign2.lines.3"));
					              	       s.setLine(3, getConfig().getString("config.messages.signs.sign2.lines.4"));                                                                    
					              	       s.update();
					              	 	   signs++;	  
					              	 	   }
				                	   if (random == 3)
					              	   { Sign s = (Sign) block.getState();
					              		   s.setLine(0, getConfig().getString("config.messages.signs.lines.1"));
					              	       s.setLine(1, getConfig().getString("config.messages.signs.lines.2"));
					              	       s.setLine(2, getConfig().getString("config.messages.signs.lines.3"));
					              	       s.setLine(3, getConfig().getString("config.messages.signs.lines.4"));                                                                    
					              	       s.update();
					              	 	   signs++;	  
					              	 	   }
				                	   if (random == 4)
					              	   { Sign s = (Sign) block.getState();
					              		   s.setLine(0, getConfig().getString("config.messages.signs.lines.1"));
					              	       s.setLine(1, getConfig().getString("config.messages.signs.lines.2"));
					              	       s.setLine(2, getConfig().getString("config.messages.signs.lines.3"));
					              	       s.setLine(3, getConfig().getString("config.messages.signs.lines.4"));                                                                    
					              	       s.update();
					              	 	   signs++;	  
					              	 	   }
				                	   if (random == 5)
					              	   { Sign s = (Sign) block.getState();
					              		   s.setLine(0, getConfig().getString("config.messages.signs.lines.1"));
					              	       s.setLine(1, getConfig().getString("config.messages.signs.lines.2"));
					              	       s.setLine(2, getConfig().getString("config.messages.signs.lines.3"));
					              	       s.setLine(3, getConfig().getString("config.messages.signs.lines.4"));                                                                    
					              	       s.update();
					              	 	   signs++;	  
					              	 	   }
			              	  		}
			              }
			        		  
			        	  }
			        p.sendMessage(ChatColor.GREEN + "You edit " + signs + " Signs in a range of " + range + " Blocks!");

			        return true;
			      }
			    }
			    
			    else if (args.length == 2 && args[0].equalsIgnoreCase("tport"))
			    {
			      if (p.hasPermission("uherobrine.use")) {
			    	  // The sender's starting location is captured before the teleport so the
			    	  // delayed task can return them to it, world included.
			    	  Location locnow = p.getLocation();
			          Player tplayer = getServer().getPlayer(args[1]);
			          if(offline(p, tplayer, args[1])) return true;
			          // The destination is the target's block position minus one on X and on Z,
			          // not a spot behind their facing. A target at (10.7, 64, -3.2) has block
			          // coordinates (10, 64, -4), so the sender lands at (9, 64, -5).
			          int x = tplayer.getLocation().getBlockX() - 1;
			          int y = tplayer.getLocation().getBlockY();
			          int z = tplayer.getLocation().getBlockZ() - 1;
			          World w = tplayer.getWorld();
			          // This Location gets yaw and pitch of 0, so the sender arrives facing a
			          // fixed direction rather than toward the target.
			          Location loc = new Location(w, x, y, z);
			          p.teleport(loc);
			          w.playEffect(loc, Effect.SMOKE, 1);
	   		          w.playEffect(loc, Effect.SMOKE, 1);
	   		          p.sendMessage(ChatColor.GREEN + "You teleported to " + tplayer.getName());
	   		          // send the player back to the original spot after 60 ticks
	   		          Bukkit.getServer().getScheduler().scheduleSyncDelayedTask(this, new Runnable()
		    		    {
						
			    			   @Override
			    			   public void run() {
		    			        // This runs 60 ticks later, about 3 seconds at 20 ticks per
		    			        // second, on the main thread.
		    			        p.teleport(locnow);
		    			        // The return message is sent when the task runs, not when the
		    			        // command runs.
		    			        p.sendMessage(ChatColor.GREEN + "You were teleported Back!");
		    			       
		    			       
		    			           }
		    			    }, 60L);
			       
			    
			      }
			    }
			    else if (args.length == 2 && args[0].equalsIgnoreCase("firewalk"))
			    {
			      if (p.hasPermission("uherobrine.use")) {
			          Player targetPlayer = getServer().getPlayer(args[1]);
			          if(offline(p, targetPlayer, args[1])) return true;
			    	  // Firewalk is keyed by the target's name, so the sender switches the effect
			    	  // for another player; a second call on the same target turns it off.
			    	  if (firewalk.contains(targetPlayer.getName())){
			    		  p.sendMessage(ChatColor.GREEN + targetPlayer.getName() + " Is no longer Firewalking!");
				    	  firewalk.remove(targetPlayer.getName());   
				    	} else {
				    		p.sendMessage(ChatColor.GREEN + targetPlayer.getName() + " Is now Firewalking!");
				    		firewalk.add(targetPlayer.getName());
			    	  
			          }
			        
			      }
			    }
			    else if (args.length == 1 && args[0].equalsIgnoreCase("necromancystaff"))
			    {
			      if (p.hasPermission("uherobrine.use")) {
			    	  // The staff is a BLAZE_ROD told apart only by the display name
			    	  // "necromancystaff".
			    	  ItemStack item = new ItemStack(Material.BLAZE_ROD);
		    		     ItemMeta meta = item.getItemMeta();
		    		     meta.setDisplayName("necromancystaff");
		    		     item.setItemMeta(meta);
		    		     p.getInventory().addItem(item);
			      
			      }
			    }
			    else if (args.length == 2 && args[0].equalsIgnoreCase("wolfattack")){
				    	  if (p.hasPermission("uherobrine.use")) {
				    		 
				    		  p.sendMessage("debug");
				    		  Player tPlayer = Bukkit.getPlayer(args[1]);
				    		  if(offline(p, tPlayer, args[1])) return true;
				    		  
				    		  // The spawn point is 5 blocks toward negative X and Z and 5 blocks
				    		  // up from the target's block. For a target at block (0, 64, 0), the
				    		  // 10 wolves appear at (-5, 69, -5).
				    		  int x = tPlayer.getLocation().getBlockX() - 5;
								int y = tPlayer.getLocation().getBlockY() + 5;
								int z = tPlayer.getLocation().getBlockZ() - 5;
								
								Location loc = new Location(tPlayer.getWorld(), x, y, z);
								
								for(int wolfi = 0; wolfi < 10; wolfi++){
								// spawnEntity returns a plain Entity; the cast relies on
								// EntityType.WOLF producing a Wolf.
								Wolf wolf = (Wolf) tPlayer.getWorld().spawnEntity(loc, EntityType.WOLF);
								wolf.setAngry(true);
								// Each wolf is made angry and aimed at the target, so all 10
								// attack that player.
								wolf.setTarget(tPlayer);
								}
								return true;
				      }
				    }
			    }
			}
			
			// Every branch that does not return earlier ends here, so the method returns true for
			// every input.
			return true;
			
	}
	
	/**
	 * Tells the sender when no player online goes by the name given; true if so.
	 */
	public boolean offline(Player p, Player targetPlayer, String name) {
		// Each caller returns true right after a true result, so the sender sees only this message
		// and the command does nothing more.
		if (targetPlayer == null) {
			p.sendMessage(ChatColor.RED + name + " is not online!");
		}
		return targetPlayer == null;
	}
	
	public void loadConfig(){
	    // saveDefaultConfig writes the bundled config.yml only when no config file exists yet, so
	    // a server's edited config is kept.
	    this.saveDefaultConfig();
	  }
	}
