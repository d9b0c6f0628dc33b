package unnamed;

import java.io.IOException;

import javax.microedition.io.Connection;
import javax.microedition.io.Connector;
import javax.microedition.io.file.FileConnection;

import multime.MultiME;

public abstract class FileHandle {


	public static int connectionMode;

	static {
		MultiME.classLoaded("hg");
		// Mode 2 wraps the connection as a FileConnection; mode 1 does the same through
		// fromConnection; any other mode makes open throw an IOException.
		connectionMode = 2;
	}

	public FileHandle() {

		MultiME.out.println("Entering into the constructor FileConection() in package com.example.viewer.util");
	}

	/**
	 * Opens a file through a file connection.
	 * <b>typicalURI</b> is a path relative to "file:///",
	 * for instance "example-mmedia/audio/music.mp3".
	 *
	 * @return a file handle wrapping the opened connection
	 */
	public final static FileHandle open(String typicalURI) {
		// Every failure, including checked IOException from Connector.open, is rethrown unchanged
		// even though open declares no exceptions.
		try {
			// The path is appended after three slashes, so a leading slash in typicalURI would
			// produce four.
			String connectionURI = "file:///" + typicalURI;
			Connection conn = Connector.open(connectionURI);
			MultiME.out.println("Call getInstance method with url " + connectionURI);
			switch (connectionMode) {
				case 1 :
					MultiME.out.println("Entering into UNKNOWN and taking getFirstInstance in package com.example.viewer.util");
					return fromConnection(conn);
				case 2 :
					MultiME.out.println("Entering into USE_JSR75 case in package com.example.viewer.util");
					// The cast throws ClassCastException if the connector returns something other
					// than a FileConnection.
					return new FileConnectionImpl((FileConnection) conn);
				default:
					MultiME.out.println("FileConnection not supported in method getFirstInstance in package com.example.viewer.util");
					throw new IOException("FileConnection is not supported");
			}
		} catch (Throwable thrown) {
			throw rethrow(thrown);
		}
	}

	/**
	 * @return A new file handle wrapping a JSR75 connection.
	 * Connection must be a JSR75 connection.
	 */
	public final static FileHandle fromConnection(Connection conn) {
		MultiME.out.println("Entering into getFirstInstance, taking MicroeditionFileConnection in package com.example.viewer.util");
		return new FileConnectionImpl((FileConnection) conn);
	}
	public abstract long getSize() throws IOException;


      public static void staticClinitSuperClone() {
            MultiME.classLoaded("hg");
            connectionMode = 2;
      }

      public static void staticSuperCleaningRoutine() {
            // Resetting to 0 makes open reject every request until staticClinitSuperClone sets the
            // mode back to 2.
            connectionMode = 0;
      }

	// Rethrows any throwable, checked or not, without declaring it
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
