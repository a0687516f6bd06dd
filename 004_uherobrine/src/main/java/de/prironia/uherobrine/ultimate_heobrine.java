/*
 * Adds a set of staff commands for playing a "Herobrine" prank on other players, plus a banner
 * command. On enable it writes default messages and a nametag name into the plugin config, then
 * builds the sounds, portalstick and firewalk helpers with this plugin instance. onCommand refuses
 * senders that are not players. For /uh it needs the uherobrine.use permission, and it picks one
 * branch by the number of arguments and the first word. Most branches look up a target player by
 * name, stop through offline when no one matches, and then act on that player. The static firewalk
 * list of player names is the only state shared across calls.
 */
package de.prironia.uherobrine;

import java.util.ArrayList;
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

public class ultimate_heobrine extends JavaPlugin
{
    ChatColor red = ChatColor.RED;
    /**
     * Uses the server's shared "Minecraft" logger, so the enable and disable lines show up in the
     * normal server log next to the System.out lines.
     */
    public final Logger logger = Logger.getLogger("Minecraft");
    /**
     * Raw list of player names, filled and emptied only by /uh firewalk in this class; it is
     * public and static, so other code can read it without a plugin reference. The contains check
     * before add keeps each name in it at most once, and names are stored exactly as getName
     * returns them.
     */
    public static ArrayList firewalk = new ArrayList();
   
    public void onEnable() 
    {
    	// Runs before the helpers are constructed, so the config defaults are already in place
    	// when anything below is created.
    	loadConfig();
        new sounds(this);
    	new portalstick(this);
    	new firewalk(this);
        
        PluginDescriptionFile pdfFile = this.getDescription(); // Plugin Description
        System.out.println("[Ultimate Herobrine] Prepairs to start the Plugin...");  
        System.out.println("[Ultimate Herobrine] Plugin made by ExampleDev (sampleuser)");  
        this.logger.info(pdfFile.getName() + " Version " + pdfFile.getVersion() + " Has Been Enabled");
        // Startup (Version, only visable maschine side)
    }
	public void onDisable() 
	{
		PluginDescriptionFile pdfFile = this.getDescription(); // Discription
        System.out.println("[Ultimate Herobrine] Plugin Disabled!");  
        this.logger.info(pdfFile.getName() + " Version " + pdfFile.getVersion() + " Has Been Disabled");
	}
   
