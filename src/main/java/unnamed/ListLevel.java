/*
 * Parses one list level (LVL) of a Word list from a byte record and writes it back in the same
 * layout. The layout is a fixed 28-byte header, then the character and paragraph property bytes,
 * then a length-prefixed run of two-byte number-text characters. size() computes the full length
 * from the two property lengths and the text length; ListTables uses it to step to the next level,
 * and toBytes uses it to size its output.
 */
package unnamed;

import multime.MultiME;

public final class ListLevel
{
	private int startAt;
	private int space, indent, chpxLength, papxLength;

	public byte numberFormat;
	private byte follow, info;
	private short reserved;
	private byte numberPositions[], papx[], chpx[];
	private char numberText[];

	static
	{
		MultiME.classLoaded( "ga" );
	}

	/**
	 * Reads a list level (LVL) at a given offset: its fields, its property exceptions and its
	 * number text.
	 *
	 * @param record The record to parse
	 * @param offset The offset to parse from
	 */
	public ListLevel( byte[] record, int offset )
	{
		startAt = ByteReader.readInt( record, offset );
		offset += 4;
		numberFormat = record[offset++];
		info = record[offset++];
		// Always nine bytes, one per list level.
		numberPositions = new byte[9];
		for ( int i = 0; i < 9; i++ )
		{
			numberPositions[i] = record[offset++];
		}
		follow = record[offset++];
		space = ByteReader.readInt( record, offset );
		offset += 4;
		indent = ByteReader.readInt( record, offset );
		offset += 4;
		// Read unsigned, so each property length is 0 to 255 and the arrays below are sized from
		// them.
		chpxLength = ByteReader.readUnsignedByte( record, offset++ );
		papxLength = ByteReader.readUnsignedByte( record, offset++ );
		reserved = ByteReader.readShort( record, offset );
		offset += 2;
		// papx
		papx = new byte[papxLength];
		// chpx
		chpx = new byte[chpxLength];
		// The property bytes are copied raw; toBytes writes them back in this same order, so the
		// two stay symmetric.
		System.arraycopy( record, offset, chpx, 0, chpxLength );
		offset += chpxLength;
		System.arraycopy( record, offset, papx, 0, papxLength );
		offset += papxLength;
		// number text
		short length = ByteReader.readShort( record, offset );
		// The count is a signed short, so a value above 32767 comes back negative and array
		// creation throws.
		numberText = new char[length];
		offset += 2;
		for ( int i = 0; i < length; i++ )
		{
			numberText[i] = (char) ByteReader.readShort( record, offset );
			offset += 2;
		}
	}

	/**
	 * @param o The Object to check for equality
	 */
	public final boolean equals( Object o )
	{
		if ( o == null )
		{
			return false;
		}
		ListLevel record = (ListLevel) o;
		if ( chpxLength == record.chpxLength &&
		        record.papxLength == papxLength &&
		        record.indent == indent &&
		        record.space == space &&
		        ArrayUtil.arraysEqual( record.chpx, chpx ) &&
		        ArrayUtil.arraysEqual( record.papx, papx ) &&
		        record.info == info &&
		        record.startAt == startAt &&
		        record.follow == follow &&
		        record.numberFormat == numberFormat &&
		        ArrayUtil.arraysEqual( record.numberText, numberText ) &&
		        ArrayUtil.arraysEqual( record.numberPositions, numberPositions ) &&
		        record.reserved == reserved )
		{
			return true;
		}
		else
		{
			return false;
		}
	}

	/**
	 * The list level as its bytes
	 * @return the bytes array
	 */
	public final byte[] toBytes()
	{
		// The array is sized by size(), so every write below lands inside it.
		byte record[] = new byte[size()];
		int offset = 0;
		ByteReader.writeInt( record, offset, startAt );
		record[offset + 4] = numberFormat;
		record[offset + 5] = info;
		System.arraycopy( numberPositions, 0, record, offset + 6, numberPositions.length );
		// The header's first 6 bytes were written relative to offset 0, so the cursor is moved
		// past them and the nine positions.
		offset += 6;
		offset += numberPositions.length;
		record[offset++] = follow;
		ByteReader.writeInt( record, offset, space );
		offset += 4;
		ByteReader.writeInt( record, offset, indent );
		offset += 4;
		// The narrowing cast keeps the low byte, which is how the lengths were read.
		record[offset++] = (byte) chpxLength;
		record[offset++] = (byte) papxLength;
		ByteReader.writeShort( record, offset, reserved );
		offset += 2;
		System.arraycopy( chpx, 0, record, offset, chpxLength );
		offset += chpxLength;
		System.arraycopy( papx, 0, record, offset, papxLength );
		offset += papxLength;
		ByteReader.writeShort( record, offset, (short) numberText.length );
		offset += 2;
		for ( int j = 0; j < numberText.length; j++ )
		{
			ByteReader.writeShort( record, offset, (short) numberText[j] );
			offset += 2;
		}
		return record;
	}

	/**
	 * Returns the size of the list level
	 * @return The size of the LVL
	 */
	public final int size()
	{
		// The fixed header is 4 start + 1 format + 1 info + 9 positions + 1 follow + 4 space + 4
		// indent + 1 + 1 lengths + 2 reserved; e.g. chpx 6, papx 0 and 2 text characters give
		// 28+6+0+4+2 = 40.
		int size = 28;
		size += chpxLength;
		size += papxLength;
		size += numberText.length * 2;
		size += 2;
		return size;
	}

	public static void staticClinitSuperClone()
	{
		MultiME.classLoaded( "ga" );
	}

	public static void staticSuperCleaningRoutine()
	{
	}

}
