package me.roro.api;

import java.io.File;
import java.text.MessageFormat;

import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;

public class Messages {

	private static final String FILE = "messages.yml";
	private static FileConfiguration messages;

	/** Writes the default messages.yml into the data folder when it is not there, then reads it. */
	public static void load() {
		File file = new File(API.getInstance().getDataFolder(), FILE);
		if (!file.exists()) {
			API.getInstance().saveResource(FILE, false);
		}
		messages = YamlConfiguration.loadConfiguration(file);
	}

	/** The message of that key with the args put in at {0}, {1}... and its &amp; colour codes turned into §. */
	public static String format(String key, Object... args) {
		String message = messages.getString(key).replaceAll("&([0-9a-fk-orA-FK-OR])", "\u00a7$1");
		return MessageFormat.format(message, args);
	}
}
