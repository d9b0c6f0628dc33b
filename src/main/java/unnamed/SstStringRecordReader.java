package unnamed;

import multime.MultiME;

/**
 * This helper class reads the strings of an SSTRecord, including strings that
 * continue in ContinueRecords, and stores them in the workbook.
 * <p>
 * This helper class throws a RecordException if any inconsistent state is
 * found, please check the error message.
 * </p>
 */
public final class SstStringRecordReader {

	/**
	 * Flag to discover if the Unicode string contains high byte data, i.e.
	 * whether each character takes two bytes
	 */
	private final static byte FLAG_HIGHBYTE = 0x01;

	/**
	 * Flag to discover if the SST string contains extended data
	 */
	private final static byte FLAG_EXTENDED = 0x04;

	/**
	 * Flag to discover if the SST string contains rich text data (formatting
	 * runs)
	 */
	private final static byte FLAG_RICH_TEXT = 0x08;

	/** size of a byte */
	private final static int BYTES_SINGLE = 1;

	/** size of a short */
	private final static int BYTES_DOUBLE = 2;

	/** size of an int */
	private final static int BYTES_QUAD = 4;

	/**
	 * A relative position to read a continuation string in an SST Record
	 */
	private int continuePosition = 0;

	/**
	 * Workbook that receives the strings
	 */
	private Workbook workbook;

	// ==============================================================================================
	// FIELDS
	// =======================================================================================

	/** number of characters of the current string read so far */
	public int charCount;

	/** text of the current string read so far */
	private String pendingText;

	/** totalCharCount is an unsigned short, 2 bytes, Represents cch */
	private int totalCharCount;

	/** whether the characters take two bytes each (uncompressed) */
	private boolean highByte;

	/** Is the 0x04 bit set in <b>grbit</b>: the string has extended data */
	private boolean hasExtendedData;

	/** Is the 0x08 bit set in <b>grbit</b>: the string has formatting runs */
	private boolean hasRichText;

	/** The size of the extended data of the current string */
	private int extraDataSize;

	/**
	 * The number of formatting runs that stored in this String, this field is
	 * only required if bit 8 is set in <b>grbit</b>
	 */
	private short richTextRuns;

	static {
		MultiME.classLoaded("l");
	}

	// ==============================================================================================
	// METHODS
	// ========================================================================================

	/**
	 * Creates a new instance of reader by specifying the workbook that this
	 * reader belongs to
	 * 
	 * @param _workbook
	 *            Workbook where this helper class belongs to
	 */
	public SstStringRecordReader(Workbook _workbook) {

		workbook = _workbook;
		// reset leaves totalCharCount and extraDataSize alone; on a fresh reader both are 0, so
		// isLastFragment starts out true.
		reset();
	} // -- SstStringRecordReader()

