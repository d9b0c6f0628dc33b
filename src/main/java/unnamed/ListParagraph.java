package unnamed;

import multime.MultiME;

public final class ListParagraph extends Paragraph
{
	public XfRecord xf;

	static
	{
		MultiME.classLoaded( "fz" );
	}

	public ListParagraph( Papx papx, Range parent, ListTables lists ) throws Exception
	{
		super( papx, parent );
		xf = lists.getXf( lists.getEntry( properties.listOverride ).startPos, properties.listLevel );
	}

	public final int getKind()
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
