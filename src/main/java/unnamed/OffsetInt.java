/*
 * Holds an int tied to a fixed byte offset in a record array, read and written through ByteReader
 * at that offset. The value field is only a cache: setValue stores it and then writes it,
 * readValue refreshes it, and assigning value directly changes the record only after writeValue.
 */
package unnamed;

import multime.MultiME;

public final class OffsetInt {

	private final int offset;
	public int value;

	static {
		MultiME.classLoaded("hf");
	}

	public OffsetInt(int offset) throws ArrayIndexOutOfBoundsException {
		// Only negative offsets are rejected; no upper bound is checked until a record is used.
		if (offset < 0) {
			throw new ArrayIndexOutOfBoundsException("negative offset");
		}
		this.offset = offset;
	}

	public OffsetInt(int offset, byte[] record) throws ArrayIndexOutOfBoundsException {
		this(offset);
		readValue(record);
	}

	public OffsetInt(int offset, int value, byte[] record) throws ArrayIndexOutOfBoundsException {
		this(offset);
		setValue(value, record);
	}

	public final void setValue(int value, byte[] record) throws ArrayIndexOutOfBoundsException {
		this.value = value;
		writeValue(record);
	}

	public final void readValue(byte[] record) throws ArrayIndexOutOfBoundsException {
		this.value = ByteReader.readInt(record, offset);
	}

	public final void writeValue(byte[] record) throws ArrayIndexOutOfBoundsException {
		ByteReader.writeInt(record, offset, value);
	}

	public final String toString() {
		return String.valueOf(value);
	}

      public static void staticClinitSuperClone() {
            MultiME.classLoaded("hf");
      }

      public static void staticSuperCleaningRoutine() {
      }
}
