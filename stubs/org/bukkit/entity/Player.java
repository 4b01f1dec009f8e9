// Stand-in of the Bukkit API (org.bukkit.entity.Player): a player's name, UUID, operator status and
// inventory. The messages sent to the player are kept in order, for the server stand-in to show.
package org.bukkit.entity;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import org.bukkit.command.CommandSender;
import org.bukkit.inventory.PlayerInventory;

public class Player implements CommandSender {

	private final String name;
	private final UUID uuid;
	private final boolean op;
	private final PlayerInventory inventory = new PlayerInventory();
	public final List<String> received = new ArrayList<String>();

	public Player(String name, UUID uuid, boolean op) {
		this.name = name;
		this.uuid = uuid;
		this.op = op;
	}

	public String getName() {
		return name;
	}

	public UUID getUniqueId() {
		return uuid;
	}

	public boolean isOp() {
		return op;
	}

	public PlayerInventory getInventory() {
		return inventory;
	}

	@Override
	public void sendMessage(String message) {
		received.add(message);
	}
}
