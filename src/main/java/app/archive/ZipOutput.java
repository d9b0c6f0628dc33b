package app.archive;

import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.zip.ZipOutputStream;

/**
 * Zip writer over java.util.zip. Entry names are written one byte per char, as PackList has
 * already mapped them to CP866 codes.
 */
public class ZipOutput extends ZipOutputStream {
	public ZipOutput(OutputStream out) {
		// ISO-8859-1 writes each char below 256 as exactly one byte.
		super(out, StandardCharsets.ISO_8859_1);
	}

	public void putNextEntry(ZipEntry entry) throws IOException {
		// Only the name is carried over. Size, method and offset of the app entry are not copied
		// into the java.util.zip entry.
		putNextEntry(new java.util.zip.ZipEntry(entry.getName()));
	}
}
