// Stand-in of Mojang's authlib (com.mojang.authlib.properties.PropertyMap): a multimap of name to Property,
// handed on to Guava's.
package com.mojang.authlib.properties;

import java.io.Serializable;

import com.google.common.collect.ForwardingMultimap;
import com.google.common.collect.LinkedHashMultimap;
import com.google.common.collect.Multimap;

public class PropertyMap extends ForwardingMultimap<String, Property> implements Serializable {

	private final Multimap<String, Property> properties = LinkedHashMultimap.create();

	@Override
	protected Multimap<String, Property> delegate() {
		return properties;
	}
}
