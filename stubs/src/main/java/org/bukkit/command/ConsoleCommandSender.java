// Stand-in for the server console as a command sender.
package org.bukkit.command;

public class ConsoleCommandSender implements CommandSender {

	@Override
	public void sendMessage(String message) {
		System.out.println("[to console] " + message);
	}

	@Override
	public String getName() {
		return "console";
	}
}
