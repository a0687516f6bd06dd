/*
 * Bukkit plugin main class that saves a default config on enable, builds the plugin's listener
 * objects, and answers two commands: an info banner and /uh with its many prank sub-commands.
 * onCommand picks a branch from the command name, then from the argument count and first argument,
 * through one long else-if chain. Each branch that needs a target looks up an online player by
 * name and stops early through offline when nobody matches. Several branches read counts, ranges,
 * messages and delays from the config. Toggle-style commands keep their on/off state as player
 * names in the public static lists, and two commands schedule a delayed task that undoes their
 * effect later.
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
import org.bukkit.SkullType;
import org.bukkit.Sound;
import org.bukkit.World;
import org.bukkit.block.Block;
import org.bukkit.block.BlockFace;
import org.bukkit.block.BlockState;
import org.bukkit.block.Sign;
import org.bukkit.block.Skull;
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

/**
 * Plugin entry point: Bukkit creates one instance, calls onEnable when loading it, sends matching
 * commands to onCommand, and calls onDisable on shutdown.
 */
public class ultimate_heobrine extends JavaPlugin{
    /**
     * Uses the shared "Minecraft" logger rather than the plugin's own getLogger(), so the messages
     * carry no automatic plugin prefix.
     */
    public final Logger logger = Logger.getLogger("Minecraft");
 
    /**
     * Raw lists of player names, public and static so there is one set of state visible outside
     * this instance. contains and remove compare with String.equals, so matching is
     * case-sensitive, and each toggle branch checks contains before adding, which keeps a name in
     * a list at most once.
     */
    public static ArrayList firewalk = new ArrayList();
    public static ArrayList toggle = new ArrayList();
    public static ArrayList hide = new ArrayList();
    public static ArrayList flower = new ArrayList();
    public static ArrayList entity = new ArrayList();
    
