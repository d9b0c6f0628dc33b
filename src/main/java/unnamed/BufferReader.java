package unnamed;

import multime.MultiME;

public abstract class BufferReader
{

	static
	{
		MultiME.classLoaded( "fy" );
	}

	public BufferReader()
	{
	}

	public BufferReader( short column, short time, byte[] sessionKey )
	{
		setColumn( column );
		load( sessionKey, time );
	}

	public final void init( short column, short time, byte[] sessionKey )
	{
		setColumn( column );
		load( sessionKey, time );
	}

	public BufferReader( short column_index, short sid, byte[] stream, int address )
	{
		setColumn( column_index );
		loadAt( stream, sid, address );
	}

	public abstract void setColumn( short column_index );

	public void load( byte[] stream, short sid )
	{
		loadAt( stream, sid, 0 );
	}

	public abstract void loadAt( byte[] stream, short sid, int address );

	public String toString()
	{
		return super.toString();
	}

	public void reset( byte[] stream )
	{
	}

	public abstract short getColumn();

	public static void staticClinitSuperClone()
	{
		MultiME.classLoaded( "fy" );
	}

	public static void staticSuperCleaningRoutine()
	{
	}
}
