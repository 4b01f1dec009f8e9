// Stand-in of the Bukkit API (org.bukkit.Material): a few materials with their legacy numeric ids.
package org.bukkit;

public enum Material {
	AIR(0), STONE(1), DIRT(3), COBBLESTONE(4), WOOD(5), WOOL(35), TORCH(50), CHEST(54),
	IRON_SWORD(267), DIAMOND_SWORD(276), BOW(261), ARROW(262), APPLE(260), DIAMOND(264), IRON_INGOT(265),
	BREAD(297), LEATHER_HELMET(298), LEATHER_CHESTPLATE(299), LEATHER_LEGGINGS(300), LEATHER_BOOTS(301),
	DIAMOND_HELMET(310), DIAMOND_CHESTPLATE(311), DIAMOND_LEGGINGS(312), DIAMOND_BOOTS(313),
	GOLDEN_APPLE(322), BOOK(340), COOKED_BEEF(364), BOOK_AND_QUILL(386), WRITTEN_BOOK(387),
	SKULL_ITEM(397), BANNER(425);

	private final int id;

	Material(int id) {
		this.id = id;
	}

	/**
	 * Knows only the ids listed here, giving null for others that Bukkit's Material has.
	 */
	public static Material getMaterial(int id) {
		for (Material material : values()) {
			if (material.id == id) {
				return material;
			}
		}
		return null;
	}
}
