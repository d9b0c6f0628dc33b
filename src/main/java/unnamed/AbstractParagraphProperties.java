package unnamed;

import multime.MultiME;

public abstract class AbstractParagraphProperties
{
	public int recordId;
	/**
	 * Being bytes, these fields read back negative for stored values above 127 unless masked with
	 * 0xFF.
	 */
	public byte level, align, valign;
	public int size, offset;
	public LineSpacing cellsList;
	public byte header[];
	public byte mode, flags;
	public BorderCode rowsList, colsList, mergeList, formulaList, noteList, objectList;
	public byte hidden;
	public byte columnData[];
	public int ranges[];
	public byte rowData[];
	public byte state, kind;
	// The paragraph properties (PAP) that ParagraphProperties and the readers use: line spacing, the
	// borders, the anld bytes, the outline level, tabs, and istd, jc (justification), fInTable, fTtp
	// (tableRowEnd), fInnerTtp (innerTableRowEnd), itap (tableLevel), ilfo (listOverride), ilvl.
	public LineSpacing lineSpacing;
	public BorderCode firstList, secondList, thirdList, fourthList, fifthList, sixthList;
	public byte data[];
	public byte outlineLevel, defaultFlag;
	public int intValues[];
	public byte byteValues[];
	public int status, istd, justification, tableLevel, listOverride, listLevel;
	public byte inTable, tableRowEnd, innerTableRowEnd;

	static
	{
		MultiME.classLoaded( "fv" );
		new BitMask( 1 );
		new BitMask( 2 );
		new BitMask( 4 );
	}

	/**
	 * Repeats the static block step for step: the classLoaded call with "fv", then the three
	 * BitMask constructions in the same order.
	 */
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
