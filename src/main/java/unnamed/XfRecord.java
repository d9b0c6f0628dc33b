package unnamed;

import multime.MultiME;

public final class XfRecord
{
	private int fontIndex;
	private int numberFormat, protection, labelLength, dataLength;

	public byte type;
	private byte alignment, flags;
	private short extra;
	private byte borders[], dataBytes[], labelBytes[];
	private char chars[];

	static
	{
		MultiME.classLoaded( "ga" );
	}

	/**
	 * Instantiates an XfRecord by parsing data at a given offset and initializing available variables,
	 * offsets and lengths according to the data passed in.
	 *
	 * @param record The record to parse
	 * @param offset The offset to parse from
	 */
	public XfRecord( byte[] record, int offset )
	{
		fontIndex = ByteReader.readInt( record, offset );
		offset += 4;
		type = record[offset++];
		flags = record[offset++];
		borders = new byte[9];
		for ( int i = 0; i < 9; i++ )
		{
			borders[i] = record[offset++];
		}
		alignment = record[offset++];
		numberFormat = ByteReader.readInt( record, offset );
		offset += 4;
		protection = ByteReader.readInt( record, offset );
		offset += 4;
		labelLength = ByteReader.readUnsignedByte( record, offset++ );
		dataLength = ByteReader.readUnsignedByte( record, offset++ );
		extra = ByteReader.readShort( record, offset );
		offset += 2;
		// data
		dataBytes = new byte[dataLength];
		// name
		labelBytes = new byte[labelLength];
		System.arraycopy( record, offset, labelBytes, 0, labelLength );
		offset += labelLength;
		System.arraycopy( record, offset, dataBytes, 0, dataLength );
		offset += dataLength;
		// chars
		short length = ByteReader.readShort( record, offset );
		chars = new char[length];
		offset += 2;
		for ( int i = 0; i < length; i++ )
		{
			chars[i] = (char) ByteReader.readShort( record, offset );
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
		XfRecord record = (XfRecord) o;
		if ( labelLength == record.labelLength &&
		        record.dataLength == dataLength &&
		        record.protection == protection &&
		        record.numberFormat == numberFormat &&
		        ArrayUtil.arraysEqual( record.labelBytes, labelBytes ) &&
		        ArrayUtil.arraysEqual( record.dataBytes, dataBytes ) &&
		        record.flags == flags &&
		        record.fontIndex == fontIndex &&
		        record.alignment == alignment &&
		        record.type == type &&
		        ArrayUtil.arraysEqual( record.chars, chars ) &&
		        ArrayUtil.arraysEqual( record.borders, borders ) &&
		        record.extra == extra )
		{
			return true;
		}
		else
		{
			return false;
		}
	}

	/**
	 * This method takes the current XF format
	 * @return the bytes array
	 */
	public final byte[] toBytes()
	{
		byte record[] = new byte[size()];
		int offset = 0;
		ByteReader.writeInt( record, offset, fontIndex );
		record[offset + 4] = type;
		record[offset + 5] = flags;
		System.arraycopy( borders, 0, record, offset + 6, borders.length );
		offset += 6;
		offset += borders.length;
		record[offset++] = alignment;
		ByteReader.writeInt( record, offset, numberFormat );
		offset += 4;
		ByteReader.writeInt( record, offset, protection );
		offset += 4;
		record[offset++] = (byte) labelLength;
		record[offset++] = (byte) dataLength;
		ByteReader.writeShort( record, offset, extra );
		offset += 2;
		System.arraycopy( labelBytes, 0, record, offset, labelLength );
		offset += labelLength;
		System.arraycopy( dataBytes, 0, record, offset, dataLength );
		offset += dataLength;
		ByteReader.writeShort( record, offset, (short) chars.length );
		offset += 2;
		for ( int j = 0; j < chars.length; j++ )
		{
			ByteReader.writeShort( record, offset, (short) chars[j] );
			offset += 2;
		}
		return record;
	}

	/**
	 * Returns the size of the current format
	 * @return The size of the XF data
	 */
	public final int size()
	{
		int size = 28;
		size += labelLength;
		size += dataLength;
		size += chars.length * 2;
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
