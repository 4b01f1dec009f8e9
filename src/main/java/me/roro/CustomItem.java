/*
 * Carries the settings of one player head, a texture value or an owner name plus amount, display
 * name and lore, which ItemBuilder(CustomItem) reads through the getters.
 */
package me.roro;

import java.util.List;

/** A textured or owned player head, as ItemBuilder(CustomItem) builds it. */
public class CustomItem {

	private final String texture;
	private final String owner;
	private final int amount;
	private final String name;
	private final List<String> lore;

	public CustomItem(String texture, String owner, int amount, String name, List<String> lore) {
		this.texture = texture;
		this.owner = owner;
		this.amount = amount;
		this.name = name;
		// The list is stored as given, not copied, and may be null, as the tests pass it.
		this.lore = lore;
	}

	public String getTexture() {
		return texture;
	}

	public String getOwner() {
		return owner;
	}

	public int getAmount() {
		return amount;
	}

	public String getName() {
		return name;
	}

	public List<String> getLore() {
		return lore;
	}
}
