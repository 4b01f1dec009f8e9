// Stand-in of the Bukkit API (org.bukkit.inventory.meta.SkullMeta): a player head keeps its owner as the name of
// the game profile that servers hold in a field named profile, which is read and written by reflection.
package org.bukkit.inventory.meta;

import com.mojang.authlib.GameProfile;

public class SkullMeta extends ItemMeta {

	private GameProfile profile;

	public String getOwner() {
		return profile == null ? null : profile.getName();
	}

	public boolean setOwner(String owner) {
		this.profile = owner == null ? null : new GameProfile(null, owner);
		return true;
	}
}
