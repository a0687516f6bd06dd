package de.prironia.uherobrine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.nio.file.Files;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.bukkit.ConsoleHarness;
import org.junit.Test;

/** Version 1.6, run on the stand-in server as its console runs it. */
public class ultimate_heobrineTest extends ConsoleHarness {

	@Test
	public void enableWritesTheBundledConfigAndEndOfInputDisables() throws Exception {
		String out = stop();
		assertTrue(out.contains("[Ultimate Herobrine] Prepairs to start the Plugin..."));
		assertTrue(out.endsWith("[Ultimate Herobrine] Plugin Disabled!\n"));
		assertEquals(new String(getClass().getResourceAsStream("/config.yml").readAllBytes(), "UTF-8"),
				new String(Files.readAllBytes(config().toPath()), "UTF-8"));
	}

	@Test
	public void bannersAndHelp() throws Exception {
		String out = run("join Alice uherobrine.use", "Alice /UltimateHerobrine", "Alice /uh", "Alice /uh help", "Alice /uh help 1",
				"Alice /uh help 2", "Alice /uh help 3");
		assertEquals(2, count(out, "Ultimate Herobrine version 1.6!"));
		assertEquals(2, count(out, "Aviable Commands (Help 1):"));
		assertTrue(out.contains("Aviable Commands (Help 2):") && out.contains("-- /uh headscare <player>"));
		assertTrue(out.contains("Aviable Commands (Help 3):") && out.contains("-- /uh necromancystaff"));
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
	public void toggleHasTheConsoleDisguiseAndUndisguise() throws Exception {
		String out = uh("toggle", "toggle");
		assertTrue(out.endsWith("unknown command from console: undisguise Alice\nunknown command from console: d Alice Player Herobrine\n"
				+ "unknown command from console: undisguise Alice\nunknown command from console: d Alice Player Alice\n"));
	}

	@Test
	public void batattack() throws Exception {
		String out = uh("batattack Bob");
		assertEquals(6, count(out, " at world 5.0 64.0 5.0\neffect SMOKE 1"));
		assertTrue(out.endsWith("Succsesfull attack Bob\nsound AMBIENCE_CAVE at world 5.0 64.0 5.0\n"));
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
				+ "|HEROBRINE\\|IS BACK\\|and he is\\|hungry|You are\\|not alone\\|in this\\|world|Who placed\\|this sign\\?\\|Not you.\\|Not me."
				+ "|Sleep now\\|and you will\\|wake up\\|with me)\\]\n", -1).length - 1);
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
	public void flowerwalkAndNecromancystaff() throws Exception {
		String out = uh("flowerwalk", "necromancystaff");
		assertTrue(out.contains("You are now Flowerwalking!\n") && out.endsWith("Alice gets 1 BLAZE_ROD \"necromancystaff\" in slot 0\n"));
		assertTrue(run("set 2 64 1 red_rose", "set 2 65 0 stone", "Alice move 0 64 0 -90 0", "Alice click right").contains(
				"set world 2 64 1 FIRE\nAlice clicks RIGHT_CLICK_BLOCK with 1 BLAZE_ROD \"necromancystaff\"\nspawn ZOMBIE"));
		assertTrue(run("Alice /uh flowerwalk", "set 2 64 1 red_rose", "Alice move 0 64 1").endsWith("Alice moves to world 0.0 64.0 1.0\n"));
	}

	@Test
	public void headscarePutsHerobrineHeadsInTheAirAroundTheTargetUntilTheTimeIsUp() throws Exception {
		String out = uh("headscare Bob");
		Matcher head = Pattern.compile("set world (-?\\d+) (-?\\d+) (-?\\d+) SKULL").matcher(out);
		int heads = 0;
		for (; head.find(); heads++) {
			for (int axis = 1; axis <= 3; axis++) {
				int offset = Integer.parseInt(head.group(axis)) - (axis == 2 ? 64 : 5);
				assertTrue(head.group(), offset >= -5 && offset < 5);
			}
		}
		assertTrue(heads > 0);
		assertEquals(heads, count(out, "SKULL PLAYER skull of Herobrine facing EAST\n"));

		out = run("set 5 64 74 skull", "set 5 64 75 skull", "tick 199");
		assertFalse(out.contains("AIR"));
		out = run("tick 1", "block 5 64 75");
		assertEquals(heads + 1, count(out, " AIR\n"));
		assertTrue(out.contains("set world 5 64 74 AIR") && out.endsWith("block world 5 64 75 SKULL null skull of null facing null\n"));
	}
}
