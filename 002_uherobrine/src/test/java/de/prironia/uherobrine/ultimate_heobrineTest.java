/*
 * Cases for the plugin whose /uh toggle issues disguise commands, and which adds genpyramid,
 * signs, flowerwalk and the necromancy staff to the latercommands set. The flowerwalk and
 * necromancy cases trace the listeners' search cube and summon point with exact block coordinates.
 * Direct spawns outside the staff check that only staff summons are geared.
 */
package de.prironia.uherobrine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.nio.file.Files;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.entity.EntityType;
import org.junit.Test;

/** Version 1.4, run on the stand-in server as its console runs it. */
public class ultimate_heobrineTest extends latercommands {

	@Test
	public void enableWritesTheBundledConfig() throws Exception {
		assertTrue(run().contains("[Ultimate Herobrine] Prepairs to start the Plugin..."));
		// Once decoded, the written config must equal the bundled /config.yml resource exactly.
		assertEquals(new String(getClass().getResourceAsStream("/config.yml").readAllBytes(), "UTF-8"),
				new String(Files.readAllBytes(config().toPath()), "UTF-8"));
	}

	@Test
	public void bannersAndHelp() throws Exception {
		String out = run("join Alice uherobrine.use", "Alice /UltimateHerobrine", "Alice /uh", "Alice /uh help 1", "Alice /uh help 2",
				"Alice /uh help 3");
		assertEquals(2, count(out, "Ultimate Herobrine version 1.4!"));
		assertTrue(out.contains("Aviable Commands (Help 1):") && out.contains("-- /uh lava <player>"));
		assertTrue(out.contains("Aviable Commands (Help 2):") && out.contains("-- /uh genpyramid"));
		// Help runs to three pages, and the third lists flowerwalk.
		assertTrue(out.contains("Aviable Commands (Help 3):") && out.contains("-- /uh flowerwalk"));
	}

	@Test
	public void toggleDisguisesAndUndisguises() throws Exception {
		String out = uh("toggle", "toggle");
		// Each toggle sends "undisguise" and then a disguise command as Alice. The first toggle
		// names Herobrine and the second names Alice.
		assertTrue(out.endsWith("unknown command from Alice: undisguise\nunknown command from Alice: d Player Herobrine\n"
				+ "unknown command from Alice: undisguise\nunknown command from Alice: d Player Alice\n"));
	}

	@Test
	public void genpyramid() throws Exception {
		// The pyramid is requested through a command the server does not know, so its exact text
		// shows up as unknown.
		assertTrue(uh("genpyramid").endsWith("You genrated a Pyramid!\nunknown command from Alice: /hpyramid 110,24 5\n"));
	}

	@Test
	public void signsGetOneWholeTemplateEach() throws Exception {
		String out = run("join Alice uherobrine.use", "set 1 64 1 wall_sign", "set 2 64 1 sign_post", "set 3 64 1 wall_sign", "set 4 64 1 sign_post",
				"set 0 64 10 wall_sign", "Alice /uh signs", "block 0 64 10");
		// Four signs at x 1..4 lie within range. The one at 0 64 10 is 10 away on z, which is
		// outside the half-open range, so it keeps its four empty lines.
		assertTrue(out.contains("You edit 4 Signs in a range of 10 Blocks!"));
		assertTrue(out.endsWith("block world 0 64 10 WALL_SIGN [|||]\n"));
		// Every edited sign must carry one of three four-line templates whole. Pieces minus one
		// counts the matches, so 4 means every edited sign matched.
		assertEquals(4, out.split("update world \\d 64 1 (WALL_SIGN|SIGN_POST) \\[(I SEE YOU\\|right behind\\|you. Do not\\|turn around"
				+ "|HEROBRINE\\|IS BACK\\|and he is\\|hungry|You are\\|not alone\\|in this\\|world)\\]\n", -1).length - 1);
	}

	@Test
	public void flowerwalkBurnsPlantsWithin3BlocksWhileOn() throws Exception {
		// Alice moves to 10 64 0, so the half-open cube covers x 7..12, y 61..66 and z -3..2. The
		// six plants lie inside and burn. The stone and the torch are inside but of other types.
		// The vine at 13 64 0 and the leaves at 10 67 0 are three past the centre, so they stay.
		String out = run("join Alice uherobrine.use", "Alice /uh flowerwalk", "set 11 63 -3 yellow_flower", "set 12 64 -1 red_rose",
				"set 7 66 2 vine", "set 8 64 0 leaves", "set 9 64 0 brown_mushroom", "set 9 65 0 red_mushroom", "set 9 66 0 stone",
				"set 7 64 0 torch", "set 13 64 0 vine", "set 10 67 0 leaves", "Alice move 10 64 0", "Alice /uh flowerwalk", "set 10 64 1 vine",
				"Alice move 10 64 2", "block 10 64 1");
		assertTrue(out.contains("You are now Flowerwalking!"));
		assertEquals(6, count(out, " FIRE\n"));
		for (String burnt : new String[] { "11 63 -3", "12 64 -1", "7 66 2", "8 64 0", "9 64 0", "9 65 0" }) {
			assertTrue(burnt, out.contains("set world " + burnt + " FIRE\n"));
		}
		// The second /uh flowerwalk takes Alice off the list, so the vine at 10 64 1 survives her
		// move.
		assertTrue(out.endsWith("You are no longer Flowerwalking!\nset world 10 64 1 VINE\nAlice moves to world 10.0 64.0 2.0\nblock world 10 64 1 VINE\n"));
	}

	@Test
	public void necromancystaffSummonsGearedZombiesAndSkeletons() throws Exception {
		String[] lines = new String[34];
		lines[0] = "join Alice uherobrine.use";
		lines[1] = "Alice /uh necromancystaff";
		lines[2] = "set 10 65 0 stone";
		lines[3] = "Alice move 0 64 0 -90 0";
		for (int i = 4; i < 34; i++) {
			lines[i] = i < 24 ? "Alice click right" : "Alice click left";
		}
		String out = run(lines);
		assertTrue(out.contains("Alice gets 1 BLAZE_ROD \"necromancystaff\" in slot 0"));
		assertEquals(20, count(out, "spawn ZOMBIE #"));
		assertEquals(10, count(out, "spawn SKELETON #"));
		// Facing yaw -90 from 0 64 0, Alice targets the stone at 10 65 0. Every summon lands at
		// the block plus 0.5, 1, 0.5, which is 10.5 66.0 0.5.
		assertEquals(30, count(out, " at world 10.5 66.0 0.5\n"));
		assertTrue(out.matches("(?s).*ZOMBIE #\\d+ helmet.*") && out.matches("(?s).*SKELETON #\\d+ helmet.*"));

		// These spawns bypass the staff, so "nec_toggle" is not in the entity list and they must
		// come without helmet or hand gear.
		Bukkit.getWorld("world").spawnEntity(new Location(Bukkit.getWorld("world"), 0, 64, 0), EntityType.ZOMBIE);
		Bukkit.getWorld("world").spawnEntity(new Location(Bukkit.getWorld("world"), 0, 64, 0), EntityType.SKELETON);
		String spawned = run();
		assertTrue(spawned.contains("spawn ZOMBIE") && spawned.contains("spawn SKELETON"));
		assertFalse(spawned.contains("helmet") || spawned.contains("hand"));
	}
}
