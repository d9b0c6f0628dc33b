/*
 * Base of the BIFF record objects: each constructor and init pass the sid to validateSid, then the
 * data to fillFields, both defined by subclasses.
 */
package unnamed;

import multime.MultiME;

public abstract class Record
{

	static
	{
		MultiME.classLoaded( "fy" );
	}

	public Record()
	{
	}

	/**
	 * These calls run before a subclass's own constructor body and field initializers, so
	 * overrides must not rely on them.
	 */
	public Record( short sid, short size, byte[] data )
	{
		validateSid( sid );
		fillFields( data, size );
	}

	public final void init( short sid, short size, byte[] data )
	{
		validateSid( sid );
		fillFields( data, size );
	}

	public Record( short sid, short size, byte[] data, int offset )
	{
		validateSid( sid );
		fillFields( data, size, offset );
	}

	public abstract void validateSid( short sid );

	public void fillFields( byte[] data, short size )
	{
		fillFields( data, size, 0 );
	}

	public abstract void fillFields( byte[] data, short size, int offset );

	public String toString()
	{
		return super.toString();
	}

	public void processContinueRecord( byte[] data )
	{
	}

	public abstract short getSid();

	public static void staticClinitSuperClone()
	{
		MultiME.classLoaded( "fy" );
	}

	public static void staticSuperCleaningRoutine()
	{
	}
}
