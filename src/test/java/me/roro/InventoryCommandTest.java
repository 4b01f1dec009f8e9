/*
 * Drives the plug-in end to end. Each test gets a fresh plugins folder, a Server that loads the
 * plug-in from plugin.yml and a non-operator player. It then types command lines and compares what
 * the player was sent with text from Messages.format. Saves are checked through the per-player
 * YAML file, and the last test starts a second Server over the same folder.
 */
package me.roro;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import me.roro.api.API;
import me.roro.api.Messages;

import org.bukkit.Material;
import org.bukkit.Server;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.java.JavaPlugin;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** The /inventory jobs as a player meets them: the server loads the plug-in and each line goes through its command map. */
class InventoryCommandTest {

	/**
	 * JUnit supplies a new empty folder for each test, so no saves or messages.yml carry over
	 * between tests.
	 */
	@TempDir
	File plugins;
	Server server;
	JavaPlugin plugin;
	Player steve;

	@BeforeEach
	void start() throws Exception {
		// loadPlugin runs onEnable, which writes messages.yml and registers the command before any
		// player types.
		server = new Server(plugins);
		plugin = server.loadPlugin();
		steve = server.join("Steve", false);
	}

	/** The messages that the line made the player receive. */
	private List<String> type(Player player, String line) {
		// Clearing first keeps only the replies to this line; the copy survives the next call's
		// clear.
		player.received.clear();
		server.dispatchCommand(player, line);
		return new ArrayList<String>(player.received);
	}

	private static List<String> messages(String... keys) {
		List<String> messages = new ArrayList<String>();
		for (String key : keys) {
			// Reads the messages loaded at enable time; a key missing from messages.yml fails
			// here, because getString gives null.
			messages.add(Messages.format(key));
		}
		return messages;
	}

	private File playerFile() {
		return new File(plugin.getDataFolder(), "players/" + steve.getUniqueId() + ".yml");
	}

	@Test
	void enableWritesTheMessagesAndRegistersBothNames() {
		assertSame(plugin, API.getInstance());
		assertTrue(new File(plugins, "Inventory/messages.yml").isFile());
		// The literal text proves that & colour codes became §; the alias inv and an unknown
		// subcommand fall back to the same two usage lines.
		assertEquals(Arrays.asList("§6Usage: §e/inventory <save|load|delete> <name>", "§6       §e/inventory list"),
				type(steve, "inventory"));
		assertEquals(messages("usage", "usage-list"), type(steve, "inv"));
		assertEquals(messages("usage", "usage-list"), type(steve, "inv unknown"));
	}

	@Test
	void saveStoresTheInventoryUnderTheLowerCasedNameOnce() {
		steve.getInventory().setItem(0, new ItemStack(Material.STONE, 3));
		assertEquals(messages("success-saved"), type(steve, "inv save Kit"));
		String saved = YamlConfiguration.loadConfiguration(playerFile()).getString("kit");

		steve.getInventory().setItem(0, new ItemStack(Material.DIRT));
		// A second save under the same lower-cased name is refused and, as the next line checks,
		// leaves the first save untouched although slot 0 changed.
		assertEquals(messages("name-taken"), type(steve, "inv save kit"));
		assertEquals(saved, YamlConfiguration.loadConfiguration(playerFile()).getString("kit"));
		assertEquals(messages("usage-save"), type(steve, "inv save"));
	}

	@Test
	void listJoinsTheNamesOrShowsTheEmptyText() {
		// With nothing saved, list-saved gets the list-empty text as its argument; after two saves
		// it gets the names joined by a comma and a space.
		assertEquals(Arrays.asList(Messages.format("list-saved", Messages.format("list-empty"))), type(steve, "inv list"));
		type(steve, "inv save a");
		type(steve, "inv save b");
		assertEquals(Arrays.asList(Messages.format("list-saved", "a, b")), type(steve, "inv list"));
	}

