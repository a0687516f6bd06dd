/*
 * Runs the plugin. onEnable seeds default config values and registers the sound-stick listener.
 * onCommand dispatches /uh subcommands by argument count and first word, and most of them resolve
 * a target player by name and stop early through offline when that player is missing. Messages and
 * the disguise name come from keys under config.messages and config.nametag, which loadConfig
 * fills in. The toggle and hide off paths briefly rename the server-side player handle, resend a
 * named spawn packet to every other online player so their clients show the new name, and then put
 * the handle's real name back.
 */
package de.prironia.uherobrine;

import java.util.ArrayList;
import java.util.List;
import java.util.logging.Logger;

import net.minecraft.server.v1_5_R3.EntityPlayer;
import net.minecraft.server.v1_5_R3.Packet20NamedEntitySpawn;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Effect;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.Sound;
import org.bukkit.World;
import org.bukkit.block.Block;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.craftbukkit.v1_5_R3.entity.CraftPlayer;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.plugin.PluginDescriptionFile;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;

public class ultimate_heobrine extends JavaPlugin{
	 
	ChatColor red = ChatColor.RED;
	/**
	 * Writes to the server's shared "Minecraft" logger rather than the plugin's own logger.
	 */
	public final Logger logger = Logger.getLogger("Minecraft");
    public static List<String> vanish = new ArrayList<String>();
	
    @Override
	public void onEnable() {
    	// Defaults are written before any command can run, so every getConfig lookup in onCommand
    	// finds a value even on a fresh server.
    	loadConfig();
    	// The listener registers itself in its constructor, and the plugin manager keeps the
    	// reference, so the new instance does not need to be stored here.
    	new sounds(this);
		PluginDescriptionFile pdfFile = this.getDescription();
		System.out.println("[Ultimate Herobrine] Prepairs to start the Plugin...");
		System.out.println("[Ultimate Herobrine] Plugin made by Authorname (authornick)");
		this.logger.info( pdfFile.getName() + " Version " + pdfFile.getVersion() + " Has Been Enabled" );
	
	}
	
