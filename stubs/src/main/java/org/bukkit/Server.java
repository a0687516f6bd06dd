// Stand-in for the game server: two worlds, the players, one plug-in, a scheduler and a console.
package org.bukkit;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileDescriptor;
import java.io.FileOutputStream;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.net.URL;
import java.net.URLClassLoader;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.Map;

import org.bukkit.block.Block;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.command.ConsoleCommandSender;
import org.bukkit.craftbukkit.v1_5_R3.entity.CraftPlayer;
import org.bukkit.entity.Player;
import org.bukkit.event.block.Action;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.event.player.PlayerMoveEvent;
import org.bukkit.plugin.PluginDescriptionFile;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.scheduler.BukkitScheduler;

public class Server {

	/** How far, in blocks, a click reaches a block rather than the air. */
	private static final int REACH = 5;

	private final File root;
	private final Map<String, World> worlds = new LinkedHashMap<String, World>();
	/** Online players by the name they joined with; the console finds them under it. */
	private final Map<String, CraftPlayer> players = new LinkedHashMap<String, CraftPlayer>();
	private final PluginManager pluginManager = new PluginManager();
	private final BukkitScheduler scheduler = new BukkitScheduler();
	private final ConsoleCommandSender console = new ConsoleCommandSender();
	private JavaPlugin plugin;

	/** A server whose plug-in folders lie under root. */
	public Server(File root) {
		this.root = root;
		worlds.put("world", new World("world"));
		worlds.put("world_the_end", new World("world_the_end"));
		Bukkit.setServer(this);
	}

	/** java -jar server.jar PLUGIN.jar: loads and enables the plug-in, runs standard input's lines, disables it. */
	public static void main(String[] args) throws Exception {
		System.setProperty("java.util.logging.SimpleFormatter.format", "%4$s: %5$s%n");
		System.setOut(new PrintStream(new FileOutputStream(FileDescriptor.out), true, "UTF-8"));
		Server server = new Server(new File("."));
		server.load(new URLClassLoader(new URL[] { new File(args[0]).toURI().toURL() }, Server.class.getClassLoader()));
		server.run(new BufferedReader(new InputStreamReader(System.in, "UTF-8")));
	}

	/** Reads plugin.yml through the loader, builds its main class and enables it. */
	public void load(ClassLoader loader) throws Exception {
		PluginDescriptionFile description = new PluginDescriptionFile(loader.getResourceAsStream("plugin.yml"));
		plugin = (JavaPlugin) loader.loadClass(description.getMain()).getDeclaredConstructor().newInstance();
		plugin.init(description, new File(root, "plugins/" + description.getName()), loader);
		System.out.println("enabling " + description.getName() + " " + description.getVersion());
		plugin.onEnable();
	}

	/** Runs every console line until the end of input, then disables the plug-in. */
	public void run(BufferedReader in) throws Exception {
		for (String line = in.readLine(); line != null; line = in.readLine()) {
			try {
				if (!line.isBlank()) {
					console(line.trim());
				}
			} catch (RuntimeException e) {
				System.out.println("could not run console line \"" + line + "\": " + e);
			}
		}
		System.out.println("disabling " + plugin.getDescription().getName());
		plugin.onDisable();
	}

	/** Runs one console line (the README lists them). */
	public void console(String line) {
		String[] w = line.split(" +");
		if (w[0].equals("join")) {
			CraftPlayer player = new CraftPlayer(w[1], worlds.get("world").getSpawnLocation(), Arrays.asList(w).subList(2, w.length));
			players.put(w[1], player);
			System.out.println(w[1] + " joined at " + player.getLocation());
		} else if (w[0].equals("tick")) {
			scheduler.tick(Integer.parseInt(w[1]));
		} else if (w[0].equals("set") || w[0].equals("block")) {
			World world = worlds.containsKey(w[1]) ? worlds.get(w[1]) : worlds.get("world");
			int i = worlds.containsKey(w[1]) ? 2 : 1;
			Block block = world.getBlockAt(Integer.parseInt(w[i]), Integer.parseInt(w[i + 1]), Integer.parseInt(w[i + 2]));
			if (w[0].equals("set")) {
				block.setType(Material.valueOf(w[i + 3].toUpperCase()));
			} else {
				System.out.println("block " + block);
			}
		} else if (w[0].equals("console") && w[1].startsWith("/")) {
			dispatchCommand(console, line.substring(line.indexOf('/') + 1));
		} else if (!players.containsKey(w[0]) || w.length < 2) {
			System.out.println("unknown console line (is the player online?): " + line);
		} else if (w[1].startsWith("/")) {
			dispatchCommand(players.get(w[0]), line.substring(line.indexOf('/') + 1));
		} else {
			act(players.get(w[0]), w);
		}
	}

