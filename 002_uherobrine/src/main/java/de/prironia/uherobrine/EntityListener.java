/*
 * Gives newly spawned zombies and skeletons random armor and weapons while the plugin's static
 * entity collection holds "nec_toggle". The constructor registers the listener, and after that
 * Bukkit calls both handlers for every creature spawn. Each handler checks for its own mob type,
 * rolls a number from 1 to 100 into the shared field random, and picks one of four equipment tiers
 * by range. The top tier adds red-dyed leather armor, an enchanted weapon built before the roll,
 * and a long Speed effect. Rolls that fall between the ranges leave the mob's spawn equipment as
 * it was.
 */
package de.prironia.uherobrine;

import java.util.Random;

import org.bukkit.Color;
import org.bukkit.Material;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.Skeleton;
import org.bukkit.entity.Zombie;
import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.CreatureSpawnEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.LeatherArmorMeta;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;

public class EntityListener implements Listener {

    private ultimate_heobrine plugin;
    /**
     * One generator serves both handlers for as long as the listener lives.
     */
    Random rng = new Random();
    /**
     * Holds the latest roll. Each handler writes it before reading it in the same call, so no
     * value carries over from one event to the next.
     */
    int random;


    /**
     * Building the listener is enough to start receiving spawn events. If two instances were
     * built, both would handle every spawn.
     */
    public EntityListener(final ultimate_heobrine plugin) {

        this.plugin = plugin;

        plugin.getServer().getPluginManager().registerEvents(this, plugin);

    }

