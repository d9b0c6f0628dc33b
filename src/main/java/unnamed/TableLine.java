package unnamed;

import com.synevio.msviewer.MSViewerMIDlet;

import java.util.Vector;

import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

import multime.MultiME;

/**
 * Table Containing the Line which is a container for multiple Cells.
 */
public final class TableLine extends SheetList implements Line, Sheet {

	public String text;

	public TextWidget cursor;

	/** the current cell within the child Table */
	public Cell2 parentCell = null;

	/** image for the cells on the table */
	public static Image cellImage;

	/** image for the highlighted table line */
	public static Image highlightImage;

	public PageRecord currentCell = null;

	/** whether the cursor was on this line at the last paint */
	public boolean inRichText = false;

	/** the cells added to this line */
	public ObjectArrayList childCells = new ObjectArrayList();

	// counter system
	public int cellCounter = 0;

	public Vector rowVector;

	public CellRenderer renderer = new TableLineRenderer(this);

	// row being filled
	public TableRow currentRow;

	public int getLastRow() {
		return rowVector.size() - 1;
	}

	public int columnCount;

	public int currentColumn;

	public int rowCount;

	static {
		MultiME.classLoaded("lg");
	}

	/**
	 * Creates a new instance of TableLine
	 * 
	 * @param _text
	 *            the name of the Table that this cell belongs to
	 * @throws Exception
	 */
	public TableLine(String _text) throws Exception {
		super("");
		text = _text;
		cursor = null;

		// index of the line
		rowCount = 0;

		rowVector = new Vector();

		currentRow = null;

		columnCount = 0;

		// counters
		currentColumn = 0;
		inRichText = false;

		// first time through load the images
		if (cellImage == null) {
			cellImage = MSViewerMIDlet
					.getResourceImage("table.image");
			highlightImage = MSViewerMIDlet
					.getResourceImage("table.highlight.image");
		} // end if
	} // --- end TableLine()

	public final String getName() {
		return text;
	}

	/**
	 * Adds a child Cell for this Row
	 * 
	 * @param _cell
	 *            the current cell to add to the cells list.
	 */
	public final void addCell(PageRecord _cell) {
		childCells.add(_cell);
	} // --- end addCell(PageRecord _cell)

	/**
	 * Get the Cell reference in this for the line relative value
	 * 
	 * @param _column
	 *            index of the Cell within the line
	 * @return PageRecord the current Cell info
	 */
	public final PageRecord getCell(int _column) {
		return (PageRecord) childCells.get(_column);
	} // --- end getCell(int _column)

	/**
	 * Draws the table marker, using the highlight image when the cursor is on
	 * this line
	 */
	public final void draw(Graphics g, Point pos, Point cursor,
			CellRange sel, boolean hueing) {

		int x = this.cursor.getTextWidth() / 2;

		int y = pos.row;
		Image image;

		if (cursor.row == rowCount) {
			image = highlightImage;
			this.cursor.setTable(this);
			inRichText = true;
		} else {
			// cursor has moved off this line
			if (inRichText) {
				inRichText = false;
			} // endif
			image = cellImage;
		}

		// Position of y is the first row y-pos
		int rasterOp;
		if (hueing) {
			rasterOp = Graphics.HCENTER | Graphics.TOP;
			pos.row += image.getHeight();
		} else {
			rasterOp = Graphics.HCENTER | Graphics.BOTTOM;
			pos.row -= image.getHeight();
		}

		// If down: draw below y, if up: draw above y
		g.drawImage(image, x, y, rasterOp);
	}

	/**
	 * Gets the row at the given index
	 * 
	 * @param _row
	 *            index of the row
	 * @return the row, or null if there is none
	 */
	public final Row getRow(int _row) {
		try {
			return (TableRow) rowVector.elementAt(_row);
		} catch (Throwable err) {
			return null;
		} // end try
	} // end getRowAt(int)

	public final int getColumnCount() {
		return rowVector.size();
	}

	/**
	 * @return height of the cell image
	 */
	public final int getCellHeight() {
		return cellImage.getHeight();
	} // --- end getCellHeight()

	public final int getLineHeight() {
		return getCellHeight();
	}

	/** A table line holds one position for the cursor. */
	public final int getLength() {
		return 1;
	}

	/** The rows are built while the Word document is laid out. */
	public final boolean load(DocumentTask task) {
		return true;
	}

	public final void unload() {
	}

	public final void setIndex(int _rowIndex) {
		rowCount = _rowIndex;
	}

	public final int getSheetCount() {
		return 1;
	}

	public final String toString() {

		StringBuffer s = new StringBuffer();
		s.append("TableLine: cols=");
		s.append(Integer.toString(columnCount));
		s.append(", rows=");
		s.append(Integer.toString(rowVector.size()));

		return s.toString();
	}

	public final String getSeparator() {
		return "\u0002";
	}

	public final int getDepth() {
		return 1;
	}

	public final Sheet getSheet(int _lineIndex) {
		return this;
	}

	public final void refresh() {
	}

	public final boolean accept(DocumentTask _visitor) {
		return true;
	}

	public final void render(DocumentContext _documentContext,
			Cell2 _primaryRef, TextRun _currentPosition) throws Exception {

		// Define the current table parent - used as a check for nested cells
		parentCell = _primaryRef;

		// parse the current row
		if (currentRow == null) {
			currentRow = new TableRow(rowVector.size());

			// save the parent cell in the current row
			if (parentCell != null) {

				currentRow.parentCell = parentCell;
				cellCounter = 0;
			} // end if
		}

		// hand the content to the renderer
		renderer.render(_documentContext, _currentPosition);
	} // --- end render(DocumentContext, Cell2, TextRun)

	public final void onEvent(EventSource _eventSource,
			ModelEvent _context) {
	} // --- end layout(EventSource, ModelEvent)

	public final void endLine() {

		// create an empty row if nothing was added
		if (currentRow == null) {
			currentRow = new TableRow(rowVector.size());

		} // end if

		// add the row
		rowVector.addElement(currentRow);

		// reset the counters for the next row
		currentRow = null;
		currentColumn = 0;
	} // --- end endLine()

	public final int getLastIndex() {
		return columnCount;
	}

	public final int getFirstIndex() {
		return 0;
	}

	public final int widthOf(int _shiftCount, Font _font) {

		// the grid also asks for the columns right of the table's own
		if (_shiftCount >= childCells.size()) {
			return defaultWidth(_font);
		}
		return getCell(_shiftCount).index / 40;
	}

	public final int defaultWidth(Font _font) {
		return 40;
	}

	public final int defaultHeight(Font _font) {
		return 32;
	}

	public final GridCell getCell(int _row, int _shiftCount) {
		try {
			TableRow row = (TableRow) rowVector.elementAt(_row);
			return row.getCell(_shiftCount);
		} catch (Throwable _test) {
			return null;
		}
	}

	public final boolean isVisible() {
		return true;
	}

	public static void staticClinitSuperClone() {
		MultiME.classLoaded("lg");
	}

	public static void staticSuperCleaningRoutine() {
		cellImage = null;
		highlightImage = null;
	}

	/**
	 * @return the name of this class
	 */
	public final String getClassName() {
		return getClass().getName();
	} // end getClassName()

} // --- end TableLine
