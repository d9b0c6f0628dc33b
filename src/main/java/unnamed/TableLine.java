package unnamed;

import com.synevio.msviewer.MSViewerMIDlet;

import java.util.Vector;

import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

import multime.MultiME;

/**
 * A Word table laid out as one marker line, holding the rows of cells that the sheet grid shows.
 */
public final class TableLine extends SheetList implements Line, Sheet {

	public String text;

	public TextWidget wordViewer;

	/** the Word table row whose cells are being read */
	public TableRowRange sourceRow = null;

	/** image for the table marker */
	public static Image tableImage;

	/** image for the highlighted table line */
	public static Image highlightImage;

	public TableCell currentCell = null;

	/** whether the cursor was on this line at the last paint */
	public boolean highlighted = false;

	/** the cells added to this line */
	public ObjectArrayList childCells = new ObjectArrayList();

	// counter system
	public int cellCounter = 0;

	public Vector rowVector;

	public ParagraphRenderer renderer = new TableLineRenderer(this);

	// row being filled
	public TableRow currentRow;

	public int getLastRow() {
		return rowVector.size() - 1;
	}

	public int columnCount;

	public int currentColumn;

	public int lineIndex;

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
		wordViewer = null;

		// index of the line
		lineIndex = 0;

		rowVector = new Vector();

		currentRow = null;

		columnCount = 0;

		// counters
		currentColumn = 0;
		highlighted = false;

		// first time through load the images
		if (tableImage == null) {
			tableImage = MSViewerMIDlet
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
	public final void addCell(TableCell _cell) {
		childCells.add(_cell);
	} // --- end addCell(TableCell _cell)

	/**
	 * Get the Cell reference in this for the line relative value
	 * 
	 * @param _column
	 *            index of the Cell within the line
	 * @return TableCell the current Cell info
	 */
	public final TableCell getCell(int _column) {
		return (TableCell) childCells.get(_column);
	} // --- end getCell(int _column)

	/**
	 * Draws the table marker, using the highlight image when the cursor is on
	 * this line
	 */
	public final void draw(Graphics g, Point origin, Point cursor,
			CellRange selection, boolean topDown) {

		int x = this.wordViewer.getTextWidth() / 2;

		int y = origin.row;
		Image image;

		if (cursor.row == lineIndex) {
			image = highlightImage;
			this.wordViewer.setTable(this);
			highlighted = true;
		} else {
			// cursor has moved off this line
			if (highlighted) {
				highlighted = false;
			} // endif
			image = tableImage;
		}

		// Position of y is the first row y-pos
		int anchor;
		if (topDown) {
			anchor = Graphics.HCENTER | Graphics.TOP;
			origin.row += image.getHeight();
		} else {
			anchor = Graphics.HCENTER | Graphics.BOTTOM;
			origin.row -= image.getHeight();
		}

		// If down: draw below y, if up: draw above y
		g.drawImage(image, x, y, anchor);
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

	public final int getRowCount() {
		return rowVector.size();
	}

	/**
	 * @return height of the table image
	 */
	public final int getImageHeight() {
		return tableImage.getHeight();
	} // --- end getImageHeight()

	public final int getLineHeight() {
		return getImageHeight();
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

	public final void setIndex(int _index) {
		lineIndex = _index;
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

	public final Sheet getSheet(int _index) {
		return this;
	}

	public final void refresh() {
	}

	public final boolean accept(DocumentTask _task) {
		return true;
	}

	public final void render(DocumentContext _documentContext,
			TableRowRange _row, Paragraph _paragraph) throws Exception {

		// Define the current table row - used as a check for nested cells
		sourceRow = _row;

		// parse the current row
		if (currentRow == null) {
			currentRow = new TableRow(rowVector.size());

			// save the source row in the current row
			if (sourceRow != null) {

				currentRow.sourceRow = sourceRow;
				cellCounter = 0;
			} // end if
		}

		// hand the content to the renderer
		renderer.render(_documentContext, _paragraph);
	} // --- end render(DocumentContext, TableRowRange, Paragraph)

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

	public final int widthOf(int _column, Font _font) {

		// the grid also asks for the columns right of the table's own
		if (_column >= childCells.size()) {
			return defaultWidth(_font);
		}
		return getCell(_column).width / 40;
	}

	public final int defaultWidth(Font _font) {
		return 40;
	}

	public final int defaultHeight(Font _font) {
		return 32;
	}

	public final GridCell getCell(int _row, int _column) {
		try {
			TableRow row = (TableRow) rowVector.elementAt(_row);
			return row.getCell(_column);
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
		tableImage = null;
		highlightImage = null;
	}

	/**
	 * @return the name of this class
	 */
	public final String getClassName() {
		return getClass().getName();
	} // end getClassName()

} // --- end TableLine
