package org.bukkit;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.io.StringReader;
import java.util.regex.Pattern;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.rules.TemporaryFolder;

/** Base of each version's test: the stand-in server, started in a fresh folder with the module's plug-in, driven by console lines. */
public abstract class ConsoleHarness {

	@Rule
	public TemporaryFolder folder = new TemporaryFolder();

	private final ByteArrayOutputStream out = new ByteArrayOutputStream();
	private final PrintStream console = System.out;
	protected Server server;

	/** Loads the plug-in from the test's class path, as the console start loads it from its jar. */
	@Before
	public void start() throws Exception {
		System.setOut(new PrintStream(out, true, "UTF-8"));
		server = new Server(folder.getRoot());
		server.load(getClass().getClassLoader());
	}

	@After
	public void restoreOutput() {
		System.setOut(console);
	}

	/** Runs the console lines; returns what the server has printed since the last run. */
	protected String run(String... lines) throws Exception {
		for (String line : lines) {
			server.console(line);
		}
		String printed = out.toString("UTF-8");
		out.reset();
		return printed;
	}

	/** The end of input: the server disables the plug-in. */
	protected String stop() throws Exception {
		server.run(new BufferedReader(new StringReader("")));
		return run();
	}

	/** Alice (with uherobrine.use) runs /uh COMMAND for each command, with Bob online at 5 64 5. */
	protected String uh(String... commands) throws Exception {
		String[] lines = new String[commands.length + 3];
		lines[0] = "join Alice uherobrine.use";
		lines[1] = "join Bob";
		lines[2] = "Bob move 5 64 5";
		for (int i = 0; i < commands.length; i++) {
			lines[i + 3] = "Alice /uh " + commands[i];
		}
		return run(lines);
	}

	protected static int count(String out, String text) {
		return out.split(Pattern.quote(text), -1).length - 1;
	}

	protected File config() {
		return new File(folder.getRoot(), "plugins/UltimateHerobrine/config.yml");
	}
}
