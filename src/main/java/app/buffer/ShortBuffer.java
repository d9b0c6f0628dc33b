package app.buffer;

import multime.MultiME;

/**
 * A view of a range of a short array.
 */
public final class ShortBuffer extends BufferCopy implements ShortStore {
	private static final boolean ACTIVE = true;
	private final short[] data;
	private final int offset;
	private final int length;

	static {
		MultiME.classLoaded("a.a.a.c.j");
	}

	/**
	 * Construct a short buffer of the given length around the given short array
	 * @param srcArr the array to use
	 */
	public ShortBuffer(short[] srcArr) {
		this(srcArr, 0, srcArr.length);
	}

	/**
	 * Construct a short buffer of the given length around the given short array
	 * starting at the given offset.
	 * @param srcArr the array to use
	 * @param offset the offset into that array
	 * @param length the length of that array to view
	 */
	public ShortBuffer(short[] srcArr, int offset, int length) {
		// The array is kept by reference, so writes through this view change the caller's array.
		data = srcArr;
		this.offset = offset;
		this.length = length;		
	}

	/**
	 * @return The length of this information instance
	 */
	public int length() {
		return length;
	}

	/**
	 * @return the length of internally held data
	 */
	public final int allocated() {
		return data.length;
	}

	/**
	 * @return the length of internally held data
	 */
	public int blockSize() {
		return data.length;
	}

	/**
	 * Set the short at the given index to the given value.
	 * @param index
	 * @param value
	 */
	public final void setShort(int index, short value) {
		// Indexes are relative to offset. Only the backing array bounds are checked, not length().
		data[offset + index] = value;
	}

	/**
	 * Get the short at the given index
	 * @param index
	 * @return the short at the index
	 */
	public final short getShort(int index) {
		return data[offset + index];
	}

	/**
	 * Insert the given array into this buffer, at the destination offset.
	 * @param data
	 * @param data_offset
	 * @param dest_offset
	 * @param length length of this new array
	 */
	public final void putShorts(short[] data, int data_offset, int dest_offset, int length) {
		// dest_offset is relative to this view. The write is bounded only by the backing array,
		// not by length().
		System.arraycopy(data, data_offset, this.data, this.offset + dest_offset, length);
	}

	/**
	 * Copies shorts from this buffer into the given array, starting at
	 * the given offset index.
	 *
	 * @param offset index into this buffer to start from
	 * @param data the destination array
	 * @param data_offset the offset into the destination array at which to place the contents of this array
	 * @param length the length of the array to extract from this buffer
	 */
	public void getShorts(int offset, short[] data, int data_offset, int length) {
		System.arraycopy(this.data, this.offset + offset, data, data_offset, length);
	}

	/**
	 * Copies shorts from this buffer into the provided buffer, starting at
	 * the given offset indices, and for the given count of shorts.
	 *
	 * @param offset index into this buffer to start from
	 * @param dest the destination buffer
	 * @param destOffset the offset into the destination buffer at which to place the contents of this array
	 * @param length length of the array to extract from this buffer
	 */
	public final void copyTo(int offset, ShortStore dest, int destOffset, int length) {
		// The source position is turned into a backing-array index here, so dest receives raw
		// array coordinates plus its own offset.
		dest.putShorts(data, this.offset + offset, destOffset, length);
	}

	/**
	 * Pull data from the given store into this buffer, starting at the given
	 * index, and with the given length.
	 * @param src the source store to pull from
	 * @param srcOffset
	 * @param destOffset
	 * @param length
	 */
	public final void copyFromSequence(ShortStore src, int srcOffset, int destOffset, int length) {
		// This delegates to src so the transfer runs through src's copyTo, which for a ShortBuffer
		// ends in this object's putShorts.
		src.copyTo(srcOffset, this, destOffset, length);
	}

	/**
	 * Set length shorts of this buffer to zeros from the given offset, at most to its end.
	 * @param offset
	 * @param length
	 */
	public final void clearRange(int offset, int length) {
		// The chunk is at most 50 shorts, and smaller when the view is shorter. A zero-length view
		// gives a zero-length chunk, and the division on the next line then throws
		// ArithmeticException.
		short[] zeros = new short[Math.min(50, length())];
		final int loops = length() / zeros.length;
		final int end = Math.min(offset + length, length());
		// This runs loops+1 times so the leftover tail gets zeroed too. For example, length 120
		// gives loops 2 and chunk starts at offset, offset+50 and offset+100.
		for (int i = 0; i <= loops; i++) {
			int dest_offset = offset + (i * zeros.length);
			// Zeroing stops at the end of the range, or of the view if that comes first.
			if (dest_offset < end) {
				// Each write is clipped to what remains before that end, so the last chunk may
				// be shorter than 50.
				System.arraycopy(zeros, 0, data, this.offset + dest_offset, Math.min(zeros.length, end - dest_offset));
			}
		}
	}

	public static void staticClinitSuperClone() {
		MultiME.classLoaded("a.a.a.c.j");
	}

	public static void staticSuperCleaningRoutine() {
	}
}
