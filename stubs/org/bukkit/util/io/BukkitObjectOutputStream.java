// Stand-in of the Bukkit API (org.bukkit.util.io.BukkitObjectOutputStream): an object stream that writes
// items; the stand-in items are Serializable, so Java's own object stream does the work.
package org.bukkit.util.io;

import java.io.IOException;
import java.io.ObjectOutputStream;
import java.io.OutputStream;

public class BukkitObjectOutputStream extends ObjectOutputStream {

	public BukkitObjectOutputStream(OutputStream out) throws IOException {
		super(out);
	}
}