	/**
	 * Performs the leg work reading the byte array according to specs
	 * 
	 * @param _bytes
	 *            the data read from this
	 * @param _offset
	 *            offset to start read from, i.e. ignore data in <b>_bytes</b>
	 *            before _offset
	 * @exception RecordException
	 *                if only one byte is left where the length of a string is
	 *                expected
	 */
	public final void readRecord(byte[] _bytes, int _offset) {

		// reset also clears continuePosition, so continueRecord reads it before calling this.
		reset();

		int pos = _offset;
		// end is the array's length, not a count from _offset; _bytes must end where the record's
		// string data ends.
		int end = _bytes.length;
		// Read through the entire SST data and
		// populate our SST data array
		while (pos < end) {
			// Get the number of chars in this record
			int byteLength = end - pos;
			// A single trailing byte cannot hold the 2-byte character count.
			if (byteLength > 0 && byteLength < 2) { // we have at least 1 byte
													// but not 2
				throw new RecordException(
						"Cannot get length of the last string in SSTRecord");
			}
			// this means we're dealing with an empty string
			else if (byteLength == 2) {
				// Exactly 2 bytes left is treated as an empty string; those bytes are not read and
				// nothing is stored.
				charCount = 0;
				pendingText = "";
				return;
			}
			// cch is a character count, not a byte count; scaleBytes turns it into bytes.
			totalCharCount = ByteReader.readUnsignedShort(_bytes, pos);

			// read the flags of this string
			readFlags(_bytes, pos);

			// the header must be complete and the string size representable
			if (byteLength < headerSize() || getStringSize() < 0) {
				// With both flags set the header is 2+1+2+4 = 9 bytes, so fewer than 9 remaining
				// bytes fail here; a negative record size means the int sum overflowed.
				throw new RecordException(
						"Invalid string header in SSTRecord");
			}

			// If there is not enough space left in the record for the string
			// then split it up
			byte fragmented = (byte) (byteLength < getStringSize() ? 1 : 0);

			// scale down the value for how much storage its currently using
			int count = totalCharCount;
			// The string is longer than what is left: only the characters that fit are stored now
			// and continueRecord supplies the rest.
			if (fragmented == 1) {

				// 0 <= charCount <= totalCharCount
				count = Math.min(totalCharCount,
						scaleCharCount(end - pos - headerSize()));
				// Example: 100 characters, two bytes each, 51 bytes after the header gives 25
				// characters; the odd byte is dropped.
				charCount = count;

				// All characters fit, but the formatting runs or extended data spill into the next
				// record.
				if (count == totalCharCount) {

					int additionalOffset = (end - pos - headerSize())
							- scaleBytes(count);

					// Bytes of the next record still owned by this string. Example: 2 runs, no
					// extended data gives 8; with 3 bytes left here, continuePosition is 5.
					continuePosition = computeOffset(0) - additionalOffset;
				}
			}

			writeFragment(_bytes, pos, count);

			// Skips header, characters, runs and extended data; for a split string this passes the
			// end, but the method returns next.
			pos += getStringSize();

			// if the string did not reach the end of the field but all the
			// current record's data has already been processed
			if (fragmented == 1) {
				// The rest of this string comes from continueRecord.
				return;
			}

		} // end while
	} // --- end readRecord(byte[], int)

	/**
	 * Reads the flags required for this class into fields
	 * 
	 * @param _bytes
	 *            bytes to read from
	 * @param _offset
	 *            offset to start read from
	 */
	private final void readFlags(byte[] _bytes, int _offset) {
		// read the flags byte to discover how this string has been encoded
		byte flags = _bytes[_offset + 2];
		// highByte is true when the 0x01 bit is set; scaleBytes then counts two bytes per
		// character.
		highByte = (flags & FLAG_HIGHBYTE) == FLAG_HIGHBYTE;
		hasExtendedData = (flags & FLAG_EXTENDED) == FLAG_EXTENDED;
		hasRichText = (flags & FLAG_RICH_TEXT) == FLAG_RICH_TEXT;

		// If the 8 bit is set we have an extra short int to read
		// the number of formatting runs
		richTextRuns = 0;
		if (hasRichText) {
			// The run count sits right after the flags byte; each run takes 4 bytes in
			// getStringSize.
			richTextRuns = ByteReader.readShort(_bytes, _offset + 3);
		} // endif

		// the int value after the formatting run count
		// holds the size of the extended data
		extraDataSize = 0;
		if (hasExtendedData) {

			// The extended size follows the run count when present: at _offset+3 or _offset+5.
			extraDataSize = ByteReader.readInt(_bytes, _offset + 3
					+ (hasRichText ? 2 : 0));
			// A negative size would move getStringSize and computeOffset backwards.
			if (extraDataSize < 0) {
				throw new RecordException(
						"Invalid extended data size in SSTRecord");
			}
		} // endif
	} // end readFlags(byte[], int)

