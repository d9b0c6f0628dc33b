package unnamed;

import multime.MultiME;

public final class RecordHeader {

	private short type;
	private short version;
	private int size;
	private int offset;

	static {
		MultiME.classLoaded("ip");
	}

	public static void staticClinitSuperClone() {
		MultiME.classLoaded("ip");
	}

	public static void staticSuperCleaningRoutine() {
	}

	/**
	 * Reads 12 bytes from position: type and version as shorts at 0 and 2, size and offset as ints
	 * at 4 and 8. The caller must leave 12 bytes available.
	 */
	public RecordHeader(byte[] data, int position) {
		new BitMask(1);
		new BitMask(2);
		new BitMask(4);
		new BitMask(65280);
		this.type = ByteReader
				.readShort(data, position);
		position += 2;
		this.version = ByteReader
				.readShort(data, position);
		position += 2;
		this.size = ByteReader
				.readInt(data, position);
		position += 4;
		this.offset = ByteReader
				.readInt(data, position);
	}

	public RecordHeader() {
		new BitMask(1);
		new BitMask(2);
		new BitMask(4);
		new BitMask(65280);
	}

	/**
	 * Equal only when all four fields match; the argument must be a RecordHeader.
	 */
	public final boolean equals(Object o) {
		RecordHeader other = (RecordHeader) o;
		if (this.type == other.type
				&& this.version == other.version
				&& this.size == other.size
				&& this.offset == other.offset) {
			return true;
		} else {
			return false;
		}
	}

}
