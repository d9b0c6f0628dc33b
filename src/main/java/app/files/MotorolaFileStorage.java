package app.files;

import com.motorola.io.FileConnection;
import com.motorola.io.FileSystemRegistry;

import java.io.IOException;

import javax.microedition.io.Connector;
import javax.microedition.io.InputConnection;
import javax.microedition.io.OutputConnection;

import multime.MultiME;

public class MotorolaFileStorage extends StorageFile {
	private FileConnection connection;

	static {
		MultiME.classLoaded("a.c.c");
	}

	public MotorolaFileStorage(String name) {
		super(name);
	}

	public void openInput() throws IOException {
		openConnection(Connector.READ);
		// The stream is opened on the connection just stored, which close later releases.
		inputStream = ((InputConnection) connection).openDataInputStream();
	}

	public void openConnection(int accessFlags) throws IOException {
		connection = (FileConnection) Connector.open("file://" + fileName, accessFlags);
	}

	public void openOutput() throws IOException {
		openConnection(Connector.READ_WRITE);
		// An existing file is deleted and created again, so output always starts from an empty
		// file.
		if (connection.exists()) {
			connection.delete();
		}
		connection.create();
		outputStream = ((OutputConnection) connection).openDataOutputStream();
	}

	public void delete() throws IOException {
		openConnection(Connector.READ_WRITE);
		// Deleting a missing file is not an error; the connection is still closed.
		if (connection.exists()) {
			connection.delete();
		}
		connection.close();
		connection = null;
	}

	public void rename(String newName) throws IOException {
		openConnection(Connector.WRITE);
		connection.rename("file://" + newName);
		connection.close();
		connection = null;
	}

	public void close() throws IOException {
		// Output is flushed before closing so buffered data is written; the connection field must
		// be non-null when close is called.
		if (outputStream != null) {
			outputStream.flush();
			outputStream.close();
			outputStream = null;
		}
		if (inputStream != null) {
			inputStream.close();
			inputStream = null;
		}
		connection.close();
		connection = null;
	}

	public boolean createDirectory() throws IOException {
		boolean success = false;
		openConnection(Connector.WRITE);
		if (connection != null) {
			// Succeeds when the folder already exists or mkdir creates it; close then releases the
			// connection either way.
			if (connection.exists() || connection.mkdir()) {
				success = true;
			}
			close();
		}
		return success;
	}

	public void reopenInput() throws IOException {
		if (inputStream != null) {
			inputStream.close();
			inputStream = null;
		}
		// Needs the connection left open by openInput, since it is reused rather than opened
		// again.
		inputStream = ((InputConnection) connection).openDataInputStream();
	}

	public long fileSize() throws IOException {
		return connection.fileSize();
	}

	public long totalSize() {
		return connection.totalSize();
	}

	public long availableSize() {
		return connection.availableSize();
	}

	/**
	 * Any exception from the registry makes this return null.
	 */
	public String[] listRoots() {
		String[] roots = null;
		try {
			roots = FileSystemRegistry.listRoots();
		} catch (Exception exc) { }
		return roots;
	}

	public String[] listFiles(String path) {
		String[] files = null;
		try {
			// Opened with the default access mode; any IOException is logged and gives null.
			connection = (FileConnection) Connector.open("file://" + path);
			if (connection != null) {
				files = connection.list();
				connection.close();
				connection = null;
			}
		} catch (IOException exc) {
			MultiME.out.println("mFile.list:" + exc.getMessage());
			return null;
		}
		// Strip each entry down to its last path part, keeping a trailing '/' on folders
		for (int i = 0; i < files.length; i++) {
			StringBuffer b = new StringBuffer(files[i]);
			boolean isDir = false;
			int sepPos = b.toString().lastIndexOf('/');
			if (sepPos == b.length() - 1) {
				isDir = true;
				b.deleteCharAt(b.length() - 1);
				sepPos = b.toString().lastIndexOf('/');
			}
			if (sepPos >= 0) {
				b.delete(0, sepPos + 1);
			}
			if (isDir) {
				b.append('/');
			}
			files[i] = b.toString();
		}
		return files;
	}

	public static void staticClinitSuperClone() {
		MultiME.classLoaded("a.c.c");
	}
	
	public static void staticSuperCleaningRoutine() {
	}

}