	/**
	 * @param _bytes
	 *            the data of this fragment
	 * @param _offset
	 *            start reading from here
	 * @param _charCount
	 *            number of chars to be copied
	 * @return the number of bytes of character data copied
	 * @see readRecord
	 */
	private final int writeFragment(byte[] _bytes, int _offset, int _charCount) {

		// Layout: 2-byte count, flags byte, then character bytes only; runs and extended data are
		// not copied.
		byte[] chnk = new byte[3 + scaleBytes(_charCount)]; // 2 chars, 1 flag
		int pos = 0;

		// add the count first
		ByteReader.writeUnsignedShort(chnk, pos, _charCount);

		// add the flags
		pos += 2;
		chnk[pos++] = _bytes[_offset + 2];

		// the offset to start reading text from
		int textOffset = headerSize();

		copyBytes(_bytes, _offset + textOffset, chnk, 3, chnk.length - 3);

		UnicodeString string = new UnicodeString((short) 4095,
				(short) chnk.length, chnk);

		// Equals _charCount: 25 characters in two-byte mode are 50 bytes, scaled back to 25.
		charCount = scaleCharCount(chnk.length - 3);

		// Only a complete string reaches the workbook; a partial one keeps its text in pendingText
		// for the next fragment.
		if (isLastFragment()) {
			writeRecordWithRetry(workbook, new Integer(workbook.stringCount),
					string);
		} // endif
		else {
			pendingText = string.text;
		}

		return chnk.length - 3;
	} // end writeFragment(byte[], int, int)

	// ==============================================================================================
	// EVALUATORS
	// =======================================================================================

	/**
	 * Whether this is the last fragment, i.e. the total number of chars
	 * processed is the total number of characters as read from the byte array
	 * 
	 * @return true if this is the last fragment
	 */
	private final boolean isLastFragment() {

		if (charCount == totalCharCount) {
			return true;
		}
		return false;
	} // end isLastFragment()

	/**
	 * Stores a record in the workbook; while the workbook rejects the text a
	 * space is appended to it and it is tried again. Any other failure goes to
	 * the caller
	 * 
	 * @param _workbook
	 *            workbook to write to
	 * @param i
	 *            record index of the SST record
	 * @param string
	 *            record to write
	 */
	public final static void writeRecordWithRetry(
			final Workbook _workbook, Integer i,
			UnicodeString string) {

		// clear the rich text and extended flags
		if (string.isRichText()) {
			// Both flags are cleared since the stored buffer holds only character data.
			string.flags &= ~FLAG_RICH_TEXT;
		}
		if (string.isExtended()) {
			string.flags &= ~FLAG_EXTENDED;
		}
		// Each rejected text (IllegalArgumentException) gets one space appended, so stored text may
		// end in added spaces; another failure, such as a bad index, would not end by retrying.
		boolean alreadyWrote = false;
		while (!alreadyWrote) {
			try {
				_workbook.putString(i, string);
				alreadyWrote = true;
			} catch (IllegalArgumentException err) {
				string.setText(string.text + " ");
			}
		} // end while
	} // end writeRecordWithRetry(Workbook, Integer, UnicodeString)

	// ==============================================================================================
	// HELPERS
	// ==========================================================================================

	/**
	 * Scales the number of bytes to its character length
	 * 
	 * @param _byteLength
	 *            the number of bytes to scale
	 * @return int scaled char count
	 */
	private final int scaleCharCount(int _byteLength) {
		// Integer division: 51 bytes in two-byte mode give 25 characters.
		return _byteLength / (highByte ? 2 : 1);
	}

	/**
	 * Clears the state of the current string
	 */
	private final void reset() {
		richTextRuns = 0;
		charCount = 0;
		pendingText = "";
		highByte = false;
		hasRichText = false;
		hasExtendedData = false;
		continuePosition = 0;
	}

