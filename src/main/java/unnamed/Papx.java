/*
 * A paragraph run (PAPX) of a Word document: its character range, its bytes (an istd short, then
 * paragraph SPRMs) and its PHE. When the PAPX only points into the Data stream, the constructor
 * swaps in the bytes found there, so getData, getIstd and getParagraphProperties read those
 * instead.
 */
package unnamed;

import multime.MultiME;

public final class Papx extends CharRange
{

	private ParagraphHeight height;

	static
	{
		MultiME.classLoaded( "fw" );
	}

	public Papx( int start, int end, byte papx[], ParagraphHeight phe,
	        byte dataStream[] ) throws Exception
	{
		// content starts as the raw PAPX and is replaced only when a huge PAPX is found.
		super( start, end, new ByteKey( papx ) );
		height = phe;
		ByteKey hugePapx = readHugePapx( new ByteKey( papx ), dataStream );
		if ( hugePapx != null )
		{
			content = hugePapx;
		}
	}

	// A PAPX that holds only sprmPHugePapx (or sprmPHugePapx2) has its properties in the Data stream
	private final ByteKey readHugePapx( ByteKey papx, byte dataStream[] ) throws Exception
	{
		byte data[];
		Sprm sprm;
		int start;
		// Eight bytes are the istd, a 2-byte SPRM opcode and a 4-byte operand (sizeCode 3), which
		// is the offset into the Data stream.
		if ( ( data = papx.bytes ).length == 8 && dataStream != null
		        && ( ( sprm = new Sprm( data, 2 ) ).opcode == 69 || sprm.opcode == 70 ) && sprm.sizeCode == 3
		        && ( start = sprm.readOperand() ) >= 0 && start + 1 < dataStream.length )
		{
			// At that offset the Data stream holds a 2-byte length followed by that many bytes of
			// SPRMs.
			short size = ByteReader.readShort( dataStream, start );
			if ( size >= 0 && start + 2 + size <= dataStream.length )
			{
				// The istd bytes are put in front, so the block has the layout of an ordinary
				// PAPX; a size of 10 gives a 12-byte block.
				byte block[] = new byte[size + 2];
				block[0] = data[0];
				block[1] = data[1];
				System.arraycopy( dataStream, start + 2, block, 2, size );
				return new ByteKey( block );
			}
		}
		return null;
	}

	public final byte[] getData()
	{
		return getPayload().bytes;
	}

	public final short getIstd()
	{
		byte data[];
		// An empty PAPX counts as style 0.
		return (data = getData()).length == 0 ? (short) 0 : ByteReader.readShort( data );
	}

	public final ByteKey getPayload()
	{
		return (ByteKey) content;
	}

	public final ParagraphProperties getParagraphProperties( StyleSheet styles ) throws Exception
	{
		return ParagraphPropertiesBuilder.build( styles.getParagraphProperties( getIstd() ), getData(), 2 );
	}

	/**
	 * Compares two Papx for equality, based on the run and the paragraph height
	 */
	public final boolean equals( Object papx )
	{
		if ( super.equals( papx ) )
		{
			// Reached only when the base comparison holds; the cast needs the argument to be a
			// Papx.
			return height.equals( ( (Papx) papx ).height );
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
