// Stand-in of Mojang's authlib (com.mojang.authlib.GameProfile): a player's id, name and properties.
package com.mojang.authlib;

import java.io.Serializable;
import java.util.UUID;

import com.mojang.authlib.properties.PropertyMap;

public class GameProfile implements Serializable {

	private final UUID id;
	private final String name;
	private final PropertyMap properties = new PropertyMap();

	public GameProfile(UUID id, String name) {
		this.id = id;
		this.name = name;
	}

	public String getName() {
		return name;
	}

	public PropertyMap getProperties() {
		return properties;
	}
}
