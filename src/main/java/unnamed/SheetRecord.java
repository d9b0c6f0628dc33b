package unnamed;

import multime.MultiME;

public abstract class SheetRecord
{
	public int recordId;
	public byte level, align, valign;
	public int size, offset;
	public CellStore cellsList;
	public byte header[];
	public byte mode, flags;
	public CopyableVector rowsList, colsList, mergeList, formulaList, noteList, objectList;
	public byte hidden;
	public byte columnData[];
	public int ranges[];
	public byte rowData[];
	public byte state, kind;

	static
	{
		MultiME.classLoaded( "fv" );
		new BitMask( 1 );
		new BitMask( 2 );
		new BitMask( 4 );
	}

	public static void staticClinitSuperClone()
	{
		MultiME.classLoaded( "fv" );
		new BitMask( 1 );
		new BitMask( 2 );
		new BitMask( 4 );
	}

	public static void staticSuperCleaningRoutine()
	{
	}

}