    @Override
    public boolean onCommand(CommandSender sender, Command cmd, String commandLabel, String[] args)
    {
        // Console and command-block senders stop here; returning true rather than false keeps
        // Bukkit from also printing the command's usage text.
        if(!(sender instanceof Player))
        {
            System.out.println("You have to be a Player to perform this command!");
            return true;
        }
       
        Player p = (Player) sender; // castet sender zum Spieler
        // Holds the sender's name as it was read at the start of this call; /uh hide off later
        // sets the display name back to this value.
        String pname = p.getName();
        // This check has no else, so after the banner execution falls through to the /uh check
        // below, which cannot match the same command name, and then returns true.
        if(cmd.getName().equalsIgnoreCase("UltimateHerobrine")) // Eigener Command
        {
            p.sendMessage(ChatColor.BLUE + "-----------------------------------------------------");
            p.sendMessage(":   " + ChatColor.GREEN + "Ultimate Herobrine version " + "1.0!");
            p.sendMessage(":  " + ChatColor.GREEN + "" + ChatColor.BOLD + "Type in /uh help 1|2 for all commans!");
            p.sendMessage(":   " + ChatColor.GREEN + "Plugin by examplecrafter (sampleuser)");
            p.sendMessage(ChatColor.BLUE + "-----------------------------------------------------");
            
            // Ausgabe alles. Version, Plugin by  und helpbefehl
           
        }
       
        // A sender without uherobrine.use gets no reply at all and falls through to return true.
        if (cmd.getName().equalsIgnoreCase("uh") && p.hasPermission("uherobrine.use"))
        {
           
            if(!(sender instanceof Player))
            {
                System.out.println("You have to be a Player to perform this command!");
            }
            /*_____args.lenth == 0 -> "Falls Command alleine ist_____*/
            
            if(args.length == 0)
            {
                p.sendMessage(ChatColor.GREEN + "");
                p.sendMessage(ChatColor.BLUE + "-----------------------------------------------------");
                p.sendMessage(":   " + ChatColor.GREEN + "Ultimate Herobrine version " + "1.0!");
                p.sendMessage(":  " + ChatColor.GREEN + "" + ChatColor.BOLD + "Type in /uh help 1|2 for all commans!");
                p.sendMessage(":   " + ChatColor.GREEN + "Plugin by examplecrafter (sampleuser)");
                p.sendMessage(ChatColor.BLUE + "-----------------------------------------------------");
            }
            
            /*_____Code für /uh help 1|2_____*/
            
           else if (args.length == 2 && args[0].equalsIgnoreCase("help"))
        {
        	// Only the exact second words "1" and "2" print a page; /uh help with anything else
        	// prints nothing.
        	if (args[1].equalsIgnoreCase("2"))
        	{
        	p.sendMessage(ChatColor.GREEN + "Aviable Commands (Help 2):");
	        p.sendMessage(ChatColor.GREEN + "-- /uh smite "+"" + "<player>" +" -- Smites the player");
	        p.sendMessage(ChatColor.GREEN + "-- /uh control "+"" + "<player>" +" -- Get name of the Player");
	        p.sendMessage(ChatColor.GREEN + "-- /uh end "+"" + "<player>"  +" -- teleport player in the end");
	        p.sendMessage(ChatColor.GREEN + "-- /uh portalstick" +" -- is Like the Compass from Worldedit!");
	        p.sendMessage(ChatColor.GREEN + "-- /uh firewalk "+"" + "<player>"  +" -- Toggle firewalk (type agiain to shut down)");
        }
        	if (args[1].equalsIgnoreCase("1"))
        	{
        		 p.sendMessage(ChatColor.GREEN + "Aviable Commands (Help 1):");
        	     p.sendMessage(ChatColor.GREEN + "----------" + "/uh toggle"+"" + "-------- Set you to HB + Skin!");
        	     p.sendMessage(ChatColor.GREEN + "----------" + "/uh back"+"" + "-------- Gives you your old name and Skin!");
		         p.sendMessage(ChatColor.GREEN + "-- /uh soundstick "+"" + "ghast|cave|enderman" +" -- Make sounds ");
		         p.sendMessage(ChatColor.GREEN + "-- /uh scare "+"" + "<player>"  +" -- Scares the Player");
		         p.sendMessage(ChatColor.GREEN + "-- /uh catapult "+"" + "<player>"  +" -- Catapult Player in the Air");
		         p.sendMessage(ChatColor.GREEN + "-- /uh kill "+"" + "<player>"  +" -- Kill Player with message");
		         p.sendMessage(ChatColor.GREEN + "-- /uh hide "+"" + "<on|off>"  +" -- Remove you from Server");
		         p.sendMessage(ChatColor.GREEN + "-- /uh explode "+"" + "<player>"  +" -- Let the Player Explode");
		         p.sendMessage(ChatColor.GREEN + "-- /uh lava "+"" + "<player>"  +" -- Place a block lava under the Player");
		         p.sendMessage(ChatColor.GREEN + "-- /uh help 2");
        	}
        }
        /*_____Code für /uh soundstick ghast|cave|enderman_____*/
           else if(args.length == 2 && args[0].equalsIgnoreCase("soundstick"))
           { 
        	   if(p.hasPermission("uherobrine.use"))
        	   {
        		   // The three kinds are separate ifs with nothing after them, so an unknown kind
        		   // such as "zombie" gives no item and no message. The display name is the only
        		   // thing that tells these sticks apart from an ordinary stick.
        		   if(args[1].equalsIgnoreCase("ghast"))
        		   {
        			   p.sendMessage(ChatColor.GREEN + "You have the Ghast Soundstick now!");
        			   ItemStack item = new ItemStack(Material.STICK);
        			   ItemMeta meta = item.getItemMeta();
        			   meta.setDisplayName("Ghast Soundstick");
        			   item.setItemMeta(meta);
        			   p.getInventory().addItem(item);
        		   }
        		   if(args[1].equalsIgnoreCase("cave"))
        		   {
        			   p.sendMessage(ChatColor.GREEN + "You have the Cave Soundstick now!");
        			   ItemStack item = new ItemStack(Material.STICK);
        			   ItemMeta meta = item.getItemMeta();
        			   meta.setDisplayName("Cave Soundstick");
        			   item.setItemMeta(meta);
        			   p.getInventory().addItem(item);
        		   }
        		   if(args[1].equalsIgnoreCase("enderman"))
        		   {
        			   p.sendMessage(ChatColor.GREEN + "You have the Enderman Soundstick now!");
        			   ItemStack item = new ItemStack(Material.STICK);
        			   ItemMeta meta = item.getItemMeta();
        			   meta.setDisplayName("Enderman Soundstick");
        			   item.setItemMeta(meta);
        			   p.getInventory().addItem(item);
        		   }
        	   }
           }
    
           /*_____Code für /uh catapult <player>_____*/
           else if(args.length == 2 && args[0].equalsIgnoreCase("catapult"))
           {
        	   if(p.hasPermission("uherobrine.use"))
        	   {
        		 // Bukkit's getPlayer(String) can match a partial name, so the reply below uses
        		 // targetPlayer.getName() to show which player was actually picked.
        		 Player targetPlayer = this.getServer().getPlayer(args[1]);
        		 // offline has already told the sender when no one matched; returning here keeps
        		 // the lines below from using a null targetPlayer.
        		 if(offline(p, targetPlayer, args[1])) return true;
        		 targetPlayer.setVelocity(p.getVelocity().setY(10));
        		 p.sendMessage(ChatColor.GREEN + "Sucsessfully catapulted " + targetPlayer.getName());
        		 	 
        	 }
           }
        /*_____Code für /uh scare <player>_____*/
           else if(args.length == 2 && args[0].equalsIgnoreCase("scare"))
           {
        	   if(p.hasPermission("uherobrine.use"))
        	   {
        		 Location loc = p.getLocation();
        		 final String message = this.getConfig().getString("config.messages.smite");
        		 Player targetPlayer = this.getServer().getPlayer(args[1]);
        		 if(offline(p, targetPlayer, args[1])) return true;
        		 // Duration is in server ticks, so 300 ticks at 20 ticks per second is 15 seconds
        		 // of blindness; the second 300 is the amplifier.
        		 targetPlayer.addPotionEffect(new PotionEffect(PotionEffectType.BLINDNESS, 300, 300));
        		 // Player.playSound sends the sound only to targetPlayer, played at the sender's
        		 // position, so nobody else nearby hears it.
        		 targetPlayer.playSound(loc, Sound.AMBIENCE_CAVE, 1, 1);
        		 targetPlayer.playSound(loc, Sound.ENDERMAN_STARE, 1, 1);
        		 // The loop runs for i = 0 through 0x14 (20) inclusive, which sends the message 21
        		 // times.
        		 for(int i=0; i <= 0x14;i++)
        		 {
        			 targetPlayer.sendMessage(ChatColor.DARK_RED + message);
        		 }
        		 p.sendMessage(ChatColor.GREEN + "Sucsessfully scared " + targetPlayer.getName());
        	 }
           }
        /*_____Code für /uh kill <player>_____*/
           else if(args.length == 2 && args[0].equalsIgnoreCase("kill"))
           {
        	   if(p.hasPermission("uherobrine.use"))
        	   {
        	     final	String message = this.getConfig().getString("config.messages.kill");
                  Player targetPlayer = this.getServer().getPlayer(args[1]);
                  if(offline(p, targetPlayer, args[1])) return true;
                  // Health 0 kills the player at once; this Bukkit version takes health as an int.
                  targetPlayer.setHealth(0);
                  // The broadcast goes to every online player and does not name the target; only
                  // the sender's reply below says who died.
                  this.getServer().broadcastMessage(ChatColor.DARK_RED + message);
                  p.sendMessage(ChatColor.GREEN + "Sucsessfully killed " + targetPlayer.getName());
        	   }  
        	 
           }
           /*_____Code für /uh hide <on|off>_____*/
           else if(args.length ==1  && args[0].equalsIgnoreCase("hide"))
           {
        	   // Bare /uh hide does nothing but print the usage for its on and off forms.
        	   p.sendMessage(ChatColor.RED + "/uh hide <on|off>");
           }
            else if(args.length == 2 && args[0].equalsIgnoreCase("hide") && args[1].equalsIgnoreCase("on"))
           {       
            	if(p.hasPermission("uherobrine.use"))
             	{
                
                for(Player player : Bukkit.getOnlinePlayers())
                {   
                     // hidePlayer removes the sender from that online player's client; showPlayer
                     // in the off branch reverses it for each player online at that moment.
                     player.hidePlayer(p);
                     // The name comes from config.nametag.name, which loadConfig has given a
                     // default, so the key is present unless the file sets it to something else.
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
            	}
           }
            
            else if(args.length == 2 && args[0].equalsIgnoreCase("hide") && args[1].equalsIgnoreCase("off"))
            {
            	if(p.hasPermission("uherobrine.use"))
             	{
                
                for(Player player : Bukkit.getOnlinePlayers())
                {   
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
                     
                     
                     String oldname = p.getName();
                     // The next lines change the name on the server-side entity, send a spawn
                     // packet built from it to every other player, and then restore the name.
                     // Clients draw the player with the name carried in that packet, while the
                     // server keeps the real name.
                     EntityPlayer ep = ((CraftPlayer) p).getHandle();
                     String name = this.getConfig().getString("config.nametag.name");
                     ep.name = ChatColor.DARK_RED + name;
                     // Sets the tab-list entry to just the colour code. Bukkit rejects list names
                     // that are longer than 16 characters or already used by another player.
                     p.setPlayerListName(ChatColor.DARK_RED + "");
                     p.setDisplayName(ChatColor.DARK_RED + name + ChatColor.WHITE);
                     for(Player otherPlayer : Bukkit.getOnlinePlayers())
                     {
                         // The sender is left out, so only other players' clients receive the
                         // respawned entity carrying the changed name.
                         if(otherPlayer != p)
                         {
                             ((CraftPlayer) otherPlayer).getHandle().playerConnection.sendPacket(new net.minecraft.server.v1_5_R3.Packet20NamedEntitySpawn(ep));
                         }
                     }
                     
                 
                // Setzt den alten Namen zurück
                     ep.name = oldname;
                }
            	}
            }
            
            
            
            /*_____Code für /uh toggle_____*/
            
            else if(args.length == 1  && args[0].equalsIgnoreCase("toggle"))
            {
            	if(p.hasPermission("uherobrine.use"))
             	{
            		
                String name = this.getConfig().getString("config.nametag.name");
             
                // Unlike hide off, this branch does not restore ep.name after the packets, so the
                // server-side entity keeps the configured name from now on.
                EntityPlayer ep = ((CraftPlayer) p).getHandle(); // Handle 
                ep.name = ChatColor.DARK_RED + name; // Namen
                // Same tab-list rule as in hide off: at most 16 characters and no duplicate, so
                // two players with this same list name would collide.
                p.setPlayerListName(ChatColor.DARK_RED + "");
                p.setDisplayName(ChatColor.DARK_RED + name + ChatColor.WHITE); 
                for(Player player : Bukkit.getOnlinePlayers())
                {
                    if(player != p)
                    {
                        ((CraftPlayer) player).getHandle().playerConnection.sendPacket(new net.minecraft.server.v1_5_R3.Packet20NamedEntitySpawn(ep));
                    }
            	}
                // The confirmation and the herodie construction follow the loop, so they run once,
                // also when the sender is alone.
                p.sendMessage(ChatColor.GREEN + "You are now Herobrine!");
                new herodie(this);
            
            
            }
            }
            else if(args.length == 2 && args[0].equalsIgnoreCase("lava"))
            {
            	if(p.hasPermission("uherobrine.use"))
             	{
            	 Player targetPlayer = this.getServer().getPlayer(args[1]);
            	 if(offline(p, targetPlayer, args[1])) return true;
            	 // loc.getBlock() is the block the player's feet are in, not the one below them. A
            	 // player standing on the ground at y = 64.0 gets the block at y = 64, normally
            	 // air, turned into lava around their legs.
            	 Location loc = targetPlayer.getLocation();
            	 Block block = loc.getBlock();
            	 block.setType(Material.LAVA);
            	 p.sendMessage(ChatColor.GREEN + "Succsesfull place lava under " + targetPlayer.getName());
             	}
            }

            /*_____Code für /uh smite <player>_____*/
             
              else if(args.length == 2 && args[0].equalsIgnoreCase("smite"))
           {
            	if(p.hasPermission("uherobrine.use"))
                {
                Player targetPlayer = this.getServer().getPlayer(args[1]);
                if(offline(p, targetPlayer, args[1])) return true;
                // The lightning strikes at the target's current position in the target's own
                // world.
                targetPlayer.getWorld().strikeLightning(targetPlayer.getLocation());
                // Health 14 is seven hearts out of the default 20 points, and food level 1 out of
                // 20 leaves the hunger bar almost empty.
                targetPlayer.setHealth(14);
                targetPlayer.setFoodLevel(1);
                final	String message = this.getConfig().getString("config.messages.smite");
                targetPlayer.sendMessage(ChatColor.DARK_RED + message);
                // 100 ticks is 5 seconds of blindness at 20 ticks per second, with amplifier 100.
                targetPlayer.addPotionEffect( new PotionEffect(PotionEffectType.BLINDNESS, 100, 100));
                p.sendMessage(ChatColor.GREEN + "Sucsessfull smite " + targetPlayer.getName());
                }
           }
              /*_____Code für /uh control <player>_____*/
           
             else if(args.length == 2 && args[0].equalsIgnoreCase("control"))
           {
            	if(p.hasPermission("uherobrine.use"))
                {
                    Player targetPlayer = this.getServer().getPlayer(args[1]);
                    if(offline(p, targetPlayer, args[1])) return true;
                    // Only the sender's display name takes the target's name; the sender's real
                    // name, entity name and tab-list entry stay as they were.
                    String newname = targetPlayer.getName();
                    p.setDisplayName(newname);
                    p.sendMessage(ChatColor.GREEN + "You have the name " + targetPlayer.getName() + " now!");
                }
             
           }
             
              /*_____Code für /uh end <player>_____*/
           
             else if(args.length == 2 && args[0].equalsIgnoreCase("end"))
           {
                if(p.hasPermission("uherobrine.use"))
                {
                    Player targetPlayer = this.getServer().getPlayer(args[1]);
                    if(offline(p, targetPlayer, args[1])) return true;
                    // Looks the world up by a fixed folder name; a server whose End world is named
                    // differently, or has none, gets the message below and nothing happens.
                    World w = Bukkit.getWorld("world_the_end");
                    if(w == null)
                    {
                        p.sendMessage(ChatColor.RED + "There is no world named world_the_end!");
                        return true;
                    }
                    // The target is sent to that world's spawn location, and the loop below,
                    // running i = 0 through 0x14, spawns 21 creepers on that same spot.
                    targetPlayer.teleport(w.getSpawnLocation());
                    p.sendMessage(ChatColor.GREEN + "Succsesfull teleported " + targetPlayer.getName() + " to the end!");
                     for(int i=0; i <= 0x14;i++)
                    {
                     w.spawnEntity(w.getSpawnLocation(), EntityType.CREEPER);
                    }
                }
             
           }
    
              /*_____Code für /uh explode <player>_____*/
           
              else if(args.length == 2 && args[0].equalsIgnoreCase("explode"))
           {
            	
            	if(p.hasPermission("uherobrine.use"))
            	{
                Player targetPlayer = this.getServer().getPlayer(args[1]);
                if(offline(p, targetPlayer, args[1])) return true;
                Location loc = targetPlayer.getLocation();
                // Explosion power 10, compared with 4 for a block of TNT, centred on the target's
                // location.
                targetPlayer.getWorld().createExplosion(loc, 10);
                p.sendMessage(ChatColor.GREEN + "Succsesfull exploded " + targetPlayer.getName());
            	}
           }
             
              
               else if(args.length == 1 && args[0].equalsIgnoreCase("portalstick"))
           {
               if(p.hasPermission("uherobrine.use"))
            	{
            	   p.sendMessage(ChatColor.GREEN + "You have the Portal Stick now!");
            	   // The display name "PortalStick" is the only thing that sets this item apart
            	   // from a plain stick.
            	   ItemStack item = new ItemStack(Material.STICK);
			      ItemMeta meta = item.getItemMeta();
			      meta.setDisplayName("PortalStick");
			      item.setItemMeta(meta);
			      p.getInventory().addItem(item);
            	}
           			}
               
               else if(args.length == 2 && args[0].equalsIgnoreCase("firewalk"))
               {
            	   if(p.hasPermission("uherobrine.use"))
            	   {
            		   Player targetPlayer = this.getServer().getPlayer(args[1]);
            		   if(offline(p, targetPlayer, args[1])) return true;
            	   	// Acts as a toggle on the stored name: present means remove, absent means add.
            	   	// That keeps at most one entry per name.
            	   	if(firewalk.contains(targetPlayer.getName()))
            	   	{
            	   		 p.sendMessage(ChatColor.GREEN + targetPlayer.getName() +" Is no longer Firewalking!");
            	   		 firewalk.remove(targetPlayer.getName());	
            	   	}
            	   	else
            	   	{
            	   		 p.sendMessage(ChatColor.GREEN + targetPlayer.getName() +" Is now Firewalking!");
            	   		 firewalk.add(targetPlayer.getName());	
            	   	}
                }
            	   
               }
        }  
        // Every path that reaches this point returns true, so Bukkit never shows usage text, even
        // for an unknown subcommand or a missing permission.
        return true;
        }
    
    /**
     * Tells the sender when no player online goes by the name given; true if so.
     */
    public boolean offline(Player p, Player targetPlayer, String name)
    {
        // Every caller returns right after a true result, so this is the only null check in front
        // of each use of targetPlayer.
        if(targetPlayer == null)
        {
            p.sendMessage(ChatColor.RED + name + " is not online!");
        }
        return targetPlayer == null;
    }
    
    /**
     * Defaults only fill keys the file does not already have: addDefault registers them in memory,
     * copyDefaults(true) copies the missing ones into the live config, and saveConfig then writes
     * the result to the plugin's config.yml, so values the file already holds stay untouched.
     */
    public void loadConfig()
    {
    	    final String killPath = "config.messages.kill";
    	    getConfig().addDefault(killPath, "YOU ARE THE NEXT! YOU SHOULD BE CAREFULL! HEROBRINE IS BACK!");
    	    final String smitePath = "config.messages.smite";
    	    getConfig().addDefault(smitePath, "RUN! HEROBRINE IS NEARBY YOU!");
    	    final String namePath = "config.nametag.name";
    	    getConfig().addDefault(namePath, "Herobrine");
    	    FileConfiguration cfg = this.getConfig();
    	    // Without copyDefaults(true), the defaults would still answer getString but would
    	    // never be written to the file by saveConfig below.
    	    cfg.options().copyDefaults(true);
    	    saveConfig();
    }
        
  
    	
    	
    }
