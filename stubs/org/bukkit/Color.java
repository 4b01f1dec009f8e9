// Stand-in of the Bukkit API (org.bukkit.Color): an RGB colour.
package org.bukkit;

import java.io.Serializable;

public final class Color implements Serializable {

	public static final Color WHITE = fromRGB(255, 255, 255);

	private final int red, green, blue;

	private Color(int red, int green, int blue) {
		this.red = red;
		this.green = green;
		this.blue = blue;
	}

	/**
	 * No range check here; Bukkit throws IllegalArgumentException outside 0 to 255.
	 */
	public static Color fromRGB(int red, int green, int blue) {
		return new Color(red, green, blue);
	}

	@Override
	public boolean equals(Object o) {
		return o instanceof Color && ((Color) o).red == red && ((Color) o).green == green && ((Color) o).blue == blue;
	}

	@Override
	public int hashCode() {
		return (red << 16) | (green << 8) | blue;
	}
}