	@Test
	void loadGivesBackExactlyWhatWasSaved() {
		ItemStack sword = new ItemBuilder(Material.DIAMOND_SWORD).setName("Blade").addLore("sharp")
				.addEnchant2(Enchantment.DAMAGE_ALL, 5).build();
		ItemStack head = new ItemBuilder(Material.SKULL_ITEM).setTextureValue("abc").build();
		steve.getInventory().setItem(0, sword);
		steve.getInventory().setItem(1, new ItemStack(Material.APPLE, 12));
		steve.getInventory().setItem(35, head);
		// Bukkit's armour order is boots, leggings, chestplate, helmet, so index 3 holds the
		// helmet.
		steve.getInventory().setArmorContents(new ItemStack[] { null, null, null, new ItemStack(Material.DIAMOND_HELMET) });
		type(steve, "inv save kit");
		steve.getInventory().clear();

		// The upper-case name finds the lower-cased entry; the reads below check that meta,
		// amount, head texture and armour survived the round trip.
		assertEquals(messages("success-loaded"), type(steve, "inv load KIT"));
		ItemBuilder loaded = new ItemBuilder(steve.getInventory().getItem(0));
		assertEquals("Blade", loaded.getName());
		assertEquals(Arrays.asList("sharp"), loaded.getLore());
		assertEquals(Integer.valueOf(5), loaded.getEnchants().get(Enchantment.DAMAGE_ALL));
		assertEquals(12, steve.getInventory().getItem(1).getAmount());
		assertEquals("abc", new ItemBuilder(steve.getInventory().getItem(35)).textureValue);
		assertEquals(Material.DIAMOND_HELMET, steve.getInventory().getArmorContents()[3].getType());
		assertNull(steve.getInventory().getItem(2));

		assertEquals(messages("usage-load"), type(steve, "inv load"));
		assertEquals(messages("load-not-found"), type(steve, "inv load other"));
	}

	@Test
	void deleteRemovesTheEntry() {
		type(steve, "inv save kit");
		assertEquals(messages("success-deleted"), type(steve, "inv delete Kit"));
		assertTrue(YamlConfiguration.loadConfiguration(playerFile()).getKeys(true).isEmpty());
		assertEquals(messages("delete-not-found"), type(steve, "inv delete kit"));
		assertEquals(messages("usage-delete"), type(steve, "inv delete"));
	}

	@Test
	void reloadRereadsTheMessagesForAnOperatorOnly() throws Exception {
		File file = new File(plugin.getDataFolder(), "messages.yml");
		// Only the usage and usage-list keys remain, so after the reload messages() for any other
		// key would fail on a null string; later checks therefore use literals.
		Files.write(file.toPath(), "usage: edited\nusage-list: '&aagain'\n".getBytes(StandardCharsets.UTF_8));
		// messages(...) is evaluated before type, while the original file is still loaded; a
		// non-operator cannot reload.
		assertEquals(messages("no-permission"), type(steve, "inv reload"));

		Player op = server.join("Alex", true);
		assertEquals(Arrays.asList("§aMessages reloaded."), type(op, "inv reload"));
		assertEquals(Arrays.asList("edited", "§aagain"), type(op, "inv"));
	}

	@Test
	void theConsoleIsAnsweredPlayersOnly() {
		List<String> console = new ArrayList<String>();
		// A lambda serves as the console, since CommandSender has only sendMessage.
		server.dispatchCommand(console::add, "inventory list");
		assertEquals(messages("players-only"), console);
	}

	@Test
	void aSavedInventoryIsThereInALaterRun() throws Exception {
		steve.getInventory().setItem(4, new ItemStack(Material.BREAD, 7));
		type(steve, "inv save kit");

		// A new Server and plug-in use the same folder, and Steve rejoins with the same name-based
		// UUID, so his earlier file is found.
		server = new Server(plugins);
		server.loadPlugin();
		steve = server.join("Steve", false);
		type(steve, "inv load kit");
		assertEquals(7, steve.getInventory().getItem(4).getAmount());
	}
}
