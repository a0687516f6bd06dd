/*
 * Extends the targetcommands cases with the hide toggle, bat and wolf attacks, /uh torch and /uh
 * dimtorch, the delayed tport return, the portal stick and firewalk. Each case scripts players and
 * blocks through run or uh and asserts on exact printed lines. targets() adds four commands, so
 * the unknown-player check covers them too.
 */
package de.prironia.uherobrine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.Collections;

import org.junit.Test;

/** The commands that versions 1.4 and 1.6 share, alike in both: each version's test runs them against its own code. */
public abstract class latercommands extends targetcommands {

	@Override
	protected String targets() {
		return super.targets() + " firewalk batattack tport wolfattack";
	}

	@Test
	public void hideHidesThenShows() throws Exception {
		String out = uh("hide");
		// One hide must put Alice into the static hide list exactly once.
		assertEquals(1, Collections.frequency(ultimate_heobrine.hide, "Alice"));
		out += run("Alice /uh hide");
		// The second hide shows Alice again rather than hiding her twice. Each change of
		// visibility is followed directly by a smoke effect.
		assertTrue(out.contains("Bob no longer sees Alice\neffect SMOKE"));
		assertTrue(out.contains("You are now invisible for the Server!\n") && out.contains("Bob sees Alice again\neffect SMOKE"));
		assertTrue(out.endsWith("You are now visible for the Server!\n"));
	}


	@Test
	public void batattack() throws Exception {
		String out = uh("batattack Bob");
		// Six creatures spawn at Bob's spot, 5 64 5, and each spawn line is followed directly by a
		// smoke effect of 1.
		assertEquals(6, count(out, " at world 5.0 64.0 5.0\neffect SMOKE 1"));
		assertTrue(out.endsWith("Succsesfull attack Bob\nsound AMBIENCE_CAVE at world 5.0 64.0 5.0\n"));
	}


	@Test
	public void wolfattack() throws Exception {
		String out = uh("wolfattack Bob");
		// The backreference \\1 ties the angry line and the target line to the same wolf number.
		// So ten wolves must each spawn, turn angry and target Bob, in that order.
		assertEquals(10, out.split("spawn WOLF #(\\d+) at world 0.0 69.0 0.0\nWOLF #\\1 is angry\nWOLF #\\1 targets Bob\n", -1).length - 1);
	}


	@Test
	public void torchRemovesTorchesInTheHalfOpenCube() throws Exception {
		// From 0 64 0 the half-open cube runs -10..9 on each axis. -10 54 9 lies inside. 10 64 0
		// and 0 74 0 are one past the upper edge, and the redstone torch is inside but is not a
		// TORCH. So exactly one torch goes.
		String out = run("join Alice uherobrine.use", "set -10 54 9 torch", "set 10 64 0 torch", "set 0 74 0 torch", "set 1 64 1 redstone_torch_on",
				"Alice /uh torch", "block 10 64 0", "block 0 74 0", "block 1 64 1");
		assertTrue(out.contains("set world -10 54 9 AIR\n[to Alice] \u00A7aYou destroyed 1 Torches in a range of 10 Blocks!"));
		assertTrue(out.endsWith("block world 10 64 0 TORCH\nblock world 0 74 0 TORCH\nblock world 1 64 1 REDSTONE_TORCH_ON\n"));
	}


	@Test
	public void dimtorch() throws Exception {
		// 9 73 -10 is inside the half-open cube, so it turns into a redstone torch. -11 64 0 is
		// one below the lower edge, so it stays.
		String out = run("join Alice uherobrine.use", "set 9 73 -10 torch", "set -11 64 0 torch", "Alice /uh dimtorch", "block -11 64 0");
		assertTrue(out.contains("set world 9 73 -10 REDSTONE_TORCH_ON\n[to Alice] \u00A7aYou dimmed 1 Torches in a range of 10 Blocks!"));
		assertTrue(out.endsWith("block world -11 64 0 TORCH\n"));
	}


	@Test
	public void tportGoesBehindTheTargetAndBackAfter60Ticks() throws Exception {
		String out = uh("tport Bob");
		assertTrue(out.contains("teleport Alice to world 4.0 64.0 4.0\n"));
		// With Bob at 5 64 5, Alice lands at 4 64 4. The return waits the full 60 ticks: nothing
		// happens at tick 59, and the teleport back comes at tick 60.
		assertFalse(run("tick 59").contains("teleport"));
		assertTrue(run("tick 1").endsWith("teleport Alice to world 0.0 64.0 0.0\n[to Alice] \u00A7aYou were teleported Back!\n"));
	}


	@Test
	public void portalstickAndFirewalk() throws Exception {
		String out = uh("portalstick", "firewalk Bob");
		assertTrue(out.contains("Alice gets 1 STICK \"PortalStick\" in slot 0") && out.endsWith("Bob Is now Firewalking!\n"));
		// Looking from 0 64 0 at the stone at 0 65 3, Alice lands on top of the block's centre,
		// that is the block plus 0.5, 1, 0.5.
		assertTrue(run("set 0 65 3 stone", "Alice click right").endsWith("teleport Alice to world 0.5 66.0 3.5\n"));
		// Bob steps out of 5 64 5, which is air, so that block catches fire.
		assertTrue(run("Bob move 6 64 5").endsWith("set world 5 64 5 FIRE\n"));
		// Running firewalk again switches it off, so the next step leaves no fire and the move is
		// the last line.
		assertTrue(run("Alice /uh firewalk Bob", "Bob move 7 64 5").endsWith("Bob moves to world 7.0 64.0 5.0\n"));
	}

}
