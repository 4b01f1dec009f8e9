// Stand-in of Mojang's authlib (com.mojang.authlib.properties.Property): a named value of a game profile.
package com.mojang.authlib.properties;

import java.io.Serializable;

public class Property implements Serializable {

	private final String name;
	private final String value;

	public Property(String name, String value) {
		this.name = name;
		this.value = value;
	}

	public String getValue() {
		return value;
	}
}