	/** NAME hold SLOT, NAME click left|right, NAME move X Y Z [YAW PITCH]. */
	private void act(CraftPlayer player, String[] w) {
		if (w[1].equals("hold")) {
			player.getInventory().setHeldItemSlot(Integer.parseInt(w[2]));
			System.out.println(w[0] + " holds " + player.getItemInHand());
		} else if (w[1].equals("click")) {
			boolean onBlock = player.getTargetBlock(null, REACH).getType() != Material.AIR;
			Action action = Action.valueOf(w[2].toUpperCase() + (onBlock ? "_CLICK_BLOCK" : "_CLICK_AIR"));
			System.out.println(w[0] + " clicks " + action + " with " + player.getItemInHand());
			pluginManager.callEvent(new PlayerInteractEvent(player, action));
		} else if (w[1].equals("move")) {
			Location from = player.getLocation();
			Location to = new Location(from.getWorld(), Double.parseDouble(w[2]), Double.parseDouble(w[3]), Double.parseDouble(w[4]),
					w.length > 6 ? Float.parseFloat(w[5]) : from.getYaw(), w.length > 6 ? Float.parseFloat(w[6]) : from.getPitch());
			System.out.println(w[0] + " moves to " + to);
			pluginManager.callEvent(new PlayerMoveEvent(player, from, to));
			player.moveTo(to);
		} else {
			System.out.println("unknown console line: " + String.join(" ", w));
		}
	}

	public Player[] getOnlinePlayers() {
		return players.values().toArray(new Player[0]);
	}

	/** The online player of that name, else the first whose name starts so (case ignored), else null. */
	public Player getPlayer(String name) {
		Player found = null;
		for (Player player : players.values()) {
			if (player.getName().equalsIgnoreCase(name)) {
				return player;
			}
			// Keeps the first prefix match in join order; CraftBukkit prefers the shortest such
			// name.
			if (found == null && player.getName().toLowerCase().startsWith(name.toLowerCase())) {
				found = player;
			}
		}
		return found;
	}

	public World getWorld(String name) {
		return worlds.get(name);
	}

	public PluginManager getPluginManager() {
		return pluginManager;
	}

	public BukkitScheduler getScheduler() {
		return scheduler;
	}

	public ConsoleCommandSender getConsoleSender() {
		return console;
	}

	public int broadcastMessage(String message) {
		System.out.println("[broadcast] " + message);
		return players.size();
	}

	/** Runs a command line (without its slash) for the sender through the plug-in that declares it. */
	public boolean dispatchCommand(CommandSender sender, String commandLine) {
		String[] words = commandLine.split(" +");
		String name = plugin.getDescription().getCommand(words[0]);
		if (name == null) {
			System.out.println("unknown command from " + sender.getName() + ": " + commandLine);
			return false;
		}
		try {
			// onCommand's result is ignored; Bukkit sends the command's usage message when it
			// returns false.
			plugin.onCommand(sender, new Command(name), words[0], Arrays.copyOfRange(words, 1, words.length));
		} catch (RuntimeException e) {
			System.out.println("error in /" + commandLine + ": " + e);
			sender.sendMessage(ChatColor.RED + "An internal error occurred while attempting to perform this command");
		}
		return true;
	}
}
