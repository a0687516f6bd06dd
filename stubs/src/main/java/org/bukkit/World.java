// Stand-in for a world: all air until blocks are set; spawns, sounds, effects, lightning and explosions print a line.
package org.bukkit;

import java.util.HashMap;
import java.util.Map;

import org.bukkit.block.Block;
import org.bukkit.entity.Entity;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.LivingEntity;
import org.bukkit.entity.Skeleton;
import org.bukkit.entity.Wolf;
import org.bukkit.entity.Zombie;
import org.bukkit.event.entity.CreatureSpawnEvent;

public class World {

	private final String name;
	/** Blocks that are not air, by World.key of their coordinates. */
	private final Map<Long, Block> blocks = new HashMap<Long, Block>();

	public World(String name) {
		this.name = name;
	}

	public String getName() {
		return name;
	}

	public Location getSpawnLocation() {
		// Always 0, 64, 0 here; Bukkit gives the world's own spawn point.
		return new Location(this, 0, 64, 0);
	}

	public Block getBlockAt(int x, int y, int z) {
		Block block = blocks.get(key(x, y, z));
		return block != null ? block : new Block(this, x, y, z);
	}

	/** Keeps a block that is no longer air, forgets one that is. */
	public void store(Block block) {
		long key = key(block.getX(), block.getY(), block.getZ());
		if (block.getType() == Material.AIR) {
			blocks.remove(key);
		} else {
			blocks.put(key, block);
		}
	}

	private static long key(int x, int y, int z) {
		return ((long) x & 0x3FFFFFF) << 38 | ((long) z & 0x3FFFFFF) << 12 | (y & 0xFFF);
	}

	/** Spawns the creature and fires a CreatureSpawnEvent for it. */
	public Entity spawnEntity(Location location, EntityType type) {
		LivingEntity entity = type == EntityType.ZOMBIE ? new Zombie(location) : type == EntityType.SKELETON ? new Skeleton(location)
				: type == EntityType.WOLF ? new Wolf(location) : new LivingEntity(type, location);
		System.out.println("spawn " + entity + " at " + location);
		Bukkit.getServer().getPluginManager().callEvent(new CreatureSpawnEvent(entity, type));
		return entity;
	}

	public void playSound(Location location, Sound sound, float volume, float pitch) {
		System.out.println("sound " + sound + " at " + location);
	}

	public void playEffect(Location location, Effect effect, int data) {
		System.out.println("effect " + effect + " " + data + " at " + location);
	}

	public void strikeLightning(Location location) {
		System.out.println("lightning at " + location);
	}

	public void createExplosion(Location location, float power) {
		System.out.println("explosion of power " + power + " at " + location);
	}
}
