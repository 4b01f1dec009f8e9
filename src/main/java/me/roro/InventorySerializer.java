/*
 * Converts a player inventory to one Base64 string and back through Bukkit's object streams.
 * serialize writes the main contents array and then the armour array. restore reads two arrays in
 * that same order and puts them back, so both methods must change together. Stream and
 * class-loading errors come out as IllegalStateException with the cause attached.
 */
package me.roro;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.Base64;

import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.PlayerInventory;
import org.bukkit.util.io.BukkitObjectInputStream;
import org.bukkit.util.io.BukkitObjectOutputStream;

public class InventorySerializer {

	/** The inventory's contents and armour as one Base64 string. */
	public static String serialize(PlayerInventory inventory) {
		try {
			ByteArrayOutputStream bytes = new ByteArrayOutputStream();
			BukkitObjectOutputStream out = new BukkitObjectOutputStream(bytes);
			out.writeObject(inventory.getContents());
			out.writeObject(inventory.getArmorContents());
			// Closing flushes the object stream's buffer into the byte array; reading the array
			// before that could miss the last bytes.
			out.close();
			return Base64.getEncoder().encodeToString(bytes.toByteArray());
		} catch (IOException e) {
			throw new IllegalStateException("Unable to save the inventory", e);
		}
	}

	/** Replaces the player's contents and armour by those of a string that serialize gave. */
	public static void restore(Player player, String data) {
		try {
			BukkitObjectInputStream in = new BukkitObjectInputStream(new ByteArrayInputStream(Base64.getDecoder().decode(data)));
			player.getInventory().setContents((ItemStack[]) in.readObject());
			player.getInventory().setArmorContents((ItemStack[]) in.readObject());
			in.close();
		} catch (IOException | ClassNotFoundException e) {
			throw new IllegalStateException("Unable to load the inventory", e);
		}
	}
}
