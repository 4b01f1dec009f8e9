// Stand-in of the Minecraft server (Bukkit's org.bukkit.Server): it loads the plug-in named by plugin.yml,
// keeps the command map in a field named commandMap, as servers do, and has the two server commands that a
// player needs to try the plug-in: give <MATERIAL> [amount] and clear.
// main is the start: java org.bukkit.Server [player name|console] [op]; each line of standard input is a
// command typed by that player (or at the console), and what the player is sent and holds is printed.
package org.bukkit;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileDescriptor;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.UUID;

import org.bukkit.command.Command;
import org.bukkit.command.CommandMap;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.PlayerInventory;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class Server {

	private final CommandMap commandMap = new CommandMap();
	private final File pluginsFolder;

	public Server(File pluginsFolder) {
		this.pluginsFolder = pluginsFolder;
		commandMap.register("minecraft", new Command("give") {
			@Override
			public boolean execute(CommandSender sender, String label, String[] args) {
				try {
					ItemStack item = new ItemStack(Material.valueOf(args[0].toUpperCase()),
							args.length > 1 ? Integer.parseInt(args[1]) : 1);
					PlayerInventory inventory = ((Player) sender).getInventory();
					for (int slot = 0; slot < 36; slot++) {
						if (inventory.getItem(slot) == null) {
							inventory.setItem(slot, item);
							return true;
						}
					}
				} catch (RuntimeException e) {
					sender.sendMessage("Usage: give <MATERIAL> [amount]");
				}
				return false;
			}
		});
		commandMap.register("minecraft", new Command("clear") {
			@Override
			public boolean execute(CommandSender sender, String label, String[] args) {
				((Player) sender).getInventory().clear();
				return true;
			}
		});
	}

	/** Reads plugin.yml from the class path, creates its main class, gives it plugins/<name> and enables it. */
	public JavaPlugin loadPlugin() throws Exception {
		Map<String, Object> description;
		try (InputStream in = Server.class.getClassLoader().getResourceAsStream("plugin.yml")) {
			description = new Yaml().load(in);
		}
		String name = description.get("name").toString();
		JavaPlugin plugin = (JavaPlugin) Class.forName(description.get("main").toString()).getDeclaredConstructor()
				.newInstance();
		plugin.init(this, name, new File(pluginsFolder, name));
		plugin.onEnable();
		return plugin;
	}

	/** A player of that name joining this offline-mode server, with the UUID such a server gives the name. */
	public Player join(String name, boolean op) {
		return new Player(name, UUID.nameUUIDFromBytes(("OfflinePlayer:" + name).getBytes(StandardCharsets.UTF_8)), op);
	}

	public boolean dispatchCommand(CommandSender sender, String commandLine) {
		if (commandMap.dispatch(sender, commandLine)) {
			return true;
		}
		sender.sendMessage("Unknown command");
		return false;
	}

	public static void main(String[] args) throws Exception {
		PrintStream out = new PrintStream(new FileOutputStream(FileDescriptor.out), true, "UTF-8");
		Server server = new Server(new File("plugins"));
		JavaPlugin plugin = server.loadPlugin();
		boolean console = args.length > 0 && args[0].equals("console");
		Player player = server.join(args.length > 0 && !console ? args[0] : "Steve", args.length > 1 && args[1].equals("op"));
		out.println("[Server] " + plugin.getName() + " enabled; type commands as " + (console ? "the console" : player.getName()));
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
		for (String line; (line = in.readLine()) != null;) {
			if (line.trim().isEmpty()) {
				continue;
			}
			line = line.trim().replaceFirst("^/", "");
			if (console) {
				server.dispatchCommand(out::println, line);
				continue;
			}
			server.dispatchCommand(player, line);
			for (String message : player.received) {
				out.println(message);
			}
			player.received.clear();
			print(out, "slot", player.getInventory().getContents());
			print(out, "armour", player.getInventory().getArmorContents());
		}
	}

	private static void print(PrintStream out, String what, ItemStack[] items) {
		for (int i = 0; i < items.length; i++) {
			if (items[i] != null) {
				String name = items[i].getItemMeta() == null ? null : items[i].getItemMeta().getDisplayName();
				out.println("  " + what + " " + i + ": " + items[i].getType() + " x" + items[i].getAmount()
						+ (name == null || name.isEmpty() ? "" : " \"" + name + "\""));
			}
		}
	}
}
