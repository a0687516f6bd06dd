package de.prironia.uherobrine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.nio.file.Files;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.entity.EntityType;
import org.bukkit.ConsoleHarness;
import org.junit.Test;

/** Version 1.4, run on the stand-in server as its console runs it. */
public class ultimate_heobrineTest extends ConsoleHarness {

	@Test
	public void enableWritesTheBundledConfigAndTheConsoleIsNoPlayer() throws Exception {
		String out = run("console /uh");
		assertTrue(out.contains("[Ultimate Herobrine] Prepairs to start the Plugin..."));
		assertTrue(out.endsWith("You have to be a Player to perform this command!\n"));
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
		assertTrue(out.contains("Aviable Commands (Help 3):") && out.contains("-- /uh flowerwalk"));
	}

	@Test
	public void soundsticks() throws Exception {
		String out = run("join Alice uherobrine.use", "Alice /uh soundstick ghast", "Alice /uh soundstick cave", "Alice /uh soundstick enderman",
				"Alice click right");
		assertTrue(out.contains("Alice gets 1 STICK \"Ghast Soundstick\" in slot 0\n") && out.contains("\"Cave Soundstick\" in slot 1\n")
				&& out.contains("\"Enderman Soundstick\" in slot 2\n"));
		assertTrue(out.endsWith("sound GHAST_SCREAM at world 0.0 64.0 0.0\n"));
	}

	@Test
	public void catapult() throws Exception {
		assertTrue(uh("catapult Bob").contains("velocity of Bob: 0.0 10.0 0.0"));
	}

	@Test
	public void scare() throws Exception {
		String out = uh("scare Bob");
		assertTrue(out.contains("potion BLINDNESS for 300 ticks at 300 on Bob"));
		assertTrue(out.contains("sound AMBIENCE_CAVE at world 0.0 64.0 0.0 for Bob"));
		assertTrue(out.contains("sound ENDERMAN_STARE at world 0.0 64.0 0.0 for Bob"));
		assertEquals(21, count(out, "[to Bob] \u00A74RUN! HEROBRINE IS NEARBY YOU!"));
	}

	@Test
	public void kill() throws Exception {
		String out = uh("kill Bob");
		assertTrue(out.contains("health of Bob: 0\n[broadcast] \u00A74YOU ARE THE NEXT!"));
		assertTrue(out.contains("Sucsessfully killed Bob"));
	}

	@Test
	public void lava() throws Exception {
		assertTrue(uh("lava Bob").contains("set world 5 64 5 LAVA"));
	}

	@Test
	public void smite() throws Exception {
		String out = uh("smite Bob");
		assertTrue(out.contains("lightning at world 5.0 64.0 5.0\nhealth of Bob: 14\nfood of Bob: 1"));
		assertTrue(out.contains("potion BLINDNESS for 100 ticks at 100 on Bob"));
	}

	@Test
	public void control() throws Exception {
		assertTrue(uh("control Bob").contains("display name of Alice: Bob"));
	}

	@Test
	public void end() throws Exception {
		String out = uh("end Bob");
		assertTrue(out.contains("teleport Bob to world_the_end 0.0 64.0 0.0"));
		assertEquals(21, out.split("spawn CREEPER #\\d+ at world_the_end 0.0 64.0 0.0\n", -1).length - 1);
	}

	@Test
	public void explode() throws Exception {
		assertTrue(uh("explode Bob").contains("explosion of power 10.0 at world 5.0 64.0 5.0"));
	}

	@Test
	public void hideHidesThenShows() throws Exception {
		String out = uh("hide", "hide");
		assertTrue(out.contains("Bob no longer sees Alice\neffect SMOKE"));
		assertTrue(out.contains("You are now invisible for the Server!\n") && out.contains("Bob sees Alice again\neffect SMOKE"));
		assertTrue(out.endsWith("You are now visible for the Server!\n"));
	}

	@Test
	public void toggleDisguisesAndUndisguises() throws Exception {
		String out = uh("toggle", "toggle");
		assertTrue(out.endsWith("unknown command from Alice: undisguise\nunknown command from Alice: d Player Herobrine\n"
				+ "unknown command from Alice: undisguise\nunknown command from Alice: d Player Alice\n"));
	}

	@Test
	public void batattack() throws Exception {
		String out = uh("batattack Bob");
		assertEquals(6, count(out, " at world 5.0 64.0 5.0\neffect SMOKE 1"));
		assertTrue(out.endsWith("Succsesfull attack Bob\nsound AMBIENCE_CAVE at world 5.0 64.0 5.0\n"));
	}

	@Test
	public void genpyramid() throws Exception {
		assertTrue(uh("genpyramid").endsWith("You genrated a Pyramid!\nunknown command from Alice: /hpyramid 110,24 5\n"));
	}

	@Test
	public void wolfattack() throws Exception {
		String out = uh("wolfattack Bob");
		assertEquals(10, out.split("spawn WOLF #(\\d+) at world 0.0 69.0 0.0\nWOLF #\\1 is angry\nWOLF #\\1 targets Bob\n", -1).length - 1);
	}

