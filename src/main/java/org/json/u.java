package org.json;

public class u {

	/** The name that the field called name has in class c; no field is renamed here. */
	public static String c(Class<?> c, String name) {
		return name;
	}
}
