package unnamed;

import javax.microedition.lcdui.Font;

import multime.MultiME;

/**
 * Renderer that collects the cells of a TableLine
 */
public final class TableLineRenderer extends CellRenderer {

	/** the cell currently being filled */
	public CellStyle cell;

	/** the TableLine that created and for which this is currently parsing */
	private final TableLine owner;

	/**
	 * depth of nested elements; text is only taken at depth 0
	 */
	public int nesting = 0;

	static {
		MultiME.classLoaded("eh");
	}

	/**
	 * Creates a new instance of this class that fills the cells and rows of
	 * the given TableLine
	 * 
	 * @param _owner
	 *            the owner ref of this wrapper/inner class
	 */
	public TableLineRenderer(TableLine _owner) {
		owner = _owner;
		cell = null;
		new ObjectArrayList();
		nesting = 0;
	} // --- end TableLineRenderer(TableLine)

	// ==============================================================================================
	// METHODS
	// ===============================================================================================

	/**
	 * Starts a new cell with the text, or adds the borders, flags, color and
	 * text of the current cell record to the cell being filled
	 * 
	 * @param _buf
	 *            the text
	 * @param _font
	 *            the font of the text
	 * @param _startIndex
	 *            first value passed on with the text
	 * @param _lineIndex
	 *            second value passed on with the text
	 * @param _lineHeight
	 *            third value passed on with the text
	 * @param _paint
	 *            the color of the cell
	 */
	public final void drawRun(StringBuffer _buf, Font _font, int _startIndex,
			int _lineIndex, int _lineHeight, int _paint) {

		// first run of a cell
		if (cell == null) {
			// start a new cell
			cell = new CellStyle();
			cell.setText(_buf.toString(), _font, _startIndex, _lineIndex,
					_lineHeight);
			// The reset comes before this cell's record fetch, so the first cell in a fresh row
			// takes record 0.
			if (owner.currentRow == null) {
				// reset the cellCounter for this line
				owner.cellCounter = 0;
				owner.currentRow = new TableRow(owner.rowVector.size());
			} // -- if
			// parentCell must be set; every new cell takes the next record of the parent cell.
			owner.currentCell = owner.parentCell.getRecord(owner.cellCounter++);

			owner.currentRow.addCell(cell);

			// track the largest number of columns
			if (++owner.currentColumn > owner.columnCount) {
				owner.columnCount = owner.currentColumn;
			} // -- if
		} else {

			// Tertiary, primary, quaternary and secondary map to indexes 0 to 3; borders and
			// colors below use the same mapping.
			cell.setBorder(owner.currentCell.getTertiaryRef().copy(), 0);
			cell.setBorder(owner.currentCell.getPrimaryRef().copy(), 1);
			cell.setBorder(owner.currentCell.getQuaternaryRef().copy(), 2);
			cell.setBorder(owner.currentCell.getSecondaryRef().copy(), 3);

			cell.setBorderColor((byte) owner.currentCell.getTertiaryRef().getColor(), 0);
			cell.setBorderColor((byte) owner.currentCell.getPrimaryRef().getColor(), 1);
			cell.setBorderColor((byte) owner.currentCell.getQuaternaryRef().getColor(), 2);
			cell.setBorderColor((byte) owner.currentCell.getSecondaryRef().getColor(), 3);

			cell.setFlags(owner.currentCell.getFlags());

			cell.setColor(_paint);
			// add the text and decorations
			cell.appendText(_buf.toString(), _font, _startIndex, _lineIndex,
					_lineHeight);
		} // endif
	}

	public final void onText(Context _source, StringBuffer _text, Font _font,
			int _color, int _shiftX, int _shiftY) {
		if (nesting == 0) {
			// Arguments shift by one: _color goes in as _startIndex, and paint is 0.
			drawRun(_text, _font, _color, _shiftX, _shiftY, 0);
		} // end if
	} // --- end onText(Context, StringBuffer, Font, int, int, int)

	public final void onTextAgain(Context _source, StringBuffer _text,
			Font _font, int _color, int _shiftX, int _shiftY) {
		// Repeated text is handled as new text.
		onText(_source, _text, _font, _color, _shiftX, _shiftY);
	} // --- end onTextAgain(Context, StringBuffer, Font, int, int, int)

	public final void onRunEnd(Context _source, StringBuffer _text, Font _font,
			int _color, int _shiftX, int _shiftY, int _paint) {

		// With no cell open a new cell is started from this text; otherwise borders, flags and
		// color are applied. Either way the cell is closed after.
		drawRun(_text, _font, _color, _shiftX, _shiftY, _paint);

		// reset the current cell state for further runs
		cell = null;
	} // --- end onRunEnd(Context, StringBuffer, Font, int, int, int, int)

	public final void enterNested(Context _source, StringBuffer _text,
			Font _font, int _color, int _shiftX, int _shiftY) {
		// onText drops text while nesting is not 0, so enter and exit must pair or later text is
		// lost.
		nesting++;
	} // end enterNested(Context, StringBuffer, Font, int, int, int)

	public final void exitNested(Context _source, StringBuffer _text,
			Font _font, int _color, int _shiftX, int _shiftY) {
		nesting--;
	} // --- end exitNested(Context, StringBuffer, Font, int, int, int)

	public static void staticClinitSuperClone() {
		MultiME.classLoaded("eh");
	}

	public static void staticSuperCleaningRoutine() {
	}
} // end TableLineRenderer
