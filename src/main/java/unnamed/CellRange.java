/*
 * Holds a span of cells as start and end Point corners and prints it as text. setStart and setEnd
 * each build a fresh Point from the argument's column and row, so later edits to the argument do
 * not move the range.
 */
package unnamed;

import multime.MultiME;

public final class CellRange {

    static {
        MultiME.classLoaded("io");
    }

    public static void staticClinitSuperClone() {
        MultiME.classLoaded("io");
    }

    public static void staticSuperCleaningRoutine() {
    }

    public Point start;
    public Point end;

    public CellRange() {
        start = new Point();
        end = new Point();
    }

    public final void setStart(Point span) {
        start = new Point(span.column, span.row);
    }

    public final void setEnd(Point span) {
        end = new Point(span.column, span.row);
    }

    /**
     * Each corner prints row first, then column: start row 1 column 2 and end row 3 column 4 give
     * "1,2-3,4".
     */
    public final String toString() {
        StringBuffer stringbuffer = new StringBuffer();
        stringbuffer.append(Integer.toString(start.row));
        stringbuffer.append(',');
        stringbuffer.append(Integer.toString(start.column));
        stringbuffer.append('-');
        stringbuffer.append(Integer.toString(end.row));
        stringbuffer.append(',');
        stringbuffer.append(Integer.toString(end.column));
        return stringbuffer.toString();
    }
}