	@Test
	public void torchRemovesTorchesInTheHalfOpenCube() throws Exception {
		String out = run("join Alice uherobrine.use", "set -10 54 9 torch", "set 10 64 0 torch", "set 0 74 0 torch", "set 1 64 1 redstone_torch_on",
				"Alice /uh torch", "block 10 64 0", "block 0 74 0", "block 1 64 1");
		assertTrue(out.contains("set world -10 54 9 AIR\n[to Alice] \u00A7aYou destroyed 1 Torches in a range of 10 Blocks!"));
		assertTrue(out.endsWith("block world 10 64 0 TORCH\nblock world 0 74 0 TORCH\nblock world 1 64 1 REDSTONE_TORCH_ON\n"));
	}

	@Test
	public void dimtorch() throws Exception {
		String out = run("join Alice uherobrine.use", "set 9 73 -10 torch", "set -11 64 0 torch", "Alice /uh dimtorch", "block -11 64 0");
		assertTrue(out.contains("set world 9 73 -10 REDSTONE_TORCH_ON\n[to Alice] \u00A7aYou dimmed 1 Torches in a range of 10 Blocks!"));
		assertTrue(out.endsWith("block world -11 64 0 TORCH\n"));
	}

	@Test
	public void signsGetOneWholeTemplateEach() throws Exception {
		String out = run("join Alice uherobrine.use", "set 1 64 1 wall_sign", "set 2 64 1 sign_post", "set 3 64 1 wall_sign", "set 4 64 1 sign_post",
				"set 0 64 10 wall_sign", "Alice /uh signs", "block 0 64 10");
		assertTrue(out.contains("You edit 4 Signs in a range of 10 Blocks!"));
		assertTrue(out.endsWith("block world 0 64 10 WALL_SIGN [|||]\n"));
		assertEquals(4, out.split("update world \\d 64 1 (WALL_SIGN|SIGN_POST) \\[(I SEE YOU\\|right behind\\|you. Do not\\|turn around"
				+ "|HEROBRINE\\|IS BACK\\|and he is\\|hungry|You are\\|not alone\\|in this\\|world)\\]\n", -1).length - 1);
	}

	@Test
	public void tportGoesBehindTheTargetAndBackAfter60Ticks() throws Exception {
		String out = uh("tport Bob");
		assertTrue(out.contains("teleport Alice to world 4.0 64.0 4.0\n"));
		assertFalse(run("tick 59").contains("teleport"));
		assertTrue(run("tick 1").endsWith("teleport Alice to world 0.0 64.0 0.0\n[to Alice] \u00A7aYou were teleported Back!\n"));
	}

	@Test
	public void portalstickAndFirewalk() throws Exception {
		String out = uh("portalstick", "firewalk Bob");
		assertTrue(out.contains("Alice gets 1 STICK \"PortalStick\" in slot 0") && out.endsWith("Bob Is now Firewalking!\n"));
		assertTrue(run("set 0 65 3 stone", "Alice click right").endsWith("teleport Alice to world 0.5 66.0 3.5\n"));
		assertTrue(run("Bob move 6 64 5").endsWith("set world 5 64 5 FIRE\n"));
		assertTrue(run("Alice /uh firewalk Bob", "Bob move 7 64 5").endsWith("Bob moves to world 7.0 64.0 5.0\n"));
	}

	@Test
	public void flowerwalkBurnsPlantsWithin3BlocksWhileOn() throws Exception {
		String out = run("join Alice uherobrine.use", "Alice /uh flowerwalk", "set 11 63 -3 yellow_flower", "set 12 64 -1 red_rose",
				"set 7 66 2 vine", "set 8 64 0 leaves", "set 9 64 0 brown_mushroom", "set 9 65 0 red_mushroom", "set 9 66 0 stone",
				"set 7 64 0 torch", "set 13 64 0 vine", "set 10 67 0 leaves", "Alice move 10 64 0", "Alice /uh flowerwalk", "set 10 64 1 vine",
				"Alice move 10 64 2", "block 10 64 1");
		assertTrue(out.contains("You are now Flowerwalking!"));
		assertEquals(6, count(out, " FIRE\n"));
		for (String burnt : new String[] { "11 63 -3", "12 64 -1", "7 66 2", "8 64 0", "9 64 0", "9 65 0" }) {
			assertTrue(burnt, out.contains("set world " + burnt + " FIRE\n"));
		}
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
		assertEquals(30, count(out, " at world 10.5 66.0 0.5\n"));
		assertTrue(out.matches("(?s).*ZOMBIE #\\d+ helmet.*") && out.matches("(?s).*SKELETON #\\d+ helmet.*"));

		Bukkit.getWorld("world").spawnEntity(new Location(Bukkit.getWorld("world"), 0, 64, 0), EntityType.ZOMBIE);
		Bukkit.getWorld("world").spawnEntity(new Location(Bukkit.getWorld("world"), 0, 64, 0), EntityType.SKELETON);
		String spawned = run();
		assertTrue(spawned.contains("spawn ZOMBIE") && spawned.contains("spawn SKELETON"));
		assertFalse(spawned.contains("helmet") || spawned.contains("hand"));
	}
}