    /**
     * rng and random are shared by the signs and headscare commands; random holds only the latest
     * roll and is rewritten before each use.
     */
    Random rng = new Random();
    int random;
    /**
     * Runs loadConfig first so config.yml is on disk before the listener objects are built; each
     * constructor gets this plugin, and none of the objects is kept in a field here.
     */
    public void onEnable(){
    	loadConfig();
    	new sounds(this);
    	new portalstick(this);
    	new firewalk(this);
    	new flowerwalk(this);
    	new necromancystaff(this);
    	new EntityListener(this);
    	
    	// Name and version come from plugin.yml through the description.
    	PluginDescriptionFile pdfFile = this.getDescription();
    	System.out.println("[Ultimate Herobrine] Prepairs to start the Plugin...");
    	System.out.println("[Ultimate Herobrine] Plugin made by Example Author (ExampleUser01)");
    	this.logger.info(pdfFile.getName() + " Version " + pdfFile.getVersion() + " Has Been Enabled");
    }
    /**
     * Only logs; none of the static lists is cleared here.
     */
    public void onDisable() {
    	PluginDescriptionFile pdfFile = this.getDescription();
    	System.out.println("[Ultimate Herobrine] Plugin Disabled!");
        this.logger.info(pdfFile.getName() + " Version " + pdfFile.getVersion() + " Has Been Disabled");
    }
    /**
     * Always returns true, so Bukkit never prints the usage text from plugin.yml. Unknown
     * sub-commands, wrong argument counts and a missing permission all end silently at the final
     * return.
     */
    public boolean onCommand(CommandSender sender, Command cmd, String commandLabel, String[] args) {
    	// Console senders are turned away because every branch needs a Player for messages,
    	// location or inventory.
    	if (!(sender instanceof Player)){
    		System.out.println("You have to be a Player to perform this command!");
    		return true;
    	}
    	Player p = (Player) sender;
    	String pname = p.getName();
    	
    	// The info banner has no permission check, unlike /uh.
    	if(cmd.getName().equalsIgnoreCase("UltimateHerobrine")){
				p.sendMessage(ChatColor.BLUE + "-----------------------------------------------------");
				p.sendMessage(":   " + ChatColor.AQUA + "Ultimate Herobrine version 1.6!");
				p.sendMessage(":  " + ChatColor.AQUA + ChatColor.BOLD + "Type in " + "/uh help 1|2|3" + " for all commans!");
				p.sendMessage(":   " + ChatColor.AQUA + "Plugin by Example Author (ExampleUser01)");
				p.sendMessage(ChatColor.BLUE + "-----------------------------------------------------");
			
		return true;
    	}	
    	if(cmd.getName().equalsIgnoreCase("uh")){
    	    // Every /uh branch sits behind this check; the repeated checks inside the branches
    	    // test the same node, so they cannot fail once this one passed.
    	    if(p.hasPermission("uherobrine.use")){	
    	    	if(args.length==0){
    					p.sendMessage(ChatColor.GREEN + "");
    					p.sendMessage(ChatColor.BLUE + "-----------------------------------------------------");
    					p.sendMessage(":   " + ChatColor.AQUA + "Ultimate Herobrine version 1.6!");
    					p.sendMessage(":  " + ChatColor.AQUA + ChatColor.BOLD + "Type in " + "/uh help 1|2|3" + " for all commans!");
    					p.sendMessage(":   " + ChatColor.AQUA + "Plugin by Example Author (ExampleUser01)");
    					p.sendMessage(ChatColor.BLUE + "-----------------------------------------------------");
    	    }	
				else if (args.length == 1 && args[0].equalsIgnoreCase("help")) {
					p.sendMessage(ChatColor.GREEN + "Aviable Commands (Help 1):");
					p.sendMessage(ChatColor.GOLD + "-- /uh toggle -- Set you to HB + Skin!");
					p.sendMessage(ChatColor.AQUA + "-- /uh scare <player> -- Scares the Player");
					p.sendMessage(ChatColor.AQUA + "-- /uh catapult <player> -- Catapult Player in the Air");
					p.sendMessage(ChatColor.AQUA + "-- /uh kill <player> -- Kill Player with message");
					p.sendMessage(ChatColor.AQUA + "-- /uh hide -- Remove you from Server");
					p.sendMessage(ChatColor.AQUA + "-- /uh explode <player> -- Let the Player Explode");
					p.sendMessage(ChatColor.AQUA + "-- /uh lava <player> -- Place a block lava under the Player");
					p.sendMessage(ChatColor.GREEN + "-- /uh help 2");
				}
				else if (args.length == 2 && args[0].equalsIgnoreCase("help")) {
					if(args[1].equalsIgnoreCase("3")){
					p.sendMessage(ChatColor.GREEN + "Aviable Commands (Help 3):" );
    				p.sendMessage(ChatColor.AQUA + "-- /uh torch" + " -- Removes torches (Range can be edit in config)");
    				p.sendMessage(ChatColor.AQUA + "-- /uh dimtorch" + " -- Replace torches with redstone Torch");
    				p.sendMessage(ChatColor.AQUA + "-- /uh signs"+ " -- Edit signs");
    				p.sendMessage(ChatColor.AQUA + "-- /uh batattack" + " -- Attack player with Bats");
    				p.sendMessage(ChatColor.AQUA + "-- /uh flowerwalk" + " -- Burn down flowers, Vines, leaves and mushrooms");
    				p.sendMessage(ChatColor.AQUA + "-- /uh wolfattack <player>" + " -- Attacks Player with Wolf");
    				p.sendMessage(ChatColor.AQUA + "-- /uh necromancystaff" + " -- Summon Zombies or Skeletons by clicking");
    				p.sendMessage(ChatColor.AQUA + "-- /uh soundstick <ghast|cave|enderman>" + " -- Make sounds by clicking");
					}
					if(args[1].equalsIgnoreCase("2")){
					p.sendMessage(ChatColor.GREEN + "Aviable Commands (Help 2):");
					p.sendMessage(ChatColor.AQUA + "-- /uh smite <player> -- Smites the player");
					p.sendMessage(ChatColor.AQUA + "-- /uh control <player> -- Get name of the Player");
					p.sendMessage(ChatColor.AQUA + "-- /uh end <player> -- teleport player in the end");
					p.sendMessage(ChatColor.AQUA + "-- /uh portalstick -- is Like the Compass from Worldedit!");
					p.sendMessage(ChatColor.AQUA + "-- /uh firewalk <player> -- Toggle firewalk (type agiain to shut down)");
					p.sendMessage(ChatColor.AQUA + "-- /uh tport <player> -- teleports behind a Player with cooldown");
					p.sendMessage(ChatColor.AQUA + "-- /uh headscare <player> -- Spawning Herobrine Heads around the Player");
					p.sendMessage(ChatColor.GREEN + "-- /uh help 3");
					}
					if(args[1].equalsIgnoreCase("1")){
					p.sendMessage(ChatColor.GREEN + "Aviable Commands (Help 1):");
					p.sendMessage(ChatColor.GOLD + "-- /uh toggle -- Set you to HB + Skin!");
					p.sendMessage(ChatColor.AQUA + "-- /uh scare <player> -- Scares the Player");
					p.sendMessage(ChatColor.AQUA + "-- /uh catapult <player> -- Catapult Player in the Air");
					p.sendMessage(ChatColor.AQUA + "-- /uh kill <player> -- Kill Player with message");
					p.sendMessage(ChatColor.AQUA + "-- /uh hide -- Remove you from Server");
					p.sendMessage(ChatColor.AQUA + "-- /uh explode <player> -- Let the Player Explode");
					p.sendMessage(ChatColor.AQUA + "-- /uh lava <player> -- Place a block lava under the Player");
					p.sendMessage(ChatColor.GREEN + "-- /uh help 2");
					}
				}
				/*Sounds*/
				else if(args.length == 2 && args[0].equalsIgnoreCase("soundstick")){
    				if(p.hasPermission("uherobrine.use")){
    				if(args[1].equalsIgnoreCase("ghast")){
    					p.sendMessage(ChatColor.GREEN + "You have the Ghast Soundstick now!");
    					ItemStack item = new ItemStack(Material.STICK);
    					ItemMeta meta = item.getItemMeta();
    					meta.setDisplayName("Ghast Soundstick");
    					item.setItemMeta(meta);
    					p.getInventory().addItem(item);
    				}
    				if(args[1].equalsIgnoreCase("cave")){
    					p.sendMessage(ChatColor.GREEN + "You have the Cave Soundstick now!");
    					ItemStack item = new ItemStack(Material.STICK);
    					ItemMeta meta = item.getItemMeta();
    					meta.setDisplayName("Cave Soundstick");
    					item.setItemMeta(meta);
    					p.getInventory().addItem(item);
    				}
    				if(args[1].equalsIgnoreCase("enderman")){
    					p.sendMessage(ChatColor.GREEN + "You have the Enderman Soundstick now!");
    					ItemStack item = new ItemStack(Material.STICK);
    					ItemMeta meta = item.getItemMeta();
    					meta.setDisplayName("Enderman Soundstick");
    					item.setItemMeta(meta);
    					p.getInventory().addItem(item);
    				}
    				}
    			}
				else if(args.length == 2 && args[0].equalsIgnoreCase("catapult")){
    				if(p.hasPermission("uherobrine.use")){
    					Player targetPlayer = getServer().getPlayer(args[ 1 ]);
    					if(offline(p, targetPlayer, args[1])) return true;
    					// The new velocity keeps the sender's current X and Z and sets Y to 10; a
    					// sender standing still gives the target about (0, 10, 0), a launch
    					// straight up.
    					targetPlayer.setVelocity(p.getVelocity().setY(10.0D));
    					p.sendMessage(ChatColor.GREEN + "Succsessfully catapulted " + targetPlayer.getName());
    				}
    			}
				else if(args.length == 2 && args[0].equalsIgnoreCase("scare")){
    				if(p.hasPermission("uherobrine.use")){
    					
    					Location loc = p.getLocation();
    					// The scare text is read from the smite message key.
    					String smiteMessage = getConfig().getString("config.messages.smite");
    					
    					Player targetPlayer = getServer().getPlayer(args[ 1 ]);
    					if(offline(p, targetPlayer, args[1])) return true;
    					// 300 ticks is 15 seconds at the normal 20 ticks per second; the second
    					// 300 is the amplifier.
    					targetPlayer.addPotionEffect(new PotionEffect(PotionEffectType.BLINDNESS, 300, 300));
    					// Player.playSound plays only to the target, but at the sender's location,
    					// so the target hears it from where the sender stands.
    					targetPlayer.playSound(loc, Sound.AMBIENCE_CAVE, 1, 1);
    					targetPlayer.playSound(loc, Sound.ENDERMAN_STARE, 1, 1);
    					// i runs from 0 to 20 inclusive, so the message is sent 21 times.
    					for(int i=0; i<= 20; i++){
    						targetPlayer.sendMessage(ChatColor.DARK_RED + smiteMessage);
    					}
    					p.sendMessage(ChatColor.GREEN + "Sucsessfully scared " + targetPlayer.getName());
    				}
    			}
				else if(args.length == 2 && args[0].equalsIgnoreCase("kill")){
    				if(p.hasPermission("uherobrine.use")){
    					String killMessage = getConfig().getString("config.messages.kill");
    					Player targetPlayer = getServer().getPlayer(args[ 1 ]);
    					if(offline(p, targetPlayer, args[1])) return true;
			     		// Health 0 kills the target at once, and the kill message then goes to
			     		// every player through the broadcast.
			     		targetPlayer.setHealth(0);
			     		Bukkit.getServer().broadcastMessage(ChatColor.DARK_RED + killMessage);
			     		p.sendMessage(ChatColor.GREEN + "Sucsessfully killed " + targetPlayer.getName());
    				}
    			}
				
				else if(args.length == 1 && args[0].equalsIgnoreCase("hide")){
    				if(p.hasPermission("uherobrine.use")){
    					if(!hide.contains(p.getName())){
    						// hidePlayer works per viewer, so only players online now stop seeing
    						// the sender; anyone joining later is not covered by this loop.
    						for(Player player: Bukkit.getOnlinePlayers()) {
    							player.hidePlayer(p );
    							// The smoke is played once per online player at the sender's spot,
    							// two puffs each pass.
    							Location loc = p.getLocation();
    							World w = p.getWorld();
    							w.playEffect(loc, Effect.SMOKE, 1);
    							w.playEffect(loc, Effect.SMOKE, 1);
    							}
    							// Once, after the loop, so one hide undoes it whoever is online then.
    							hide.add(p.getName());
    							p.sendMessage(ChatColor.GREEN + "You are now invisible for the Server!");
	    						}
    					else{
    						// showPlayer undoes the hide for each player online now, with the same
    						// smoke per viewer.
    						for(Player player: Bukkit.getOnlinePlayers()) {
    							player.showPlayer(p);
    							Location loc = p.getLocation();
    							World w = p.getWorld();
    							w.playEffect(loc, Effect.SMOKE, 1);
    							w.playEffect(loc, Effect.SMOKE, 1);
    							}
    							hide.remove(p.getName());
    						p.sendMessage(ChatColor.GREEN + "You are now visible for the Server!");
    		    			return true;
    					}
    				}
    			}
    			else if(args.length == 1 && args[0].equalsIgnoreCase("toggle")){
    				if(p.hasPermission("uherobrine.use")){
    					if(!toggle.contains(pname)){
    						toggle.add(p.getName());
    						// Both commands run as the console, so they need no permission from
    						// the sender and work only if some installed plugin registers
    						// undisguise and d. Undisguising first clears any disguise already
    						// applied.
    						Bukkit.dispatchCommand(Bukkit.getConsoleSender(), "undisguise "+ p.getName()+"");
    						Bukkit.dispatchCommand(Bukkit.getConsoleSender(), "d " + p.getName() +" Player "+ "Herobrine");
    					}
    					else{
    						Bukkit.dispatchCommand(Bukkit.getConsoleSender(), "undisguise "+ p.getName()+"");
    						// pname is the sender's own name, so this disguises them as a player
    						// of their own name, their normal look.
    						Bukkit.dispatchCommand(Bukkit.getConsoleSender(), "d " + p.getName() +" Player "+ pname);
    						toggle.remove(p.getName());
    					}
    				}
    			}
    			else if(args.length == 2 && args[0].equalsIgnoreCase("lava")){
    				if(p.hasPermission("uherobrine.use")){
    					Player targetPlayer = getServer().getPlayer(args[ 1 ]);
    					if(offline(p, targetPlayer, args[1])) return true;
				        Location loc = targetPlayer.getLocation();
				        // The block at the feet location is the one the target's legs occupy, so
				        // the lava replaces that block, usually air, not the ground below it.
				        Block block = loc.getBlock();
				        block.setType(Material.LAVA);
			     		p.sendMessage(ChatColor.GREEN + "Succsesfull place lava under " + targetPlayer.getName());
    				}
    			}
                /* Bats attack */
                else if(args.length == 2 && args[0].equalsIgnoreCase("batattack")){
                    if(p.hasPermission("uherobrine.use")){
                    Player targetPlayer = getServer().getPlayer(args[ 1 ]);
                    if(offline(p, targetPlayer, args[1])) return true;
                         Location loc = targetPlayer.getLocation();
                    // The loop runs from 0 to the configured amount inclusive, so an amount of 5
                    // spawns 6 bats; a missing key reads as 0 and still spawns one. The config is
                    // read again on every pass.
                    for(int i=0; i<= getConfig().getInt("config.amount.bats"); i++){
                     targetPlayer.getWorld().spawnEntity(loc, EntityType.BAT);
                     targetPlayer.getWorld().playEffect(loc, Effect.SMOKE, 1);
                     targetPlayer.getWorld().playEffect(loc, Effect.SMOKE, 2);
                     targetPlayer.getWorld().playEffect(loc, Effect.SMOKE, 3);
                     targetPlayer.getWorld().playEffect(loc, Effect.SMOKE, 4);
                    } 
                    p.sendMessage(ChatColor.GREEN + "Succsesfull attack " + targetPlayer.getName());
                    // World.playSound is heard by everyone nearby, unlike the per-player sounds in
                    // scare.
                    targetPlayer.getWorld().playSound(loc, Sound.AMBIENCE_CAVE, 1, 1);
                    }
                }
                    else if(args.length == 2 && args[0].equalsIgnoreCase("smite")){
    				    if(p.hasPermission("uherobrine.use")){
    					Player targetPlayer = getServer().getPlayer(args[ 1 ]);
    					if(offline(p, targetPlayer, args[1])) return true;
    					targetPlayer.getWorld().strikeLightning(targetPlayer.getLocation());
    					// Health is set to 14 (7 hearts) after the strike, so the outcome doesn't
    					// depend on the lightning damage; food level 1 leaves the hunger bar
    					// almost empty.
    					targetPlayer.setHealth(14);
    					targetPlayer.setFoodLevel(1);
    					String smiteMessage = getConfig().getString("config.messages.smite");
    				    targetPlayer.sendMessage(ChatColor.DARK_RED + smiteMessage);
			     		// 100 ticks is 5 seconds of blindness.
			     		targetPlayer.addPotionEffect(new PotionEffect(PotionEffectType.BLINDNESS, 100, 100));
			     		p.sendMessage(ChatColor.GREEN + "Sucsessfull smite " + targetPlayer.getName());
    				    }
    			}
    			else if(args.length == 2 && args[0].equalsIgnoreCase("control")){
    				if(p.hasPermission("uherobrine.use")){
    					Player targetPlayer = getServer().getPlayer(args[ 1 ]);
    					if(offline(p, targetPlayer, args[1])) return true;
    					String newname = targetPlayer.getName();
    					// setDisplayName changes only the display name; the login name stays the
    					// same, so getPlayer lookups and the name lists still use the real name.
    					p.setDisplayName(newname);
    					p.sendMessage(ChatColor.GREEN + "You have the name " + targetPlayer.getName() + " now!");
    				}
    			}
    			else if(args.length == 2 && args[0].equalsIgnoreCase("end")){
    				if(p.hasPermission("uherobrine.use")){
    					Player targetPlayer = getServer().getPlayer(args[ 1 ]);
    					if(offline(p, targetPlayer, args[1])) return true;
    					// world_the_end is Bukkit's default name for the main world's End; where
    					// it does not exist the lookup gives null and the branch stops before
    					// teleporting.
    					World w = Bukkit.getWorld("world_the_end");
    					if(w == null){
    						p.sendMessage(ChatColor.RED + "There is no world named world_the_end!");
    						return true;
    					}
    					targetPlayer.teleport(w.getSpawnLocation());
    					p.sendMessage(ChatColor.GREEN + "Succsesfull teleported " + targetPlayer.getName() + " to the end!");
    					// i runs from 0 to 20 inclusive, so 21 creepers spawn at the End spawn
    					// point where the target arrives.
    					for(int i=0; i<= 20; i++){
    					 w.spawnEntity(w.getSpawnLocation(), EntityType.CREEPER);}
    				}
    			}
    			else if(args.length == 2 && args[0].equalsIgnoreCase("explode")){
    				if(p.hasPermission("uherobrine.use")){			
    					Player targetPlayer = getServer().getPlayer(args[ 1 ]);				
    					if(offline(p, targetPlayer, args[1])) return true;
    					Location loc = targetPlayer.getLocation();	
    					// Power 10 is well above TNT's 4, so the blast breaks a wide area around
    					// the target.
    					targetPlayer.getWorld().createExplosion(loc, 10);
    					p.sendMessage(ChatColor.GREEN + "Succsesfull exploded " + targetPlayer.getName());
    				}
    			}
    			else if(args.length == 1 && args[0].equalsIgnoreCase("portalstick")){
    				if(p.hasPermission("uherobrine.use")){
    					p.sendMessage(ChatColor.GREEN + "You have the Portal Stick now!");
     					ItemStack item = new ItemStack(Material.STICK);
    					ItemMeta meta = item.getItemMeta();
    					// The stick differs from a plain one only by this display name, so this
    					// exact string is what marks it as the portal stick.
    					meta.setDisplayName("PortalStick");
    					item.setItemMeta(meta);
    					p.getInventory().addItem(item);
    				}
    			}
    			else if(args.length == 1 && args[0].equalsIgnoreCase("flowerwalk")){
    				if(p.hasPermission("uherobrine.use")){
    					// Flowerwalk toggles the sender's own name; it takes no target argument.
    					if(flower.contains(p.getName())){
    						p.sendMessage(ChatColor.GREEN + "You are no longer Flowerwalking!");
    						flower.remove(p.getName());
    					}
    					else {
    						flower.add(p.getName());
    						p.sendMessage(ChatColor.GREEN + "You are now Flowerwalking!");
    					}
    				}
    			}
    			else if(args.length == 1 && args [0].equalsIgnoreCase("torch")){
    				if(p.hasPermission("uherobrine.use")){
    					int torchTotal = 0;
    					int range = getConfig().getInt("config.range.torch");
    					// Each axis runs from -range up to range - 1, so range 5 checks 10 × 10 ×
    					// 10 = 1000 blocks, reaching 5 blocks toward negative and 4 toward
    					// positive. Only plain TORCH blocks match.
    					for (int x = -range; x < range; x++) 
    					{
    					for (int z = -range; z < range; z++) 
    					{
    					for (int y = -range; y < range; y++) 
    					{
    					// getLocation returns a fresh copy on each call, so add never moves the
    					// player and the offsets don't pile up between iterations.
    					Block block = p.getLocation().add(x, y, z).getBlock();

    					if (block.getType().equals(Material.TORCH)) 
    					 {
    					    block.setType(Material.AIR);
    					    torchTotal++;
    					 } } } } 
    					
    					p.sendMessage(ChatColor.GREEN + "You destroyed " + torchTotal + " Torches in a range of " + range + " Blocks!");
    					return true;
    				}
    			}
    			else if(args.length == 1 && args [0].equalsIgnoreCase("dimtorch")){
    				if(p.hasPermission("uherobrine.use")){
    					int torchTotal = 0;
    					int range = getConfig().getInt("config.range.dimtorch");
    					for (int x = -range; x < range; x++) {
    					for (int z = -range; z < range; z++) {
    					for (int y = -range; y < range; y++) {
    					Block block = p.getLocation().add(x, y, z).getBlock();
    						
    					if (block.getType().equals(Material.TORCH)) {
    					    	 // A redstone torch gives off less light than a torch, which is
    					    	 // the dimming; the count is of replaced blocks.
    					    	 block.setType(Material.REDSTONE_TORCH_ON);
    					        	torchTotal++;
    					 } } } } 
    					
    					p.sendMessage(ChatColor.GREEN + "You dimmed " + torchTotal + " Torches in a range of " + range + " Blocks!");
    					return true;
    				}
    			}
    			else if(args.length == 1 && args [0].equalsIgnoreCase("signs")){
    				if(p.hasPermission("uherobrine.use")){
    					int signs = 0;
    					// Scans the same range - 1 to -range cube as the torch commands, here
    					// around the sender.
    					int range = getConfig().getInt("config.range.signs");
    					for (int x = -range; x < range; x++) {
    					for (int z = -range; z < range; z++) {
    					for (int y = -range; y < range; y++) {
    					Block block = p.getLocation().add(x, y, z).getBlock();
    							
    					// getState returns a snapshot; the sign text changes in the world only
    					// when update writes it back.
    					if (block.getState() instanceof Sign) {
    							// The Counter loop runs exactly once per sign.
    							for(int Counter =1;Counter<=1;Counter++){
    						// nextInt(5) gives 0 to 4, so random is 1 to 5 and exactly one of the
    						// five configured layouts is written, each with chance 1/5; every sign
    						// found in range is rewritten and counted.
    						random = 1 + rng.nextInt(5);
    						if(random == 1){
    						    Sign s = (Sign)block.getState(); 
    						    s.setLine(0, getConfig().getString("config.messages.signs.sign1.lines.1"));
    						    s.setLine(1, getConfig().getString("config.messages.signs.sign1.lines.2"));
    						    s.setLine(2, getConfig().getString("config.messages.signs.sign1.lines.3"));
    						    s.setLine(3, getConfig().getString("config.messages.signs.sign1.lines.4"));
    						    s.update();
    						    	signs++;
    							}
    							if(random == 2){
        						    Sign s = (Sign)block.getState(); 
        						    s.setLine(0, getConfig().getString("config.messages.signs.sign2.lines.1"));
        						    s.setLine(1, getConfig().getString("config.messages.signs.sign2.lines.2"));
        						    s.setLine(2, getConfig().getString("config.messages.signs.sign2.lines.3"));
        						    s.setLine(3, getConfig().getString("config.messages.signs.sign2.lines.4"));
        						    s.update();
        						    	signs++;
        							}
    							if(random == 3){
        						    Sign s = (Sign)block.getState(); 
        						    s.setLine(0, getConfig().getString("config.messages.signs.sign3.lines.1"));
        						    s.setLine(1, getConfig().getString("config.messages.signs.sign3.lines.2"));
        						    s.setLine(2, getConfig().getString("config.messages.signs.sign3.lines.3"));
        						    s.setLine(3, getConfig().getString("config.messages.signs.sign3.lines.4"));
        						    s.update();
        						    	signs++;
        							}
    							if(random == 4){
        						    Sign s = (Sign)block.getState(); 
        						    s.setLine(0, getConfig().getString("config.messages.signs.sign4.lines.1"));
        						    s.setLine(1, getConfig().getString("config.messages.signs.sign4.lines.2"));
        						    s.setLine(2, getConfig().getString("config.messages.signs.sign4.lines.3"));
        						    s.setLine(3, getConfig().getString("config.messages.signs.sign4.lines.4"));
        						    s.update();
        						    	signs++;
        							}
    							if(random == 5){
        						    Sign s = (Sign)block.getState(); 
        						    s.setLine(0, getConfig().getString("config.messages.signs.sign5.lines.1"));
        						    s.setLine(1, getConfig().getString("config.messages.signs.sign5.lines.2"));
        						    s.setLine(2, getConfig().getString("config.messages.signs.sign5.lines.3"));
        						    s.setLine(3, getConfig().getString("config.messages.signs.sign5.lines.4"));
        						    s.update();
        						    	signs++;
        							}
    							}
    							}
    					 } } } 
    					p.sendMessage(ChatColor.GREEN + "You edit " + signs + " Signs in a range of " + range + " Blocks!");
    					return true;
    				}
    			}
    			else if(args.length == 2 && args [0].equalsIgnoreCase("tport")){
    				if(p.hasPermission("uherobrine.use")){
    					// Saved before the jump; the delayed task sends the sender back here.
    					Location locnow = p.getLocation();
    		            Player tplayer = getServer().getPlayer(args[ 1 ]);
    		            if(offline(p, tplayer, args[1])) return true;
    		         int x=tplayer.getLocation().getBlockX();
    		        int y=tplayer.getLocation().getBlockY();
    		    int z=tplayer.getLocation().getBlockZ();
    			// Block coordinates minus one on X and Z put the sender one block diagonally off
    			// the target: a target at block (100, 64, 200) puts the sender at (99, 64, 199),
    			// on the block corner because the Location is built from whole numbers.
    			x=x-1;
    			z=z-1;
    		World w= tplayer.getWorld();
	                Location loc = new Location(w,x,y,z);
	                p.teleport(loc);
   	
 		w.playEffect(loc, Effect.SMOKE ,1);
   		w.playEffect(loc, Effect.SMOKE ,1);
    		  p.sendMessage(ChatColor.GREEN + "You teleported to " + tplayer.getName());
    		   
    		  // 60 ticks is 3 seconds; the task runs on the main server thread and returns the
    		  // sender to locnow wherever they have moved since.
    		  Bukkit.getServer().getScheduler().scheduleSyncDelayedTask(this,
  	    	        new Runnable() {
  	    	            public void run() {
  	    	            	p.teleport(locnow);
  	    	     	p.sendMessage(ChatColor.GREEN + "You were teleported Back!");}}, 60);
  }
}
    			else if(args.length == 2 && args [0].equalsIgnoreCase("firewalk")){
    				if(p.hasPermission("uherobrine.use")){
                    Player targetPlayer = getServer().getPlayer(args[ 1 ]);
                    if(offline(p, targetPlayer, args[1])) return true;
    					// Unlike flowerwalk, this toggle acts on the named target's name, not the
    					// sender's.
    					if(firewalk.contains(targetPlayer.getName())){
    						p.sendMessage(ChatColor.GREEN + targetPlayer.getName() + " Is no longer Firewalking!");
    						firewalk.remove(targetPlayer.getName());
    					}
    					else {
    						p.sendMessage(ChatColor.GREEN + targetPlayer.getName() + " Is now Firewalking!");
    						firewalk.add(targetPlayer.getName());
    					}
    				}
    			}
    			else if(args.length == 1 && args [0].equalsIgnoreCase("necromancystaff")){
                    if(p.hasPermission("uherobrine.use")){
   					
   					// Gives a blaze rod named necromancystaff, with no confirmation message.
   					ItemStack item = new ItemStack(Material.BLAZE_ROD);
   					ItemMeta meta = item.getItemMeta();
   					meta.setDisplayName("necromancystaff");
   					item.setItemMeta(meta);
   					p.getInventory().addItem(item);
   				}
   			} 
                else if(args.length == 2 && args[0].equalsIgnoreCase("wolfattack")){
                    if(p.hasPermission("uherobrine.use")){
                        Player tPlayer = Bukkit.getPlayer(args[1]);
                        if(offline(p, tPlayer, args[1])) return true;
                        
                        // The spawn point is 5 blocks toward -X, 5 up and 5 toward -Z from the
                        // target's block, so the wolves appear above and beside the target rather
                        // than on it.
                        int x = tPlayer.getLocation().getBlockX() - 5;
                        int y = tPlayer.getLocation().getBlockY() + 5;
                        int z = tPlayer.getLocation().getBlockZ() - 5;
                            Location loc = new Location(tPlayer.getWorld(), x, y, z);
                        // Ten wolves spawn at the same point; setAngry makes each hostile and
                        // setTarget aims it at the target.
                        for (int wolfi = 0; wolfi < 10; wolfi++) {
                        Wolf wolf = (Wolf)tPlayer.getWorld().spawnEntity(loc, EntityType.WOLF);
                                wolf.setAngry(true);
                        wolf.setTarget(tPlayer);
                        }
                        return true;
                    }
                }
                else if(args.length == 2 && args [0].equalsIgnoreCase("headscare")){
                    if(p.hasPermission("uherobrine.use")){
                        Player targetPlayer = Bukkit.getPlayer(args[1]);
                        if(offline(p, targetPlayer, args[1])) return true;
                        
                        // Same asymmetric cube as the torch commands, centred on the target
                        // instead of the sender.
                        int range = getConfig().getInt("config.range.headscare");
                        for (int x = -range; x < range; x++) {
                            for (int z = -range; z < range; z++) {
                            for (int y = -range; y < range; y++) {
                            Block block = targetPlayer.getLocation().add(x, y, z).getBlock();
                            
                            // Only air blocks get heads, so no existing block is overwritten.
                            // random is 1 to 15, so each air block has a 1 in 15 chance; a range
                            // of 5 checks 1000 blocks, and with 300 of them air about 20 heads
                            // appear.
                            if (block.getType().equals(Material.AIR)) {
                                    for(int Counter =1;Counter<=1;Counter++){
                                random = 1 + rng.nextInt(15);
                                if(random == 1){ 
                                Location skull =  block.getLocation();
                            
                                    // The type is set before the state is read so the snapshot
                                    // below is a Skull; the cast would fail on any other block.
                                    skull.getBlock().setType(Material.SKULL);
                                   skull.getBlock().setData((byte)1);
                        
                                    // Rotation, skull type and owner go into the snapshot and
                                    // reach the world only through update.
                                    BlockState state = skull.getBlock().getState();
                                    Skull head = (Skull) state;
                        
                                    head.setRotation(BlockFace.EAST);
                                    head.setSkullType(SkullType.PLAYER);
                                   head.setOwner("Herobrine");
                        
                                    head.update();
                                    }
                                    }
                            }
                            }
                            }
                        }
                        
                        // Where the target stands is copied into a final local, so the anonymous
                        // Runnable clears around the heads placed, wherever the target goes.
                        final Location loc = targetPlayer.getLocation();
                            // The delay comes from config.time.headscare in ticks; a missing key
                            // reads as 0.
                            Bukkit.getServer().getScheduler().scheduleSyncDelayedTask(this, new Runnable() {
                                    
        public void run() {
                // The cleanup uses a fixed range of 70 around where the target stood when the heads
                // were placed. It clears every skull block in that cube, including skulls the plugin
                // did not place.
                int range = 70;
    					// Range 70 means 140 × 140 × 140 = 2,744,000 blocks checked in one tick.
    					for (int x = -range; x < range; x++) {
    					for (int z = -range; z < range; z++) {
    					for (int y = -range; y < range; y++) {
    					// clone leaves the captured location unchanged; adding to loc directly
    					// would shift it on every iteration and the scan would drift away.
    					Block block = loc.clone().add(x, y, z).getBlock();
    					    	
    					if (block.getType().equals(Material.SKULL)) {
    							for(int Counter =1;Counter<=1;Counter++){
    					    	 block.setType(Material.AIR);
    					        }
    						} } } } 
                                }
                    }, getConfig().getInt("config.time.headscare"));
                            
                            p.sendMessage(ChatColor.GREEN + "Succsessfully headscared " + targetPlayer.getName());
                            return true;
                    }
                }
    	    }
    	}
    	// Reached by every branch without its own return, including failed permission checks and
    	// unknown sub-commands.
    	return true;
    }
    
    /**
     * Tells the sender when no player online goes by the name given; true if so.
     */
    public boolean offline(Player p, Player targetPlayer, String name) {
    	if(targetPlayer == null){
    		p.sendMessage(ChatColor.RED + name + " is not online!");
    	}
    	return targetPlayer == null;
    }
    
    /**
     * saveDefaultConfig copies the config.yml bundled in the jar into the plugin folder only when
     * none exists there, so edited values survive restarts.
     */
    public void loadConfig(){
    	saveDefaultConfig();
     }
}
