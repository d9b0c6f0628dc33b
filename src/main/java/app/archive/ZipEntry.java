/*
 * Holds one archive record's name, sizes, compression method and local header offset, each set
 * separately after construction, plus a public selected flag that callers change directly.
 */
package app.archive;

/** One file record of a zip archive's central directory, and whether the user ticked it. */
public class ZipEntry {
	private String name;
	private long size, compressedSize, localHeaderOffset;
	private int method;
	/**
	 * Public and unguarded, so any holder can tick or untick the entry; it starts false.
	 */
	public boolean selected;

	public ZipEntry(String name) {
		this.name = name;
	}

	public String getName() {
		return name;
	}

	public long getSize() {
		return size;
	}

	public void setSize(long size) {
		this.size = size;
	}

	public long getCompressedSize() {
		return compressedSize;
	}

	public void setCompressedSize(long compressedSize) {
		this.compressedSize = compressedSize;
	}

	public int getMethod() {
		return method;
	}

	public void setMethod(int method) {
		this.method = method;
	}

	public long getLocalHeaderOffset() {
		return localHeaderOffset;
	}

	public void setLocalHeaderOffset(long localHeaderOffset) {
		this.localHeaderOffset = localHeaderOffset;
	}
}
