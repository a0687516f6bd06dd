/*
 * Cases for the plugin that adds headscare to the latercommands set, runs the toggle disguise
 * through the console and offers five sign templates. The headscare case parses each printed skull
 * placement, checks it against Bob's position, then times the clearing tick by tick.
 */
package de.prironia.uherobrine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.nio.file.Files;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.Test;

/** Version 1.6, run on the stand-in server as its console runs it. */
public class ultimate_heobrineTest extends latercommands {

	@Override
	protected String targets() {
		// Headscare takes a player, so adding it here puts it under the unknown-player check.
		return super.targets() + " headscare";
	}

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
		// "/uh help" with no page and "/uh help 1" both print page one, so its header appears
		// twice.
		assertEquals(2, count(out, "Aviable Commands (Help 1):"));
		assertTrue(out.contains("Aviable Commands (Help 2):") && out.contains("-- /uh headscare <player>"));
		assertTrue(out.contains("Aviable Commands (Help 3):") && out.contains("-- /uh necromancystaff"));
	}

	@Test
	public void toggleHasTheConsoleDisguiseAndUndisguise() throws Exception {
		String out = uh("toggle", "toggle");
		// These disguise commands come from the console, so each names Alice as its first
		// argument.
		assertTrue(out.endsWith("unknown command from console: undisguise Alice\nunknown command from console: d Alice Player Herobrine\n"
				+ "unknown command from console: undisguise Alice\nunknown command from console: d Alice Player Alice\n"));
	}

	@Test
	public void signsGetOneWholeTemplateEach() throws Exception {
		String out = run("join Alice uherobrine.use", "set 1 64 1 wall_sign", "set 2 64 1 sign_post", "set 3 64 1 wall_sign", "set 4 64 1 sign_post",
				"set 0 64 10 wall_sign", "Alice /uh signs", "block 0 64 10");
		assertTrue(out.contains("You edit 4 Signs in a range of 10 Blocks!"));
		assertTrue(out.endsWith("block world 0 64 10 WALL_SIGN [|||]\n"));
		// There are five templates now, and each edited sign must match one of them whole.
		assertEquals(4, out.split("update world \\d 64 1 (WALL_SIGN|SIGN_POST) \\[(I SEE YOU\\|right behind\\|you. Do not\\|turn around"
				+ "|HEROBRINE\\|IS BACK\\|and he is\\|hungry|You are\\|not alone\\|in this\\|world|Who placed\\|this sign\\?\\|Not you.\\|Not me."
				+ "|Sleep now\\|and you will\\|wake up\\|with me)\\]\n", -1).length - 1);
	}

	@Test
	public void flowerwalkAndNecromancystaff() throws Exception {
		String out = uh("flowerwalk", "necromancystaff");
		assertTrue(out.contains("You are now Flowerwalking!\n") && out.endsWith("Alice gets 1 BLAZE_ROD \"necromancystaff\" in slot 0\n"));
		// Alice is at 0 64 0, so the rose at 2 64 1 lies inside the three-block cube and burns.
		// Only then does the staff's zombie appear on the stone at 2 65 0.
		assertTrue(run("set 2 64 1 red_rose", "set 2 65 0 stone", "Alice move 0 64 0 -90 0", "Alice click right").contains(
				"set world 2 64 1 FIRE\nAlice clicks RIGHT_CLICK_BLOCK with 1 BLAZE_ROD \"necromancystaff\"\nspawn ZOMBIE"));
		// Flowerwalk is now off, so the new rose stays and the move is the last line.
		assertTrue(run("Alice /uh flowerwalk", "set 2 64 1 red_rose", "Alice move 0 64 1").endsWith("Alice moves to world 0.0 64.0 1.0\n"));
	}

	@Test
	public void headscarePutsHerobrineHeadsInTheAirAroundTheTargetUntilTheTimeIsUp() throws Exception {
		String out = uh("headscare Bob");
		Matcher head = Pattern.compile("set world (-?\\d+) (-?\\d+) (-?\\d+) SKULL").matcher(out);
		int heads = 0;
		for (; head.find(); heads++) {
			for (int axis = 1; axis <= 3; axis++) {
				// Bob stands at 5 64 5, so a head's offset is its x or z minus 5 and its y minus
				// 64. Each offset must fall in -5..4.
				int offset = Integer.parseInt(head.group(axis)) - (axis == 2 ? 64 : 5);
				assertTrue(head.group(), offset >= -5 && offset < 5);
			}
		}
		assertTrue(heads > 0);
		// Every head placed must be a player skull of Herobrine facing EAST.
		assertEquals(heads, count(out, "SKULL PLAYER skull of Herobrine facing EAST\n"));

		// Clearing waits 200 ticks, so after 199 no block may have turned to air.
		out = run("set 5 64 74 skull", "set 5 64 75 skull", "tick 199");
		assertFalse(out.contains("AIR"));
		out = run("tick 1", "block 5 64 75");
		// At tick 200 every head turns to air, and so does the skull placed at 5 64 74. The skull
		// at 5 64 75 stays and reads with no owner or facing.
		assertEquals(heads + 1, count(out, " AIR\n"));
		assertTrue(out.contains("set world 5 64 74 AIR") && out.endsWith("block world 5 64 75 SKULL null skull of null facing null\n"));
	}
}
