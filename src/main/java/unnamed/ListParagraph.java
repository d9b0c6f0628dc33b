/*
 * A paragraph that belongs to a list, reporting kind 4 and the number format of its list level.
 */
package unnamed;

import multime.MultiME;

public final class ListParagraph extends Paragraph
{
	public ListLevel level;

	static
	{
		MultiME.classLoaded( "fz" );
	}

	public ListParagraph( Papx papx, Range parent, ListTables lists ) throws Exception
	{
		super( papx, parent );
		// Reads the inherited properties after super returns, resolves the override to its list
		// id, then takes that list's level.
		level = lists.getLevel( lists.getOverride( properties.listOverride ).listId, properties.listLevel );
	}

	public final int getKind()
	{
		return 4;
	}

	public final int getNumberFormat()
	{
		return level.numberFormat;
	}

	public static void staticClinitSuperClone()
	{
		MultiME.classLoaded( "fz" );
	}

	public static void staticSuperCleaningRoutine()
	{
	}

}
