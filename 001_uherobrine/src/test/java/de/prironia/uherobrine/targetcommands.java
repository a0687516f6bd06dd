/*
 * Shared JUnit cases that drive the plugin's /uh commands through the harness calls uh, run and
 * count, then assert on the lines the server prints. Concrete subclasses inherit every @Test here
 * and may override targets() or single cases to match their own command set. The permission case
 * loops over targets(), so any command added there is also checked for the unknown-player reply.
 */
package de.prironia.uherobrine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.bukkit.ConsoleHarness;
import org.junit.Test;

/** The commands on another player, the sound sticks and the permission rule, alike in every version: each version's test runs them against its own code. */
public abstract class targetcommands extends ConsoleHarness {

	/** The commands on another player that this version has. */
	protected String targets() {
		// The permission case splits this string on single spaces, so names need exactly one space
		// between them, and overrides must append with a leading space.
		return "catapult scare kill lava smite control end explode";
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
		// These three lines must come in this order with nothing between them: lightning at Bob's
		// spot, health 14, then food 1.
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
		// A split with limit -1 keeps trailing empty pieces, so the number of pieces minus one is
		// the number of matches. For example, 21 creeper lines give 22 pieces.
		assertEquals(21, out.split("spawn CREEPER #\\d+ at world_the_end 0.0 64.0 0.0\n", -1).length - 1);
	}

	@Test
	public void explode() throws Exception {
		assertTrue(uh("explode Bob").contains("explosion of power 10.0 at world 5.0 64.0 5.0"));
	}

	@Test
	public void soundsticks() throws Exception {
		String out = run("join Alice uherobrine.use", "Alice /uh soundstick ghast", "Alice /uh soundstick cave", "Alice /uh soundstick enderman",
				"Alice click right");
		assertTrue(out.contains("Alice gets 1 STICK \"Ghast Soundstick\" in slot 0\n") && out.contains("\"Cave Soundstick\" in slot 1\n")
				&& out.contains("\"Enderman Soundstick\" in slot 2\n"));
		// The right click with slot 0 selected plays the ghast scream, and that sound must be the
		// last line printed.
		assertTrue(out.endsWith("sound GHAST_SCREAM at world 0.0 64.0 0.0\n"));
	}

	@Test
	public void theConsoleIsNoPlayer() throws Exception {
		// Both the /uh command and the /UltimateHerobrine banner refuse the console, so the
		// message appears twice.
		assertEquals(2, count(run("console /uh kill Bob", "console /UltimateHerobrine"), "You have to be a Player to perform this command!\n"));
	}

	@Test
	public void withoutPermissionNothingHappensAndAnUnknownTargetIsToldSo() throws Exception {
		String out = run("join Alice uherobrine.use", "join Bob", "Bob /uh kill Alice", "Bob /UltimateHerobrine");
		assertFalse(out.contains("health of"));
		// Bob joins without uherobrine.use. His two commands must still earn five lines sent to
		// him, yet Alice's health is never touched.
		assertEquals(5, count(out, "[to Bob]"));
		for (String command : targets().split(" ")) {
			assertTrue(command, run("Alice /uh " + command + " Nobody").endsWith("[to Alice] \u00A7cNobody is not online!\n"));
		}
	}
}
