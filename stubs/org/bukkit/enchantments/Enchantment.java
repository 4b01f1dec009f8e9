// Stand-in of the Bukkit API (org.bukkit.enchantments.Enchantment): a few enchantments.
package org.bukkit.enchantments;

public enum Enchantment {
	PROTECTION_ENVIRONMENTAL, DAMAGE_ALL, DIG_SPEED, DURABILITY, FIRE_ASPECT, ARROW_INFINITE, LOOT_BONUS_BLOCKS
}
