/*
 * Cases for the plugin that extends the targetcommands set with firewalk and adds the portal stick
 * listener, the firewalk listener, the toggle rename and hide on/off. The portal stick and
 * firewalk cases move players block by block. They assert exactly which blocks change and when the
 * permission check stops a click.
 */
package de.prironia.uherobrine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.nio.file.Files;

import org.bukkit.Bukkit;
import org.bukkit.inventory.ItemStack;
import org.junit.Test;

/** Version 1.0 with portal stick and firewalk, run on the stand-in server as its console runs it. */
public class ultimate_heobrineTest extends targetcommands {

	@Test
	public void enableWritesTheDefaultsAndEndOfInputDisables() throws Exception {
		String out = stop();
		assertTrue(out.contains("[Ultimate Herobrine] Prepairs to start the Plugin..."));
		assertTrue(out.endsWith("[Ultimate Herobrine] Plugin Disabled!\n"));
		String config = new String(Files.readAllBytes(config().toPath()), "UTF-8");
		assertTrue(config.contains("kill: YOU ARE THE NEXT! YOU SHOULD BE CAREFULL! HEROBRINE IS BACK!"));
		assertTrue(config.contains("smite: RUN! HEROBRINE IS NEARBY YOU!"));
		assertTrue(config.contains("name: Herobrine"));
	}

	@Override
	protected String targets() {
		// Firewalk takes a player, so adding it here puts it under the unknown-player check.
		return super.targets() + " firewalk";
	}

	@Test
	public void bannersAndHelp() throws Exception {
		String out = run("join Alice uherobrine.use", "Alice /UltimateHerobrine", "Alice /uh", "Alice /uh help 1", "Alice /uh help 2");
		assertEquals(2, count(out, "Ultimate Herobrine version 1.0!"));
		assertTrue(out.contains("Aviable Commands (Help 1):") && out.contains("-- /uh lava <player>"));
		// The second help page must list firewalk along with its toggle note.
		assertTrue(out.contains("Aviable Commands (Help 2):") && out.contains("-- /uh firewalk <player> -- Toggle firewalk"));
	}

	@Test
	public void hideOnAndOff() throws Exception {
		String out = uh("hide", "hide on", "hide off", "catapult Alice");
		assertTrue(out.contains("/uh hide <on|off>"));
		assertTrue(out.contains("Bob no longer sees Alice"));
		assertTrue(out.contains("display name of Alice: Herobrine"));
		assertTrue(out.contains("Bob sees Alice again"));
		assertTrue(out.contains("packet to Bob: spawn player named \u00A74Herobrine"));
		// The spawn packet goes to Bob alone; the hiding player is sent none.
		assertFalse(out.contains("packet to Alice"));
		assertTrue(out.contains("display name of Alice: Alice"));
		assertTrue(out.contains("Sucsessfully catapulted Alice"));
	}

	@Test
	public void toggleLooksLikeHerobrineUntilDeathAndKeepsTheName() throws Exception {
		String out = uh("toggle", "kill \u00A74Herobrine");
		assertTrue(out.contains("player-list name of \u00A74Herobrine: \u00A74"));
		assertTrue(out.contains("display name of \u00A74Herobrine: \u00A74Herobrine\u00A7f"));
		assertTrue(out.contains("packet to Bob: spawn player named \u00A74Herobrine"));
		assertTrue(out.contains("You are now Herobrine!\nlistener de.prironia.uherobrine.herodie registered"));
		assertTrue(out.contains("health of \u00A74Herobrine: 0\ndisplay name of \u00A74Herobrine: \u00A74Herobrine\n"));
	}

	@Test
	public void portalstickTakesTheHolderOntoTheBlockLookedAt() throws Exception {
		// Alice faces +x from 0 64 0 toward the stone at 10 65 0. Her left click holds slot 0, the
		// ghast stick, so she does not move. Holding slot 1 and right clicking takes her to 10.5
		// 66.0 0.5.
		String out = run("join Alice uherobrine.use", "join Bob", "set 10 65 0 stone", "Alice /uh soundstick ghast", "Alice /uh portalstick",
				"Alice move 0 64 0 -90 0", "Alice click left", "Alice hold 1", "Alice click right");
		assertTrue(out.contains("Alice gets 1 STICK \"PortalStick\" in slot 1"));
		assertTrue(out.endsWith("with 1 STICK \"PortalStick\"\nteleport Alice to world 10.5 66.0 0.5\n"));
		assertEquals(1, count(out, "teleport"));

		// Bob joined without uherobrine.use, so even with the same named stick his click must not
		// teleport him.
		ItemStack stick = Bukkit.getPlayer("Alice").getItemInHand();
		Bukkit.getPlayer("Bob").getInventory().addItem(stick);
		assertEquals(0, count(run("Bob move 0 64 0 -90 0", "Bob click right"), "teleport"));
	}

	@Test
	public void firewalkLeavesFireInTheAirBlocksLeftUntilSwitchedOff() throws Exception {
		String out = uh("firewalk Bob");
		assertTrue(out.contains("Bob Is now Firewalking!"));
		// Bob starts at 5 64 5. Moving to 6 65 5 leaves 5 64 5, which is air, so it catches fire.
		// The turn to 6.5 stays inside block 6 65 5 and sets nothing. Moving to 7 leaves 6 65 5
		// and sets fire. Moving to 8 leaves the torch, which is not air, so it stays.
		out = run("set 7 65 5 torch", "Bob move 6 65 5", "Bob move 6.5 65 5 90 0", "Bob move 7 65 5", "Bob move 8 65 5", "block 7 65 5");
		assertTrue(out.contains("Bob moves to world 6.0 65.0 5.0\nset world 5 64 5 FIRE\nBob moves to world 6.5 65.0 5.0\nBob moves to world 7.0 65.0 5.0\nset world 6 65 5 FIRE\n"));
		assertTrue(out.endsWith("Bob moves to world 8.0 65.0 5.0\nblock world 7 65 5 TORCH\n"));
		// With firewalk off, leaving 8 65 5 sets nothing, so that block stays AIR.
		out = run("Alice /uh firewalk Bob", "Bob move 9 65 5", "block 8 65 5");
		assertTrue(out.endsWith("Bob Is no longer Firewalking!\nBob moves to world 9.0 65.0 5.0\nblock world 8 65 5 AIR\n"));
	}

}
