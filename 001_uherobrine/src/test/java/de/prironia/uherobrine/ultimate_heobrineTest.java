/*
 * Cases for the plugin whose /uh toggle renames the player and registers herodie, along with
 * config defaults, the help pages and /uh hide on/off. The target commands, sound sticks and
 * permission checks come from targetcommands. Each case scripts joins and commands, then checks
 * the printed lines and the written config file.
 */
package de.prironia.uherobrine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.nio.file.Files;

import org.junit.Test;

/** Version 1.0, run on the stand-in server as its console runs it. */
public class ultimate_heobrineTest extends targetcommands {

	@Test
	public void enableWritesTheDefaultsAndEndOfInputDisables() throws Exception {
		// stop() output must hold the enable banner and must end with the disable message. The
		// config file read afterward must hold the default kill and smite messages and the nametag
		// name.
		String out = stop();
		assertTrue(out.contains("[Ultimate Herobrine] Prepairs to start the Plugin..."));
		assertTrue(out.endsWith("[Ultimate Herobrine] Plugin Disabled!\n"));
		String config = new String(Files.readAllBytes(config().toPath()), "UTF-8");
		assertTrue(config.contains("kill: YOU ARE THE NEXT! YOU SHOULD BE CAREFULL! HEROBRINE IS BACK!"));
		assertTrue(config.contains("smite: RUN! HEROBRINE IS NEARBY YOU!"));
		assertTrue(config.contains("name: Herobrine"));
	}

	@Test
	public void editedConfigValuesAreKeptAndUsed() throws Exception {
		// The file holds only the kill message and is written before start(). The kill broadcast
		// must then use "Gotcha", and the file must afterward hold both that message and the
		// default name.
		Files.write(config().toPath(), "config:\n  messages:\n    kill: Gotcha\n".getBytes("UTF-8"));
		start();
		assertTrue(uh("kill Bob").contains("[broadcast] \u00A74Gotcha"));
		String config = new String(Files.readAllBytes(config().toPath()), "UTF-8");
		assertTrue(config.contains("kill: Gotcha") && config.contains("name: Herobrine"));
	}

	@Test
	public void bannersAndHelp() throws Exception {
		String out = run("join Alice uherobrine.use", "Alice /UltimateHerobrine", "Alice /uh", "Alice /uh help 1", "Alice /uh help 2");
		// Both /UltimateHerobrine and a bare /uh print the banner, so it appears twice.
		assertEquals(2, count(out, "Ultimate Herobrine version 1.0!"));
		assertTrue(out.contains("Aviable Commands (Help 1):") && out.contains("-- /uh lava <player>"));
		assertTrue(out.contains("Aviable Commands (Help 2):") && out.contains("-- /uh end <player>"));
	}

	/** Also the sounds listener's own test, so it stands in for the shorter one of the base class. */
	@Override
	@Test
	public void soundsticks() throws Exception {
		// Alice stands at 1 64 2, so every sound is placed there. Slot 5 holds no stick, so that
		// right click plays nothing. The left click with the cave stick still plays, which makes
		// three sounds in all.
		String out = run("join Alice uherobrine.use", "Alice move 1 64 2", "Alice /uh soundstick ghast", "Alice /uh soundstick cave",
				"Alice /uh soundstick enderman", "Alice hold 5", "Alice click right", "Alice hold 0", "Alice click right", "Alice hold 1",
				"Alice click left", "Alice hold 2", "Alice click right");
		assertTrue(out.contains("Alice gets 1 STICK \"Enderman Soundstick\" in slot 2"));
		assertTrue(out.contains("sound GHAST_SCREAM at world 1.0 64.0 2.0\n"));
		assertTrue(out.contains("sound AMBIENCE_CAVE at world 1.0 64.0 2.0\n"));
		assertTrue(out.contains("sound ENDERMAN_STARE at world 1.0 64.0 2.0\n"));
		assertEquals(3, count(out, "sound "));
	}

	@Test
	public void hideOnAndOff() throws Exception {
		// "hide" without an argument prints the usage line. The closing catapult checks that Alice
		// is still an ordinary target after "hide off".
		String out = uh("hide", "hide on", "hide off", "catapult Alice");
		assertTrue(out.contains("/uh hide <on|off>"));
		assertTrue(out.contains("Bob no longer sees Alice"));
		assertTrue(out.contains("display name of Alice: Herobrine"));
		assertTrue(out.contains("Bob sees Alice again"));
		assertTrue(out.contains("packet to Bob: spawn player named \u00A74Herobrine"));
		assertFalse(out.contains("packet to Alice"));
		assertTrue(out.contains("display name of Alice: Alice"));
		assertTrue(out.contains("Sucsessfully catapulted Alice"));
	}

	@Test
	public void toggleLooksLikeHerobrineUntilDeath() throws Exception {
		String out = uh("toggle", "kill Alice");
		assertTrue(out.contains("player-list name of \u00A74Herobrine: \u00A74"));
		assertTrue(out.contains("display name of \u00A74Herobrine: \u00A74Herobrine\u00A7f"));
		assertTrue(out.contains("packet to Bob: spawn player named \u00A74Herobrine"));
		// The registration line must follow the toggle message directly. herodie registers itself
		// in its constructor, so the listener exists only once toggle has run.
		assertTrue(out.contains("You are now Herobrine!\nlistener de.prironia.uherobrine.herodie registered"));
		assertTrue(out.contains("health of Alice: 0\ndisplay name of Alice: Alice\nplayer-list name of Alice: Alice"));
	}
}
