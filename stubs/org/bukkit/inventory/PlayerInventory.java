// Stand-in of the Bukkit API (org.bukkit.inventory.PlayerInventory): 36 slots and 4 armour slots.
package org.bukkit.inventory;

import java.util.Arrays;

public class PlayerInventory {

	private ItemStack[] contents = new ItemStack[36];
	private ItemStack[] armor = new ItemStack[4];

	public ItemStack[] getContents() {
		return copy(contents);
	}

	/**
	 * Arrays over 36 are cut here, whereas Bukkit throws IllegalArgumentException.
	 */
	public void setContents(ItemStack[] items) {
		contents = copy(Arrays.copyOf(items, 36));
	}

	public ItemStack[] getArmorContents() {
		return copy(armor);
	}

	public void setArmorContents(ItemStack[] items) {
		armor = copy(Arrays.copyOf(items, 4));
	}

	public ItemStack getItem(int slot) {
		return contents[slot] == null ? null : contents[slot].clone();
	}

	public void setItem(int slot, ItemStack item) {
		contents[slot] = item == null ? null : item.clone();
	}

	public void clear() {
		contents = new ItemStack[36];
		armor = new ItemStack[4];
	}

	private static ItemStack[] copy(ItemStack[] items) {
		ItemStack[] copy = new ItemStack[items.length];
		for (int i = 0; i < items.length; i++) {
			copy[i] = items[i] == null ? null : items[i].clone();
		}
		return copy;
	}
}
