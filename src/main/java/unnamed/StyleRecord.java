package unnamed;

import multime.MultiME;

public final class StyleRecord extends TextRun
{
	public XfRecord xf;

	static
	{
		MultiME.classLoaded( "fz" );
	}

	public StyleRecord( Papx protectedRecord, SheetView cellsList, ListTables gsHolder ) throws Exception
	{
		super( protectedRecord, cellsList );
		xf = gsHolder.getXf( gsHolder.getEntry( style.listOverride ).startPos, style.listLevel );
	}

	public final int getLeadingSpace()
	{
		return 4;
	}

	public final int getIndex()
	{
		return xf.type;
	}

	public static void staticClinitSuperClone()
	{
		MultiME.classLoaded( "fz" );
	}

	public static void staticSuperCleaningRoutine()
	{
	}

}
