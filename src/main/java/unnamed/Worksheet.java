/*
 * Spreadsheet sheet model that keeps rows in a Vector indexed by row number and column widths in a
 * table keyed by column. It converts stored sizes to pixels for a given font. putRow grows the row
 * vector, tracks the highest row index and fires a RowAddedEvent. close marks the sheet closed,
 * fires a ModelClosedEvent, then calls onClosed on the single observer, which is held only weakly.
 */
package unnamed;

import java.lang.ref.WeakReference;
import java.util.Hashtable;
import java.util.Vector;

import javax.microedition.lcdui.Font;

import multime.MultiME;

public final class Worksheet
  extends EventSource
  implements Sheet {
  private int defaultColumnWidth;
  private int lastRow;
  private boolean closed = false;
  /**
   * A weak reference does not keep the observer alive; once it is collected, getListener returns
   * null.
   */
  private WeakReference listener;
  public int firstIndex;
  public int lastIndex;
  public String name;
  public int index;
  public Vector rows;
  private Hashtable widths;
  public int defaultRowHeight;

  static {
    MultiME.classLoaded("by");
  }
  
  public Worksheet() {
    rows = new Vector();
    // Going by heightFor and widthFor, 200 height units equal one font line and 256 width units
    // equal one 'M' width. The default width of 2048 is therefore eight 'M' widths.
    defaultRowHeight = 200;
    firstIndex = -1;
    name = null;
    index = -1;
    defaultColumnWidth = 2048;
    lastRow = -1;
    widths = new Hashtable();
  }
  
  public final int getFirstIndex() {
    return firstIndex;
  }
  
  public final String getName() {
    return name;
  }
  
  public final int getIndex() {
    return index;
  }
  
  public final Row getRow(int row) {
    if ((rows.size() > row) && (row >= 0)) {
      return (Row) rows.elementAt(row);
    }
    return null;
  }
  
  public final void putRow(SheetRow row) {
    if (rows.size() <= row.index) {
      // setSize fills skipped indices with null, which getRow returns for them. For example,
      // putting row 5 into an empty sheet gives size 6 with rows 0 to 4 null; a row already at
      // that index is replaced.
      rows.setSize(row.index + 1);
    }
    rows.setElementAt(row, row.index);
    if (row.index > lastRow) lastRow = row.index;
    fireEvent(new RowAddedEvent(row));
  }
  
  public final int getLastIndex() {
    return lastIndex;
  }
  
  public final void setDefaultColumnWidth(int characters) {
    // Converts a width in characters into the 1/256-character units used by widthFor.
    defaultColumnWidth = (characters * 256);
  }
  
  public final int heightFor(int height, Font font) {
    // Zero stays zero, and any other height is at least one pixel. For example, a font height of
    // 12 and a stored height of 300 give 12*300/200 = 18.
    return height == 0 ? 0 : Math.max(1, font.getHeight() * height / 200);
  }
  
  public final int defaultHeight(Font font) {
    return heightFor(defaultRowHeight, font);
  }
  
  public final int widthFor(int width, Font font) {
    // For example, an 'M' 8 pixels wide with the default 2048 gives 64 pixels.
    return font.charWidth('M') * width / 256;
  }
  
  public final void putWidth(ColumnWidth width) {
    widths.put(new Integer(width.column), new Integer(width.width));
  }
  
  public final int widthOf(int column, Font font) {
    Integer key = new Integer(column);
    if (widths.containsKey(key)) {
      // A column with no stored width falls back to the sheet's default width.
      return widthFor(((Integer) widths.get(key)).intValue(), font);
    }
    return defaultWidth(font);
  }
  
  public final int defaultWidth(Font font) {
    return widthFor(defaultColumnWidth, font);
  }
  
  public final int getLastRow() {
    return lastRow;
  }
  
  public final GridCell getCell(int row, int column) {
    SheetRow line;
    // Rows reach the vector through putRow as SheetRow, which is why this cast is made.
    if ((line = (SheetRow) getRow(row)) != null) return line.getCell(column);
    return null;
  }
  
  public final void setListener(ModelObserver newListener) {
    listener = new WeakReference(newListener);
  }
  
  public final ModelObserver getListener() {
    if (listener != null) return (ModelObserver) listener.get();
    return null;
  }
  
  public final boolean isClosed() {
    return closed;
  }
  
  public final void close() {
    closed = true;
    // Listeners registered through EventSource are notified before the weakly held observer.
    fireEvent(new ModelClosedEvent(this));
    ModelObserver observer = getListener();
    if (observer != null) observer.onClosed(this);
  }
  
  public static void staticClinitSuperClone() {
    multime.MultiME.classLoaded("by");
  }
  
  public static void staticSuperCleaningRoutine() {
  }
}
