package unnamed;

import multime.MultiME;

public final class ProtectedRecord extends CharRange
{

	private RecordHeader key;

	static
	{
		MultiME.classLoaded( "fw" );
	}

	public ProtectedRecord( int recordId, int flags, byte record[], RecordHeader settings,
	        byte keys[] ) throws Exception
	{
		super( recordId, flags, new ByteKey( record ) );
		key = settings;
		ByteKey protectedData = buildPayload( new ByteKey( record ), keys );
		if ( protectedData != null )
		{
			content = protectedData;
		}
	}

	// Builds the payload from the data block the record points to, if any
	private final ByteKey buildPayload( ByteKey record, byte keys[] ) throws Exception
	{
		byte data[];
		Sprm sprm;
		int start;
		if ( ( data = record.bytes ).length == 8 && keys != null
		        && ( ( sprm = new Sprm( data, 2 ) ).opcode == 69 || sprm.opcode == 70 ) && sprm.sizeCode == 3
		        && ( start = sprm.readOperand() ) >= 0 && start + 1 < keys.length )
		{
			short recordLength = ByteReader.readShort( keys, start );
			if ( recordLength >= 0 && start + 2 + recordLength <= keys.length )
			{
				byte block[] = new byte[recordLength + 2];
				block[0] = data[0];
				block[1] = data[1];
				System.arraycopy( keys, start + 2, block, 2, recordLength );
				return new ByteKey( block );
			}
		}
		return null;
	}

	public final byte[] getData()
	{
		return getPayload().bytes;
	}

	public final short getLength()
	{
		byte protectedData[];
		return (protectedData = getData()).length == 0 ? (short) 0 : ByteReader.readShort( protectedData );
	}

	public final ByteKey getPayload()
	{
		return (ByteKey) content;
	}

	public final SessionState loadSheet( StyleSheet mKeys ) throws Exception
	{
		return SessionBuilder.build( mKeys.getState( getLength() ), getData(), 2 );
	}

	/**
	 * Compares two ProtectedRecord for equality, based on the base record and the key
	 */
	public final boolean equals( Object protectedRecord )
	{
		if ( super.equals( protectedRecord ) )
		{
			return key.equals( ( (ProtectedRecord) protectedRecord ).key );
		}
		else
		{
			return false;
		}
	}

	public static void staticClinitSuperClone()
	{
		MultiME.classLoaded( "fw" );
	}

	public static void staticSuperCleaningRoutine()
	{
	}

}
