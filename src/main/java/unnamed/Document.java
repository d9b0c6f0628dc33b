package unnamed;

import java.io.IOException;
import java.io.InputStream;
import java.util.Enumeration;
import java.util.Vector;

/**
 * A .doc or .xls file seen from its summary properties (the "\005SummaryInformation" stream of
 * the compound file).
 */
public abstract class Document implements EntryListener {
	public String path;
	private DocumentInfo info;
	private Exception error;

	public Document(String path) throws IOException {
		this.path = path;
	}

	/** The properties listed, in their order. */
	public abstract StringResource[] getShownProperties();

	/** The document at the path (relative to file:///), or null when it is no .doc or .xls. */
	public static Document load(String path) throws IOException {
		// The extension test ignores case, so "A.DOC" is accepted.
		String name = path.toLowerCase();
		if (name.endsWith(".doc") || name.endsWith(".xls")) {
			return new SummaryDocument(path);
		}
		return null;
	}

	/**
	 * Errors are stored rather than thrown; getProperties reports them once the read has ended.
	 */
	public final void deliver(EntryEvent event) {
		try {
			info = (DocumentInfo) PropertySetFactory.read(event.stream);
		} catch (Exception e) {
			error = e;
		}
	}

	/**
	 * Reads the summary information and gives one StringPair (label, value) per property. A file
	 * that cannot be read, or has no summary information, fails with a RuntimeException.
	 */
	public final Enumeration getProperties() {
		try {
			// The file is read again on every call.
			InputStream in = new ResourceInputStream(path);
			try {
				DocumentReader reader = new DocumentReader();
				reader.register(this, "\005SummaryInformation");
				reader.read(in);
			} finally {
				// The stream is closed even when reading throws.
				in.close();
			}
		} catch (IOException e) {
			// A failed read is not thrown here; the null check on info below decides what is
			// reported.
			error = e;
		}
		if (info == null) {
			// A stored error from the read or from deliver gives the message; without one, the
			// summary information was simply absent.
			throw new RuntimeException(error != null ? error.toString() : "No summary information in " + path);
		}
		Vector pairs = new Vector();
		StringResource[] list = getShownProperties();
		for (int i = 0; i < list.length; i++) {
			String value = DocumentProperties.getProperty(list[i], info, path);
			pairs.addElement(new StringPair(list[i].getText(), value == null ? "" : value)); // null: not in the file
		}
		return pairs.elements();
	}
}
