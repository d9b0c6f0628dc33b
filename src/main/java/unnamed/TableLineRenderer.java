package unnamed;

import javax.microedition.lcdui.Font;

import multime.MultiME;

/**
 * Renderer that collects the cells of a TableLine
 */
public final class TableLineRenderer extends ParagraphRenderer {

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
	 * @param _text
	 *            the text
	 * @param _font
	 *            the font of the text
	 * @param _width
	 *            the width of the text
	 * @param _height
	 *            the height of the text
	 * @param _color
	 *            the color of the text
	 * @param _shading
	 *            the color of the cell
	 */
	public final void addRun(StringBuffer _text, Font _font, int _width,
			int _height, int _color, int _shading) {

		// first run of a cell
		if (cell == null) {
			// start a new cell
			cell = new CellStyle();
			cell.setText(_text.toString(), _font, _width, _height,
					_color);
			// The reset comes before this cell's record fetch, so the first cell in a fresh row
			// takes record 0.
			if (owner.currentRow == null) {
				// reset the cellCounter for this line
				owner.cellCounter = 0;
				owner.currentRow = new TableRow(owner.rowVector.size());
			} // -- if
			// sourceRow must be set; every new cell takes the next cell of the source row.
			owner.currentCell = owner.sourceRow.getCell(owner.cellCounter++);

			owner.currentRow.addCell(cell);

			// track the largest number of columns
			if (++owner.currentColumn > owner.columnCount) {
				owner.columnCount = owner.currentColumn;
			} // -- if
		} else {

			// Top, left, bottom and right map to indexes 0 to 3; borders and
			// colors below use the same mapping.
			cell.setBorder(owner.currentCell.getTopBorder().copy(), 0);
			cell.setBorder(owner.currentCell.getLeftBorder().copy(), 1);
			cell.setBorder(owner.currentCell.getBottomBorder().copy(), 2);
			cell.setBorder(owner.currentCell.getRightBorder().copy(), 3);

			cell.setBorderColor((byte) owner.currentCell.getTopBorder().getColor(), 0);
			cell.setBorderColor((byte) owner.currentCell.getLeftBorder().getColor(), 1);
			cell.setBorderColor((byte) owner.currentCell.getBottomBorder().getColor(), 2);
			cell.setBorderColor((byte) owner.currentCell.getRightBorder().getColor(), 3);

			cell.setFlags(owner.currentCell.getFlags());

			cell.setColor(_shading);
			// add the text and decorations
			cell.appendText(_text.toString(), _font, _width, _height,
					_color);
		} // endif
	}

	public final void onText(Context _source, StringBuffer _text, Font _font,
			int _width, int _height, int _color) {
		if (nesting == 0) {
			// Text that does not end a cell brings no shading (0).
			addRun(_text, _font, _width, _height, _color, 0);
		} // end if
	} // --- end onText(Context, StringBuffer, Font, int, int, int)

	public final void onTextAgain(Context _source, StringBuffer _text,
			Font _font, int _width, int _height, int _color) {
		// Repeated text is handled as new text.
		onText(_source, _text, _font, _width, _height, _color);
	} // --- end onTextAgain(Context, StringBuffer, Font, int, int, int)

	public final void onRunEnd(Context _source, StringBuffer _text, Font _font,
			int _width, int _height, int _color, int _shading) {

		// With no cell open a new cell is started from this text; otherwise borders, flags and
		// color are applied. Either way the cell is closed after.
		addRun(_text, _font, _width, _height, _color, _shading);

		// reset the current cell state for further runs
		cell = null;
	} // --- end onRunEnd(Context, StringBuffer, Font, int, int, int, int)

	public final void enterNested(Context _source, StringBuffer _text,
			Font _font, int _width, int _height, int _color) {
		// onText drops text while nesting is not 0, so enter and exit must pair or later text is
		// lost.
		nesting++;
	} // end enterNested(Context, StringBuffer, Font, int, int, int)

	public final void exitNested(Context _source, StringBuffer _text,
			Font _font, int _width, int _height, int _color) {
		nesting--;
	} // --- end exitNested(Context, StringBuffer, Font, int, int, int)

	public static void staticClinitSuperClone() {
		MultiME.classLoaded("eh");
	}

	public static void staticSuperCleaningRoutine() {
	}
} // end TableLineRenderer
