package unnamed;

import multime.MultiME;

public abstract class SheetRecord
{
	public int recordId;
	public byte level, align, valign;
	public int size, offset;
	public Settings cellsList;
	public byte header[];
	public byte mode, flags;
	public BorderCode rowsList, colsList, mergeList, formulaList, noteList, objectList;
	public byte hidden;
	public byte columnData[];
	public int ranges[];
	public byte rowData[];
	public byte state, kind;
	// The paragraph properties that SessionState and the readers use: line spacing, the borders,
	// the anld bytes, the outline level (type), tabs, and istd, jc (baseline), fInTable (border),
	// fTtp (shadowX), fInnerTtp (shadowY), itap (margin), ilfo (formatIndex), ilvl (formatType).
	public Settings settings;
	public BorderCode firstList, secondList, thirdList, fourthList, fifthList, sixthList;
	public byte data[];
	public byte type, defaultFlag;
	public int intValues[];
	public byte byteValues[];
	public int status, istd, baseline, margin, formatIndex, formatType;
	public byte border, shadowX, shadowY;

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
