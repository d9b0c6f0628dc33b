/*
 * Wraps device-independent bitmap data and prepares the 14-byte BMP file header that goes in front
 * of it.
 */
package unnamed;

import multime.MultiME;

public final class DibImage extends AbstractImage	{

	static {
		MultiME.classLoaded("jx");
	}

	public byte[] fileHeader;
	
	public DibImage() {
		this.fileHeader = new byte[14];
	}

	public DibImage(byte[] data, final int offset, final int size) {
		super(data, offset, size);
		this.fileHeader = new byte[14];
		// The size field is the inherited length plus the 14 header bytes. The no-argument
		// constructor leaves every header byte zero.
		final int off = super.length + 14;
		this.fileHeader[0] = 66; // "BM"
		this.fileHeader[1] = 77;
		ByteReader.writeInt(this.fileHeader, 2, off);
		ByteReader.writeShort(this.fileHeader, 6, (short)0);
		ByteReader.writeShort(this.fileHeader, 8, (short)0);
		// The pixel-data offset is always 62, whatever the wrapped data holds.
		ByteReader.writeInt(this.fileHeader, 10, 62);
	}

	public final String getType() { return "DIB"; }

	public static void staticClinitSuperClone() {
		MultiME.classLoaded("jx");
	}

	public static void staticSuperCleaningRoutine() {
	}
}