	/**
	 * Continues this previously read record, if possible, might not be possible
	 * if already read whole string.
	 * 
	 * @param _bytes
	 *            byte array from Continue record for this to read
	 */
	public final void continueRecord(byte[] _bytes) {

		// The current string is complete, so this record starts with continuePosition bytes of its
		// runs or extended data, then new strings.
		if (isLastFragment()) {

			// Taken before reset clears it.
			int size = continuePosition;
			reset();
			readRecord(_bytes, size);
			return;
		}

		// otherwise go onto the next fragment

		// use the highByte flag in each Continue Record to decide
		// whether to uncompress the byte, else just place as is
		highByte = (_bytes[0] & FLAG_HIGHBYTE) == FLAG_HIGHBYTE;

		// pass skip the 'fHighByte' within ContinueRecord
		if (overflows(_bytes.length - 1)) {
			// The Continue record's first byte is its own encoding flag, so character width may
			// change between fragments. When all its bytes are characters of this string, the
			// string stays open.
			writeContinue(_bytes);
			return;
		}

		// Otherwise the string ends in this record and further strings follow it.
		writeTail(_bytes);
	} // --- end continueRecord(byte[])

	/**
	 * Update data from continue record and append to current SSTRecord
	 * 
	 * @param _bytes
	 *            read bytes
	 */
	private final void writeTail(byte[] _bytes) {

		// 2 bytes for the number of remaining chars, 1 for the flag
		byte[] chl = new byte[3 + scaleBytes(totalCharCount - charCount)];
		// Example: 100 characters, 25 read, two-byte mode gives 75 characters, 150 bytes, a
		// 153-byte array.
		ByteReader.writeShort(chl, 0, (short) (totalCharCount - charCount));

		/*
		 * Write the flag - not from continue record but from the string that
		 * was broken in the SST
		 */
		chl[2] = buildFlagsByte(this.highByte, hasRichText, hasExtendedData);

		// skip the flag byte of the continue record
		copyBytes(_bytes, 1, chl, 3, chl.length - 3);

		// The earlier fragments' text is handed along with the new bytes.
		UnicodeString rb = new UnicodeString((short) 4095,
				(short) chl.length, chl, pendingText);

		Integer i = new Integer(workbook.stringCount);
		writeRecordWithRetry(workbook, i, rb);

		// read the strings that follow in this continue record
		int pos = computeOffset(chl.length - 3);
		// Skips flag byte, characters, runs and extended data: 150 bytes, 2 runs and no extended
		// data give 159.
		readRecord(_bytes, pos);

	} // -- end writeTail(byte[])

	/**
	 * The number of bytes the characters of the current string take, excluding
	 * the data from Continue Record's
	 * 
	 * @return int the size in bytes needed to store it
	 */
	private final int getCharsSize() {
		return scaleBytes(totalCharCount);
	}

	/**
	 * The full length of the current string including its header, formatting
	 * runs and extended data
	 * 
	 * @return int the full length of the current string's data
	 */
	private final int getStringSize() {
		int baseLength = getCharsSize();
		// Example: 10 two-byte characters, both flags, 2 runs, 6 extended bytes: 20+9+8+6 = 43.
		// The mask reads the run count as unsigned, up to 65535.
		return baseLength + headerSize() + (4 * (richTextRuns & 0xFFFF))
				+ extraDataSize;
	}

	/**
	 * This is the number of bytes needed to hold all the metadata fields for a
	 * string in a SSTRecord
	 * 
	 * @return int size in bytes needed to completed fill this header
	 */
	private final int headerSize() {

		// Between 3 and 9 bytes depending on the two flags.
		return BYTES_DOUBLE // first for the charCount (2 bytes)
				+ BYTES_SINGLE // now for the flag(1 byte)
				+ (hasRichText ? BYTES_DOUBLE : 0) // the number of rich
														// text runs is encoded
														// in a short (2 bytes)
				+ (hasExtendedData ? BYTES_QUAD : 0); // the size of extra data is
													// encoded in an int (4
													// bytes)
	}