	@Override
	public void onDisable() {
		PluginDescriptionFile pdfFile = this.getDescription();
		System.out.println("[Ultimate Herobrine] Plugin Disabled!");
		this.logger.info(pdfFile.getName() + " Version " + pdfFile.getVersion() + " Has Been Disabled");
	
	}
	
	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String commandLabel, String[] args ){
		
		// A console sender gets its message on standard output, not through the sender. Returning
		// true stops Bukkit from printing the command's usage text.
		if(!(sender instanceof Player)) {
			System.out.println("You have to be a Player to perform this command!");
			return true;
		}
		Player p = (Player)sender;
		// Taken before any renaming, so hide off can restore this original name later.
		String pname = p.getName();
		
		// This banner has no permission check, unlike everything under /uh.
		if(cmd.getName().equalsIgnoreCase("UltimateHerobrine")) {
			p.sendMessage(ChatColor.BLUE + "-----------------------------------------------------");
			p.sendMessage(":   " + ChatColor.GREEN + "Ultimate Herobrine version 1.0!");
			p.sendMessage(":  " + ChatColor.GREEN + ChatColor.BOLD + "Type in /uh help 1|2 for all commans!");
			p.sendMessage(":   " + ChatColor.GREEN + "Plugin by authorgamer (authornick)");
			p.sendMessage(ChatColor.BLUE + "-----------------------------------------------------");
		}

		// Without uherobrine.use, the whole /uh branch is skipped and the method falls through to
		// return true with no reply.
		if(cmd.getName().equalsIgnoreCase("uh") && p.hasPermission("uherobrine.use")) {     
						
			if(args.length == 0) {
				p.sendMessage(ChatColor.GREEN + "");
				p.sendMessage(ChatColor.BLUE + "-----------------------------------------------------");
				p.sendMessage(":   " + ChatColor.GREEN + "Ultimate Herobrine version 1.0!");
				p.sendMessage(":  " + ChatColor.GREEN + ChatColor.BOLD + "Type in /uh help 1|2 for all commans!");
				p.sendMessage(":   " + ChatColor.GREEN + "Plugin by authorgamer (authornick)");
				p.sendMessage(ChatColor.BLUE + "-----------------------------------------------------");					
			}else{
				// Only pages "1" and "2" print anything. Any other page, or help with the wrong
				// number of words, produces no output.
				if(args.length == 2 && args[0].equalsIgnoreCase("help")) {
					
			        if(args[1].equalsIgnoreCase("2")) {
			        	p.sendMessage(ChatColor.GREEN + "Aviable Commands (Help 2):");
			        	p.sendMessage(ChatColor.GREEN + "-- /uh smite <player> -- Smites the player");
			        	p.sendMessage(ChatColor.GREEN + "-- /uh control <player> -- Get name of the Player");
			        	p.sendMessage(ChatColor.GREEN + "-- /uh end <player> -- teleport player in the end");
			        	p.sendMessage(ChatColor.GREEN + "-- /uh playdisc <player> -- Plays disc 11 at players location");
			        } 
			        
			        if(args[1].equalsIgnoreCase("1")) {
			        	p.sendMessage(ChatColor.GREEN + "Aviable Commands (Help 1):");
			        	p.sendMessage(ChatColor.GREEN + "----------/uh toggle-------- Set you to HB + Skin!");
			        	p.sendMessage("");
			        	p.sendMessage(ChatColor.GREEN + "-- /uh soundstick ghast|cave|enderman -- Make sounds ");
			        	p.sendMessage(ChatColor.GREEN + "-- /uh scare <player> -- Scares the Player");
			        	p.sendMessage(ChatColor.GREEN + "-- /uh catapult <player> -- Catapult Player in the Air");
			        	p.sendMessage(ChatColor.GREEN + "-- /uh kill <player> -- Kill Player with message");
			        	p.sendMessage(ChatColor.GREEN + "-- /uh hide <on|off> -- Remove you from Server");
			        	p.sendMessage(ChatColor.GREEN + "-- /uh explode <player> -- Let the Player Explode");
			        	p.sendMessage(ChatColor.GREEN + "-- /uh lava <player> -- Place a block lava under the Player");
			        	p.sendMessage(ChatColor.GREEN + "-- /uh help 2");
			        }    	    		
				} else if(args.length == 2 && args[0].equalsIgnoreCase("soundstick")) {
					
			        				
				   if(p.hasPermission("uherobrine.use")) {
					   
					   if(args[1].equalsIgnoreCase("ghast")) {
						   p.sendMessage(ChatColor.GREEN + "You have the Ghast Soundstick now!");
						   // The display name set below is what the sounds listener matches on.
						   // Changing the text on one side only makes the stick silent.
						   ItemStack item = new ItemStack(Material.STICK);
					       ItemMeta meta = item.getItemMeta();
					       meta.setDisplayName("Ghast Soundstick");
					       item.setItemMeta(meta);

					       p.getInventory().addItem(item);
					   }
					   if(args[1].equalsIgnoreCase("cave")) {
						   p.sendMessage(ChatColor.GREEN + "You have the Cave Soundstick now!");
						   ItemStack item = new ItemStack(Material.STICK);
					       ItemMeta meta = item.getItemMeta();
					       meta.setDisplayName("Cave Soundstick");
					       item.setItemMeta(meta);

					       p.getInventory().addItem(item);
					   }
					   if(args[1].equalsIgnoreCase("enderman")) {
						   p.sendMessage(ChatColor.GREEN + "You have the Enderman Soundstick now!");
						   ItemStack item = new ItemStack(Material.STICK);
					       ItemMeta meta = item.getItemMeta();
					       meta.setDisplayName("Enderman Soundstick");
					       item.setItemMeta(meta);

					       p.getInventory().addItem(item);
					   }
					   
		
				   }
			  }else if(args.length == 2 && args[0].equalsIgnoreCase("catapult")) {
				  
			         if(p.hasPermission("uherobrine.use")) {
				          
				           // offline reports a missing player to the sender, and the early return
				           // keeps the following lines from dereferencing a null target.
				           Player targetPlayer = this.getServer().getPlayer(args[1]);		           
				           if(offline(p, targetPlayer, args[1])) return true;
				           // The target takes on the sender's current velocity with its vertical
				           // part forced to 10. A standing sender therefore launches the target
				           // almost straight up.
				           targetPlayer.setVelocity(p.getVelocity().setY(10D));
				           p.sendMessage(ChatColor.GREEN + "Sucsessfully catapulted " + targetPlayer.getName());
			         }
			  }else if(args.length == 2 && args[0].equalsIgnoreCase("scare")) {
				  
			        if(p.hasPermission("uherobrine.use")) {
			        	
				        // This is the sender's location, so both sounds below play to the target's
				        // client as if coming from where the sender stands.
				        Location loc = p.getLocation();
				        String smiteMessage = this.getConfig().getString("config.messages.smite");
					    Player targetPlayer = this.getServer().getPlayer(args[1]);
					    if(offline(p, targetPlayer, args[1])) return true;
					    // The duration is in ticks, so 300 ticks is 15 seconds at 20 ticks per
					    // second. The second 300 is the effect amplifier.
					    targetPlayer.addPotionEffect(new PotionEffect(PotionEffectType.BLINDNESS, 300, 300));
					    targetPlayer.playSound(loc, Sound.AMBIENCE_CAVE, 1, 1);
	                    targetPlayer.playSound(loc, Sound.ENDERMAN_STARE, 1, 1);
						    // The bounds run from 0 to 20 inclusive, so the target receives the
						    // smite message 21 times.
						    for(int i = 0; i <= 20 ; i++){
							    targetPlayer.sendMessage(ChatColor.DARK_RED + smiteMessage);		    
						    }
						    p.sendMessage(ChatColor.GREEN + "Sucsessfully scared " + targetPlayer.getName());		        
			       } 		  
			  }else if(args.length == 2 && args[0].equalsIgnoreCase("kill")) {
				  
			        if(p.hasPermission("uherobrine.use")) {
			        	
				        String killMessage = this.getConfig().getString("config.messages.kill");	        
				        Player targetPlayer = this.getServer().getPlayer(args[1]);
				        if(offline(p, targetPlayer, args[1])) return true;
				        // Health 0 kills the target. The configured kill message then goes to
				        // every online player, not only the target.
				        targetPlayer.setHealth(0);
				        this.getServer().broadcastMessage(ChatColor.DARK_RED + killMessage);
				        p.sendMessage(ChatColor.GREEN + "Sucsessfully killed " + targetPlayer.getName());		        
				    }
			        
			  }else if(args.length == 1 && args[0].equalsIgnoreCase("hide")) {
				  
				    // With only the word hide, just the usage line is shown and nothing changes.
				    p.sendMessage(ChatColor.RED + "/uh hide <on|off>");
			        		  
			  }else if(args.length == 2 && args[0].equalsIgnoreCase("hide") && args[1].equalsIgnoreCase("on")) {
				  
				    if(p.hasPermission("uherobrine.use")) {
			           
			    		// The hide, the rename to the configured name, the confirmation and the
			    		// smoke all sit inside this per-player loop.
			    		for(Player player : Bukkit.getOnlinePlayers()) {
						    
			    			player.hidePlayer(p);
							String name = this.getConfig().getString("config.nametag.name");
							p.setDisplayName(name);
							p.sendMessage(ChatColor.GREEN + "You are now invisible for the Server!");
							
							Location loc = p.getLocation();
							World w = p.getWorld();
							w.playEffect(loc, Effect.SMOKE, 1);
							w.playEffect(loc, Effect.SMOKE, 2);
							w.playEffect(loc, Effect.SMOKE, 3);
							w.playEffect(loc, Effect.SMOKE, 4);
							w.playEffect(loc, Effect.SMOKE, 5);
							w.playEffect(loc, Effect.SMOKE, 6);
							w.playEffect(loc, Effect.SMOKE, 7);
							w.playEffect(loc, Effect.SMOKE, 8);
							w.playEffect(loc, Effect.SMOKE, 9);
							w.playEffect(loc, Effect.SMOKE, 10);
							w.playEffect(loc, Effect.SMOKE, 11);
							w.playEffect(loc, Effect.SMOKE, 12);
							w.playEffect(loc, Effect.SMOKE, 13);
							w.playEffect(loc, Effect.SMOKE, 14);
							w.playEffect(loc, Effect.SMOKE, 15);
							w.playEffect(loc, Effect.SMOKE, 16);
							w.playEffect(loc, Effect.SMOKE, 17);
							w.playEffect(loc, Effect.SMOKE, 18);
							w.playEffect(loc, Effect.SMOKE, 19);
							w.playEffect(loc, Effect.SMOKE, 200);
			    		}    			    			    			   	    	
				   return true;
			    }
				    
			  }else if(args.length == 2 && args[0].equalsIgnoreCase("hide") && args[1].equalsIgnoreCase("off")) {
				  
				    if(p.hasPermission("uherobrine.use")) {
				    	
				    	for(Player player : Bukkit.getOnlinePlayers()) {
						    
							// Display names do not change getName, so pname still holds the real
							// name to restore.
							player.showPlayer(p);		
					        p.setDisplayName(pname);
							p.sendMessage(ChatColor.GREEN + "You are now Visible for the Server!");
							
							Location loc = p.getLocation();
							World w = p.getWorld();
							w.playEffect(loc, Effect.SMOKE, 1);
							w.playEffect(loc, Effect.SMOKE, 2);
							w.playEffect(loc, Effect.SMOKE, 3);
							w.playEffect(loc, Effect.SMOKE, 4);
							w.playEffect(loc, Effect.SMOKE, 5);
							w.playEffect(loc, Effect.SMOKE, 6);
							w.playEffect(loc, Effect.SMOKE, 7);
							w.playEffect(loc, Effect.SMOKE, 8);
							w.playEffect(loc, Effect.SMOKE, 9);
							w.playEffect(loc, Effect.SMOKE, 10);
							w.playEffect(loc, Effect.SMOKE, 11);
							w.playEffect(loc, Effect.SMOKE, 12);
							w.playEffect(loc, Effect.SMOKE, 13);
							w.playEffect(loc, Effect.SMOKE, 14);
							w.playEffect(loc, Effect.SMOKE, 15);
							w.playEffect(loc, Effect.SMOKE, 16);
							w.playEffect(loc, Effect.SMOKE, 17);
							w.playEffect(loc, Effect.SMOKE, 18);
							w.playEffect(loc, Effect.SMOKE, 19);
							w.playEffect(loc, Effect.SMOKE, 200);
				    		
				    		//change skin 		
				    	    String oldname = p.getName();
				    		// getHandle exposes the server's internal player object. Its name
				    		// field is what Packet20NamedEntitySpawn puts above the player's head
				    		// on other clients.
				    		EntityPlayer ep = ((CraftPlayer)p).getHandle();    		
							String name = this.getConfig().getString("config.nametag.name");
							ep.name = ChatColor.DARK_RED + name;					
							// The tab-list name becomes only a color code, which leaves a blank
							// entry.
							p.setPlayerListName("" + ChatColor.DARK_RED);
							p.setDisplayName(ChatColor.DARK_RED + name + ChatColor.WHITE);
							    for(Player online : Bukkit.getOnlinePlayers()) {
								    // The sender's own client is excluded, so only other players
								    // receive the respawn packet carrying the new name.
								    if(online != p) {	
									    (((CraftPlayer)online).getHandle()).playerConnection.sendPacket(new Packet20NamedEntitySpawn(ep));					
								    }
							     }					    
							// Restored after every packet has been built, so the server keeps the
							// real name while other clients show the disguise.
							ep.name = oldname;				
							  }					    			    			    			   	    	
				    		  return true;
				           }
			      
			  }else if(args.length == 1 && args[0].equalsIgnoreCase("toggle")) {
				  
				    if(p.hasPermission("uherobrine.use")) {
					       //change name
					       String oldname = p.getName();
					       // The configured disguise name is colored dark red both in the spawn
					       // packets and in the display name. Between these two steps the real
					       // name is saved and then restored at the end.
					       String name = this.getConfig().getString("config.nametag.name");
					       EntityPlayer ep = ((CraftPlayer)p).getHandle();
					       ep.name = ChatColor.DARK_RED + name;					
					       p.setPlayerListName("" + ChatColor.DARK_RED);
					       p.setDisplayName(ChatColor.DARK_RED + name + ChatColor.WHITE);
						   for(Player online : Bukkit.getOnlinePlayers()) {
							    if(online != p) {	
								   (((CraftPlayer)online).getHandle()).playerConnection.sendPacket(new Packet20NamedEntitySpawn(ep));
							    }
							}					    
						   // After the loop, so the message is sent and a herodie instance is
						   // created once, whoever else is online.
						   p.sendMessage(ChatColor.GREEN + "You are now Herobrine!");
						   new herodie(this);																		
						   // Put back only after the packets and the herodie construction, so the
						   // internal name is the disguise for exactly that span.
						   ep.name = oldname;
				    	   return true;
				        }		     
			  }else if(args.length == 2 && args[0].equalsIgnoreCase("lava")) {
				  
				     if(p.hasPermission("uherobrine.use")) {
				    	 
				    	 Player targetPlayer = this.getServer().getPlayer(args[1]);
				    	 if(offline(p, targetPlayer, args[1])) return true;
					     Location loc = targetPlayer.getLocation();
					     Block block = loc.getBlock();
					     // This replaces whatever occupies the block at the target's feet
					     // position, whether air or part of a wall, with lava.
					     block.setType(Material.LAVA); 
					     p.sendMessage(ChatColor.GREEN + "Succsesfull place lava under " + targetPlayer.getName());	     
				     }					    
			}else if(args.length == 2 && args[0].equalsIgnoreCase("smite")) {
				
				     if(p.hasPermission("uherobrine.use")) {
					 
					     Player targetPlayer = this.getServer().getPlayer(args[1]);				
					     if(offline(p, targetPlayer, args[1])) return true;
					     // The lightning strike does its own damage, but the next line then sets
					     // health directly to 14 out of the default 20, whatever the strike left.
					     // Food drops to 1 and blindness lasts 100 ticks, which is 5 seconds.
					     targetPlayer.getWorld().strikeLightning(targetPlayer.getLocation());
					     targetPlayer.setHealth(14);	
					     targetPlayer.setFoodLevel(1);
					     String smiteMessage = this.getConfig().getString("config.messages.smite");
					     targetPlayer.sendMessage(ChatColor.DARK_RED + smiteMessage);
					     targetPlayer.addPotionEffect(new PotionEffect(PotionEffectType.BLINDNESS, 100, 100));
					     p.sendMessage(ChatColor.GREEN + "Sucsessfull smite " + targetPlayer.getName());	
				     }
			  }else if(args.length == 2 && args[0].equalsIgnoreCase("control")) {
				
				    if(p.hasPermission("uherobrine.use")) {
					
					   Player targetPlayer = this.getServer().getPlayer(args[1]);	  
					   if(offline(p, targetPlayer, args[1])) return true;
					   // Only the sender's display name takes the target's name. The target's own
					   // names are left unchanged.
					   String newname = targetPlayer.getName();		  
					   p.setDisplayName(newname);
					   p.sendMessage(ChatColor.GREEN + "You have the name " + targetPlayer.getName() + " now!");  
				}
			  }else if(args.length == 2 && args[0].equalsIgnoreCase("end")) {
				
				     if(p.hasPermission("uherobrine.use")) {
		                
					     Player targetPlayer = this.getServer().getPlayer(args[1]);
					     if(offline(p, targetPlayer, args[1])) return true;
					     // getWorld returns null when no world with this exact name is loaded. The
					     // check below reports that instead of failing on teleport.
					     World w = Bukkit.getWorld("world_the_end");
					     if(w == null) {
					    	 p.sendMessage(ChatColor.RED + "There is no world named world_the_end!");
					    	 return true;
					     }
				         targetPlayer.teleport(w.getSpawnLocation()); 
				         p.sendMessage(ChatColor.GREEN + "Succsesfull teleported " + targetPlayer.getName() + " to the end!");
				
				      
				         // The loop runs from 0 to 20 inclusive and spawns 21 creepers at the end
				         // world's spawn point, where the target has just arrived.
				         for(int i = 0; i<= 20; i++)
				        	 w.spawnEntity(w.getSpawnLocation(), EntityType.CREEPER);
				     } return true;
			  }else if(args.length == 2 && args[0].equalsIgnoreCase("explode")) {
	            
	                  if(p.hasPermission("uherobrine.use")) {
	                	  
		                  Player targetPlayer = this.getServer().getPlayer(args[1]);
		                  if(offline(p, targetPlayer, args[1])) return true;
		                  Location loc = targetPlayer.getLocation();
		                  // Explosion power 10 is well above the 4 that TNT uses, so blocks around
		                  // the target can be destroyed as well.
		                  targetPlayer.getWorld().createExplosion(loc, 10F);
		                  p.sendMessage(ChatColor.GREEN + "Succsesfull exploded " + targetPlayer.getName());
	                  }
		      }
	      }
	    }
	
		// Every path returns true, so Bukkit never falls back to the usage text in plugin.yml,
		// even for unknown subcommands.
		return true; 
	}
	/**
	 * Tells the sender when no player online goes by the name given; true if so.
	 */
	public boolean offline(Player p, Player targetPlayer, String name) {
		if(targetPlayer == null) {
			p.sendMessage(ChatColor.RED + name + " is not online!");
		}
		// Returning the null test lets each caller write if(offline(...)) return true; and then
		// use targetPlayer without guarding it again.
		return targetPlayer == null;
	}
	public void loadConfig() {
		
		//messages
	    String killPath = "config.messages.kill";
	    // addDefault only registers a fallback value. A value already in config.yml still takes
	    // precedence.
	    getConfig().addDefault(killPath, "YOU ARE THE NEXT! YOU SHOULD BE CAREFULL! HEROBRINE IS BACK!");
        
        String smitePath = "config.messages.smite";
        getConfig().addDefault(smitePath, "RUN! HEROBRINE IS NEARBY YOU!");
        
        //nametag
        String nametagPath = "config.nametag.name";
        getConfig().addDefault(nametagPath, "Herobrine");
        
        FileConfiguration cfg = this.getConfig();
        // copyDefaults(true) copies the missing defaults into the live config, so saveConfig
        // writes all three keys to config.yml while keeping any edits the file already has.
        cfg.options().copyDefaults(true);
        saveConfig();
	  }
}
