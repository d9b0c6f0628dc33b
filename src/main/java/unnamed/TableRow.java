package unnamed;

import java.util.Vector;

import javax.microedition.lcdui.Font;

/** One row of a Word table as the sheet grid shows it: its cells, left to right. */
public final class TableRow implements Row {
  public int index;
  public TableRowRange sourceRow;
  private final Vector cells = new Vector();

  public TableRow(int index) {
    this.index = index;
  }

  public void addCell(CellStyle cell) {
    cells.addElement(cell);
  }

  public GridCell getCell(int column) {
    // A column outside the row gives null instead of an exception.
    return column >= 0 && column < cells.size() ? (GridCell) cells.elementAt(column) : null;
  }

  /** The height of the tallest cell, its lines counted. */
  public int measureHeight(Font font) {
    // The row starts at one line of the font, so a row with no cells, or with short cells, is
    // still one line tall.
    int height = font.getHeight();
    for (int i = 0; i < cells.size(); i++) {
      height = Math.max(height, ((CellStyle) cells.elementAt(i)).getHeight());
    }
    return height;
  }
}