    @EventHandler(priority = EventPriority.NORMAL)
    public void onCreatureSpawn(CreatureSpawnEvent e) {

        // Continues only when the spawned creature is a zombie and the toggle is present. Any
        // other spawn, skeletons included, returns at once.
        if(!(e.getEntityType() == EntityType.ZOMBIE && ultimate_heobrine.entity.contains("nec_toggle"))) return;

        // The loop body runs exactly once per event.
        for (int Counter = 1;  Counter <= 1;  Counter++)
        {
            // roll 1-100 to pick the equipment tier
            random = 1 + rng.nextInt(100);
            // The cast holds because the check above lets only ZOMBIE spawns reach this point.
            Zombie zomb = (Zombie) e.getEntity();
            // This sword is built on every qualifying spawn, but only the top tier hands it to the
            // zombie.
            ItemStack item = new ItemStack(Material.GOLD_SWORD);

            item.addUnsafeEnchantment(Enchantment.DAMAGE_ALL, 2);
            item.addUnsafeEnchantment(Enchantment.KNOCKBACK, 5);
            item.addUnsafeEnchantment(Enchantment.DURABILITY, 999999999);

            // The bounds are exclusive: 1 to 49 gives leather with a wooden sword, 51 to 74 gives
            // iron, and 76 to 84 gives diamond. A roll of exactly 50, 75 or 85 matches no branch,
            // so the zombie keeps whatever it spawned with.
            if (random > 0 && random < 50)
            {
                zomb.getEquipment().setHelmet(new ItemStack(Material.LEATHER_HELMET));
                zomb.getEquipment().setChestplate(new ItemStack(Material.LEATHER_CHESTPLATE));
                zomb.getEquipment().setLeggings(new ItemStack(Material.LEATHER_LEGGINGS));
                zomb.getEquipment().setBoots(new ItemStack(Material.LEATHER_BOOTS));
                zomb.getEquipment().setItemInHand(new ItemStack(Material.WOOD_SWORD));
            }

            if (random > 50 && random < 75)
            {
                zomb.getEquipment().setHelmet(new ItemStack(Material.IRON_HELMET));
                zomb.getEquipment().setChestplate(new ItemStack(Material.IRON_CHESTPLATE));
                zomb.getEquipment().setLeggings(new ItemStack(Material.IRON_LEGGINGS));
                zomb.getEquipment().setBoots(new ItemStack(Material.IRON_BOOTS));
                zomb.getEquipment().setItemInHand(new ItemStack(Material.IRON_SWORD));
            }

            if (random > 75 && random < 85)
            {
                zomb.getEquipment().setHelmet(new ItemStack(Material.DIAMOND_HELMET));
                zomb.getEquipment().setChestplate(new ItemStack(Material.DIAMOND_CHESTPLATE));
                zomb.getEquipment().setLeggings(new ItemStack(Material.DIAMOND_LEGGINGS));
                zomb.getEquipment().setBoots(new ItemStack(Material.DIAMOND_BOOTS));
                zomb.getEquipment().setItemInHand(new ItemStack(Material.DIAMOND_SWORD));
            }

            // The int roll is widened to double to compare with 92.5, so rolls 86 to 92 pass.
            // Rolls 93 to 100, eight of the hundred values, match no tier.
            if (random > 85 && random < 92.5)
            {
                ItemStack lhelmet = new ItemStack(Material.LEATHER_HELMET, 1);
                // Leather armor stacks carry LeatherArmorMeta, so the cast holds. The dye only
                // takes effect once the meta is set back on the stack on the next lines.
                LeatherArmorMeta lam = (LeatherArmorMeta) lhelmet.getItemMeta();
                lam.setColor(Color.RED);
                lhelmet.setItemMeta(lam);
                zomb.getEquipment().setHelmet(lhelmet);


                ItemStack lchestplate = new ItemStack(Material.LEATHER_CHESTPLATE, 1);
                LeatherArmorMeta lam2 = (LeatherArmorMeta) lchestplate.getItemMeta();
                lam2.setColor(Color.RED);
                lchestplate.setItemMeta(lam2);
                zomb.getEquipment().setChestplate(lchestplate);


                ItemStack lleggins = new ItemStack(Material.LEATHER_LEGGINGS, 1);
                LeatherArmorMeta lam3 = (LeatherArmorMeta) lleggins.getItemMeta();
                lam3.setColor(Color.RED);
                lleggins.setItemMeta(lam3);
                zomb.getEquipment().setLeggings(lleggins);


                ItemStack lboots = new ItemStack(Material.LEATHER_BOOTS, 1);
                LeatherArmorMeta lam4 = (LeatherArmorMeta) lboots.getItemMeta();
                lam4.setColor(Color.RED);
                lboots.setItemMeta(lam4);
                zomb.getEquipment().setBoots(lboots);

                // Only this tier equips the enchanted sword, with Sharpness II, Knockback V and
                // Unbreaking at 999999999.
                zomb.getEquipment().setItemInHand(item);
                // The duration is in ticks, about 578 days at 20 ticks per second, and amplifier 3
                // is Speed IV.
                zomb.addPotionEffect(new PotionEffect(PotionEffectType.SPEED, 999999999, 3));


            }


       }


    }

