/*
 * Reports the size of a JSR-75 file and closes the connection whatever happens, so each instance
 * gives one size.
 */
package unnamed;

import java.io.IOException;

import javax.microedition.io.file.FileConnection;

/** A file handle over a JSR-75 file connection. */
public final class FileConnectionImpl extends FileHandle {
	private final FileConnection connection;

	public FileConnectionImpl(FileConnection connection) {
		this.connection = connection;
	}

	public final long getSize() throws IOException {
		try {
			return connection.fileSize();
		} finally {
			connection.close();
		}
	}
}
