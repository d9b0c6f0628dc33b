// Stand-in for the Motorola phones' file API (com.motorola.io), a device library: the members
// that app/files/MotorolaFileStorage calls. On this host JSR-75 is always chosen first.
package com.motorola.io;

import java.io.IOException;

import javax.microedition.io.StreamConnection;

public interface FileConnection extends StreamConnection {
	boolean exists();

	void delete() throws IOException;

	void create() throws IOException;

	void rename(String url) throws IOException;

	boolean mkdir() throws IOException;

	long fileSize() throws IOException;

	long totalSize();

	long availableSize();

	String[] list() throws IOException;
}
