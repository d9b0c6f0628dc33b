/*
 * Mutable pair of a column and a row, both public and zero by default.
 */
package unnamed;

import multime.MultiME;

public final class Point
{
    public int column;
    public int row;

    static {
        MultiME.classLoaded("hy");
    }

    public Point() {
        this.column = 0;
        this.row = 0;
    }

    public Point(final int column, final int row) {
        this.column = column;
        this.row = row;
    }

    /**
     * The column comes first: new Point(3, 7) prints as "[3,7]".
     */
    public final String toString() {
        final StringBuffer sb;
        (sb = new StringBuffer()).append('[');
        sb.append(Integer.toString(this.column));
        sb.append(',');
        sb.append(Integer.toString(this.row));
        sb.append(']');
        return sb.toString();
    }

    public static void staticClinitSuperClone() {
        MultiME.classLoaded("hy");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
