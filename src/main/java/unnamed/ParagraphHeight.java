package unnamed;

import multime.MultiME;

public final class ParagraphHeight {

	private short flags;
	private short reserved;
	private int width;
	private int height;

	static {
		MultiME.classLoaded("ip");
	}

	public static void staticClinitSuperClone() {
		MultiME.classLoaded("ip");
	}

	public static void staticSuperCleaningRoutine() {
	}

	/**
	 * Reads the 12-byte PHE from position: flags and reserved as shorts at 0 and 2, the column width
	 * and the line or paragraph height as ints at 4 and 8. The caller must leave 12 bytes available.
	 */
	public ParagraphHeight(byte[] data, int position) {
		new BitMask(1);
		new BitMask(2);
		new BitMask(4);
		new BitMask(65280);
		this.flags = ByteReader
				.readShort(data, position);
		position += 2;
		this.reserved = ByteReader
				.readShort(data, position);
		position += 2;
		this.width = ByteReader
				.readInt(data, position);
		position += 4;
		this.height = ByteReader
				.readInt(data, position);
	}

	/**
	 * All four fields stay 0, so this equals a PHE read from 12 zero bytes.
	 */
	public ParagraphHeight() {
		new BitMask(1);
		new BitMask(2);
		new BitMask(4);
		new BitMask(65280);
	}

	/**
	 * Equal only when all four fields match; the argument must be a ParagraphHeight.
	 */
	public final boolean equals(Object o) {
		ParagraphHeight other = (ParagraphHeight) o;
		// Equality needs all four values from the PHE to match; a PHE with any field changed
		// counts as a different paragraph height.
		if (this.flags == other.flags
				&& this.reserved == other.reserved
				&& this.width == other.width
				&& this.height == other.height) {
			return true;
		} else {
			return false;
		}
	}

}