    /**
     * Receives the same spawn events as the zombie handler. Both run on each spawn, and the type
     * checks let at most one of them act.
     */
    @EventHandler(priority = EventPriority.NORMAL)
    public void onSkeletonSpawn(CreatureSpawnEvent e) {

        // The empty branch lets skeletons through when the toggle is present; every other spawn
        // returns.
        if(e.getEntityType() == EntityType.SKELETON && ultimate_heobrine.entity.contains("nec_toggle"))
        {
        } else
        {
            return;
        }



        for (int Counter = 1;  Counter <= 1;  Counter++)
        {
            // roll 1-100 to pick the equipment tier
            random = 1 + rng.nextInt(100);
            // The cast holds because only SKELETON spawns get this far.
            Skeleton skeleton = (Skeleton) e.getEntity();
            // This bow gets Power X, Punch V, Flame V and Unbreaking at 999999999, but only the
            // top tier equips it. The lower tiers hand out a plain bow.
            ItemStack item = new ItemStack(Material.BOW);

            item.addUnsafeEnchantment(Enchantment.ARROW_DAMAGE, 10);
            item.addUnsafeEnchantment(Enchantment.ARROW_KNOCKBACK, 5);
            item.addUnsafeEnchantment(Enchantment.DURABILITY, 999999999);
            item.addUnsafeEnchantment(Enchantment.ARROW_FIRE, 5);

            // The ranges match the zombie tiers, so 50, 75, 85 and 93 to 100 leave the skeleton
            // unchanged. Every tier here gives a bow rather than a sword.
            if (random > 0 && random < 50)
            {
                skeleton.getEquipment().setHelmet(new ItemStack(Material.LEATHER_HELMET));
                skeleton.getEquipment().setChestplate(new ItemStack(Material.LEATHER_CHESTPLATE));
                skeleton.getEquipment().setLeggings(new ItemStack(Material.LEATHER_LEGGINGS));
                skeleton.getEquipment().setBoots(new ItemStack(Material.LEATHER_BOOTS));
                skeleton.getEquipment().setItemInHand(new ItemStack(Material.BOW));
            }

            if (random > 50 && random < 75)
            {
                skeleton.getEquipment().setHelmet(new ItemStack(Material.IRON_HELMET));
                skeleton.getEquipment().setChestplate(new ItemStack(Material.IRON_CHESTPLATE));
                skeleton.getEquipment().setLeggings(new ItemStack(Material.IRON_LEGGINGS));
                skeleton.getEquipment().setBoots(new ItemStack(Material.IRON_BOOTS));
                skeleton.getEquipment().setItemInHand(new ItemStack(Material.BOW));
            }

            if (random > 75 && random < 85)
            {
                skeleton.getEquipment().setHelmet(new ItemStack(Material.DIAMOND_HELMET));
                skeleton.getEquipment().setChestplate(new ItemStack(Material.DIAMOND_CHESTPLATE));
                skeleton.getEquipment().setLeggings(new ItemStack(Material.DIAMOND_LEGGINGS));
                skeleton.getEquipment().setBoots(new ItemStack(Material.DIAMOND_BOOTS));
                skeleton.getEquipment().setItemInHand(new ItemStack(Material.BOW));
            }

            if (random > 85 && random < 92.5)
            {
                ItemStack lhelmet = new ItemStack(Material.LEATHER_HELMET, 1);
                LeatherArmorMeta lam = (LeatherArmorMeta) lhelmet.getItemMeta();
                lam.setColor(Color.RED);
                lhelmet.setItemMeta(lam);
                skeleton.getEquipment().setHelmet(lhelmet);


                ItemStack lchestplate = new ItemStack(Material.LEATHER_CHESTPLATE, 1);
                LeatherArmorMeta lam2 = (LeatherArmorMeta) lchestplate.getItemMeta();
                lam2.setColor(Color.RED);
                lchestplate.setItemMeta(lam2);
                skeleton.getEquipment().setChestplate(lchestplate);


                ItemStack lleggins = new ItemStack(Material.LEATHER_LEGGINGS, 1);
                LeatherArmorMeta lam3 = (LeatherArmorMeta) lleggins.getItemMeta();
                lam3.setColor(Color.RED);
                lleggins.setItemMeta(lam3);
                skeleton.getEquipment().setLeggings(lleggins);


                ItemStack lboots = new ItemStack(Material.LEATHER_BOOTS, 1);
                LeatherArmorMeta lam4 = (LeatherArmorMeta) lboots.getItemMeta();
                lam4.setColor(Color.RED);
                lboots.setItemMeta(lam4);
                skeleton.getEquipment().setBoots(lboots);

                // The enchanted bow is given only for rolls 86 to 92.
                skeleton.getEquipment().setItemInHand(item);
                // The same Speed IV effect and duration as the top zombie tier.
                skeleton.addPotionEffect(new PotionEffect(PotionEffectType.SPEED, 999999999, 3));


            }


        }


    }


}
