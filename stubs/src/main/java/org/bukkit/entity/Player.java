// Stand-in for a player: permissions, an inventory, names, health and what it sees; every change prints a line.
package org.bukkit.entity;

import java.util.HashSet;
import java.util.List;

import org.bukkit.Location;
import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.Sound;
import org.bukkit.block.Block;
import org.bukkit.command.CommandSender;
import org.bukkit.event.entity.PlayerDeathEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.PlayerInventory;
import org.bukkit.util.Vector;

/**
 * Player is an abstract class here, unlike Bukkit, where it is an interface.
 */
public abstract class Player extends LivingEntity implements CommandSender {

	/** How far above its feet a player's eyes are. */
	private static final double EYE_HEIGHT = 1.62;

	private final List<String> permissions;
	private final PlayerInventory inventory = new PlayerInventory(this);
	private final HashSet<Player> hidden = new HashSet<Player>();
	private Vector velocity = new Vector(0, 0, 0);
	private String displayName;

	protected Player(Location location, List<String> permissions) {
		super(EntityType.PLAYER, location);
		this.permissions = permissions;
	}

	@Override
	public abstract String getName();

	@Override
	public void sendMessage(String message) {
		System.out.println("[to " + getName() + "] " + message);
	}

	/**
	 * Only the names given when joining count, unlike Bukkit, which also grants permissions by
	 * their declared default and to operators.
	 */
	public boolean hasPermission(String permission) {
		return permissions.contains(permission);
	}

	public PlayerInventory getInventory() {
		return inventory;
	}

	public ItemStack getItemInHand() {
		return inventory.getItemInHand();
	}

	public Vector getVelocity() {
		return new Vector(velocity.getX(), velocity.getY(), velocity.getZ());
	}

	public void setVelocity(Vector velocity) {
		this.velocity = velocity;
		System.out.println("velocity of " + this + ": " + velocity);
	}

	public void playSound(Location location, Sound sound, float volume, float pitch) {
		System.out.println("sound " + sound + " at " + location + " for " + this);
	}

	/** Health 0 is death, and fires a PlayerDeathEvent. */
	public void setHealth(int health) {
		System.out.println("health of " + this + ": " + health);
		if (health == 0) {
			Bukkit.getServer().getPluginManager().callEvent(new PlayerDeathEvent(this));
		}
	}

	public void setFoodLevel(int food) {
		System.out.println("food of " + this + ": " + food);
	}

	public String getDisplayName() {
		return displayName != null ? displayName : getName();
	}

	public void setDisplayName(String name) {
		displayName = name;
		System.out.println("display name of " + this + ": " + name);
	}

	public void setPlayerListName(String name) {
		System.out.println("player-list name of " + this + ": " + name);
	}

	public void hidePlayer(Player player) {
		if (player != this && hidden.add(player)) {
			System.out.println(this + " no longer sees " + player);
		}
	}

	public void showPlayer(Player player) {
		if (hidden.remove(player)) {
			System.out.println(this + " sees " + player + " again");
		}
	}

	/** The first block that is not air along the look from the eyes, else the last one within the distance. */
	public Block getTargetBlock(HashSet<Byte> transparent, int maxDistance) {
		Location eyes = getLocation().add(0, EYE_HEIGHT, 0);
		double yaw = Math.toRadians(eyes.getYaw());
		double pitch = Math.toRadians(eyes.getPitch());
		Vector step = new Vector(-Math.sin(yaw) * Math.cos(pitch) / 20, -Math.sin(pitch) / 20, Math.cos(yaw) * Math.cos(pitch) / 20);
		Block block = eyes.getBlock();
		for (int i = 0; i < maxDistance * 20 && block.getType() == Material.AIR; i++) {
			block = eyes.add(step.getX(), step.getY(), step.getZ()).getBlock();
		}
		return block;
	}

	@Override
	public String toString() {
		return getName();
	}
}