	/**
	 * Adds the size of the formatting runs and the extended data to a size
	 * 
	 * @param size
	 *            size of the character data
	 * @return the offset after the formatting runs and extended data
	 */
	private final int computeOffset(int size) {
		int offset = size + 4 * (this.richTextRuns & 0xFFFF)
				+ this.extraDataSize;
		// The extra byte is the Continue record's flag byte, counted only when character bytes
		// precede it.
		if (size != 0) {
			offset += BYTES_SINGLE;
		}
		return offset;
	}

	/**
	 * writeTail() helper to re-create first byte in a string
	 * 
	 * @param _highByte
	 *            the string uses two bytes per character
	 * @param _richText
	 *            the string has formatting runs
	 * @param _extended
	 *            the string encodes extra data
	 * @return the first byte represented as an aggregate byte data
	 */
	private final byte buildFlagsByte(boolean _highByte, boolean _richText,
			boolean _extended) {
		// build 1 byte where ...
		return (byte) ((_highByte ? FLAG_HIGHBYTE : 0) // 1st bit is set if
													// highbyte
				+ (_extended ? FLAG_EXTENDED : 0) // 3rd bit is set if extendData
				+ (_richText ? FLAG_RICH_TEXT : 0) // 4th bit is set if formatting runs
		);
	}

	/**
	 * Writes a continue record
	 * 
	 * @param _bytes
	 *            contains the array of bytes for this single record
	 */
	private final void writeContinue(byte[] _bytes) {
		// get the whole record except for the flag stored in the first byte
		int detectedSizeDiff = _bytes.length - 1;

		// the 2 is the length of the short value
		byte[] byteValue = new byte[2 + _bytes.length];
		// Example: a 101-byte record in two-byte mode holds 100 character bytes, that is 50
		// characters.
		int head = scaleCharCount(detectedSizeDiff);
		ByteReader.writeShort(byteValue, 0, (short) head);

		// 2 is the length of a short for the number of chars
		copyBytes(_bytes, 0, byteValue, 2, byteValue.length - 2);

		UnicodeString string = new UnicodeString((short) 4095,
				(short) byteValue.length, byteValue, pendingText);

		pendingText = string.text;
		// The string is stored only once this brings charCount to totalCharCount.
		charCount += head;

		if (charCount == totalCharCount) {
			Integer i = new Integer(workbook.stringCount);
			writeRecordWithRetry(workbook, i, string);
		}
	}// -- end writeContinue(byte[])

	/**
	 * Checks the size of the remaining characters of the current string
	 * 
	 * @param _size
	 *            the number of bytes available
	 * @return boolean true if the remaining characters need more bytes than
	 *         _size
	 */
	private final boolean overflows(int _size) {
		if (scaleBytes(totalCharCount - charCount) > _size) {
			return true;
		}
		return false;
	} // --- end overflows(int)

	// =================================================================
	// MATHS
	// ===========================================================

	/**
	 * Scales the character length to its byte size using current encoding
	 * 
	 * @param _len
	 *            the number of chars to scale
	 * @return int scaled byte count
	 */
	private final int scaleBytes(int _len) {
		// 25 characters give 50 bytes when highByte is true, 25 otherwise.
		return _len * (highByte ? BYTES_DOUBLE : BYTES_SINGLE);
	} // --- end scaleBytes(int)

	/**
	 * A more convenient method interface for the System library function
	 * 
	 * @param _src
	 *            bytes to copy from
	 * @param _srcOffset
	 *            from offset
	 * @param _dest
	 *            bytes to copy to
	 * @param _dstOffset
	 *            to offset
	 * @param _length
	 *            number of bytes to copy over
	 */
	private final void copyBytes(byte[] _src, int _srcOffset, byte[] _dest,
			int _dstOffset, int _length) {
		System.arraycopy(_src, _srcOffset, _dest, _dstOffset, _length);
	} // --- end copyBytes(byte[], int, byte[], int, int)

	public static void staticClinitSuperClone() {
		MultiME.classLoaded("l");
	}

	public static void staticSuperCleaningRoutine() {
	}
}
