// Stand-in of the Bukkit API (org.bukkit.block.banner.PatternType): a few banner patterns.
package org.bukkit.block.banner;

public enum PatternType {
	BASE, STRIPE_TOP, STRIPE_BOTTOM, CROSS, BORDER, CREEPER, SKULL, FLOWER
}
