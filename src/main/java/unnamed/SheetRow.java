package unnamed;

import java.util.Vector;

import javax.microedition.lcdui.Font;

import multime.MultiME;

/**
 * One row of a worksheet: stores cells at the slot given by each cell's own column, so they may
 * arrive in any order. Its height is in twips.
 */
public final class SheetRow extends EventSource implements Row {
    public Worksheet sheet;
    private Vector cells = new Vector();
    public int index = -1;
    public int height;

    static {
        MultiME.classLoaded("pd");
    }

    /**
     * A column outside the list, or a slot not filled yet, returns null.
     */
    public final GridCell getCell(int column) {
        return cells.size() > column && column >= 0 ? (GridCell) cells.elementAt(column) : null;
    }

    public final void putCell(Cell cell) {
        // A negative column is never grown for, so setElementAt throws for it.
        short column = cell.column;
        if (column >= cells.size()) {
            // Grows the vector to fit the column, leaving null gaps. A cell that comes in again
            // with the same column replaces the old one and still fires an event.
            cells.setSize(column + 1);
        }
        cells.setElementAt(cell, column);
        // The event fires only after the cell is stored, so a listener can already read it back
        // through getCell.
        fireEvent(new CellAddedEvent(cell));
    }

    public final int measureHeight(Font font) {
        return sheet.heightFor(height, font);
    }

    public static void staticClinitSuperClone() {
        MultiME.classLoaded("pd");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
