// Stand-in of the Bukkit API (org.bukkit.command.CommandMap, with the server's implementation): commands by
// name and alias, and the dispatch of a typed line.
package org.bukkit.command;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

public class CommandMap {

	private final Map<String, Command> commands = new HashMap<String, Command>();

	public boolean register(String fallbackPrefix, Command command) {
		commands.put(fallbackPrefix.toLowerCase() + ":" + command.getName().toLowerCase(), command);
		commands.put(command.getName().toLowerCase(), command);
		for (String alias : command.getAliases()) {
			commands.put(alias.toLowerCase(), command);
		}
		return true;
	}

	public Command getCommand(String name) {
		return commands.get(name.toLowerCase());
	}

	/** Runs the line's command and answers true whenever it exists, whatever execute returns. */
	public boolean dispatch(CommandSender sender, String commandLine) {
		String[] words = commandLine.trim().split(" +");
		Command command = getCommand(words[0]);
		if (command == null) {
			return false;
		}
		command.execute(sender, words[0], Arrays.copyOfRange(words, 1, words.length));
		return true;
	}
}
