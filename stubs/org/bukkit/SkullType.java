// Stand-in of the Bukkit API (org.bukkit.SkullType), in the server's order: PLAYER is 3.
package org.bukkit;

public enum SkullType {
	SKELETON, WITHER, ZOMBIE, PLAYER, CREEPER
}
