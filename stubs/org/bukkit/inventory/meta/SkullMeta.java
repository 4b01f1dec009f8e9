// Stand-in of the Bukkit API (org.bukkit.inventory.meta.SkullMeta): the owner of a player head, and the
// game profile that servers keep in a field named profile, which is read and written by reflection.
package org.bukkit.inventory.meta;

import com.mojang.authlib.GameProfile;

public class SkullMeta extends ItemMeta {

	private String owner;
	private GameProfile profile;

	public String getOwner() {
		return owner;
	}

	public boolean setOwner(String owner) {
		this.owner = owner;
		return true;
	}
}
