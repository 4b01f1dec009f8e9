/*
 * Holds only a public static int, b, open to any class.
 */
package org.json;

public class s {

	public static int b;
}
