package unnamed;

import multime.MultiME;

/**
 * A short value stored at a fixed offset in a byte array
 */
public final class OffsetShortField {

	/** short value */
	public short shortValue;

	/** offset value */
	private final int offset;

	static {
		MultiME.classLoaded("lf");
	}

	/**
	 * Constructor
	 * 
	 * @param offset
	 *            offset of this OffsetShortField in the byte array
	 * @throws ArrayIndexOutOfBoundsException
	 *             if offset is out of range
	 */
	public OffsetShortField(int offset) throws ArrayIndexOutOfBoundsException {
		// Only negative offsets are refused here; an offset too near the array end fails on read
		// or write.
		if (offset < 0) {
			throw new ArrayIndexOutOfBoundsException("Illegal offset: "
					+ offset);
		}
		// The offset is fixed; one field object maps to the same position in every array passed
		// later.
		this.offset = offset;
	} // end OffsetShortField(int offset)

	/**
	 * Constructor
	 * 
	 * @param offset
	 *            offset of this OffsetShortField in the byte array
	 * @param source
	 *            byte array from which the value at the offset will be read
	 * @throws ArrayIndexOutOfBoundsException
	 *             if offset is out of range
	 */
	public OffsetShortField(int offset, byte[] source)
			throws ArrayIndexOutOfBoundsException {
		this(offset);
		// Reads at once, so source must hold the two bytes at offset.
		readValue(source);
	} // end constructor

	/**
	 * Constructor
	 * 
	 * @param offset
	 *            offset of this OffsetShortField in the byte array
	 * @param value
	 *            value to be used
	 * @param source
	 *            byte array to which the value will be written
	 * @throws ArrayIndexOutOfBoundsException
	 *             if offset is out of range
	 */
	public OffsetShortField(int offset, short value, byte[] source)
			throws ArrayIndexOutOfBoundsException {
		this(offset);
		// Writes at once, so constructing this changes source.
		setValueAndWrite(value, source);
	} // end constructor

	/**
	 * set a new property value and write it to the byte array
	 * 
	 * @param value
	 *            new value for property
	 * @param source
	 *            byte[] to be written
	 * @exception ArrayIndexOutOfBoundsException
	 *                if there are problems writing the value into the byte
	 *                array
	 */
	public final void setValueAndWrite(short value, byte[] source)
			throws ArrayIndexOutOfBoundsException {
		// Set before writing: if the write throws, shortValue already holds the new value.
		this.shortValue = value;
		writeValue(source);
	} // end setValueAndWrite(short, byte[])

	/**
	 * read the current property value from the byte array
	 * 
	 * @param source
	 *            byte[] to be read
	 * @exception ArrayIndexOutOfBoundsException
	 *                if there are problems reading the value from the byte
	 *                array
	 */
	public final void readValue(final byte[] source)
			throws ArrayIndexOutOfBoundsException {
		shortValue = ByteReader.readShort(source, offset);
	} // end readValue(byte[])

	/**
	 * write the current property value to the byte array
	 * 
	 * @param source
	 *            byte[] to be written
	 * @exception ArrayIndexOutOfBoundsException
	 *                if there are problems writing the value into the byte
	 *                array
	 */
	public final void writeValue(byte[] source)
			throws ArrayIndexOutOfBoundsException {
		ByteReader.writeShort(source, offset, shortValue);
	} // end writeValue(byte[])

	/**
	 * Overrides toString()
	 * 
	 * @return String representation of this
	 */
	public final String toString() {
		// Signed decimal: stored bytes 0xFFFF read as "-1".
		return String.valueOf(shortValue);
	} // end toString()

	public static void staticClinitSuperClone() {
		MultiME.classLoaded("lf");
	}

	public static void staticSuperCleaningRoutine() {
	}
} // end OffsetShortField
