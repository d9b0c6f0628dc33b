package unnamed;

import javax.microedition.lcdui.Font;

/**
 * One sheet as the grid reads it: rows, cells, column widths and row heights.
 */
public interface Source {
    String getName();

    /** the last row's index */
    int getMaxIndex();

    Row getItem(int row);

    DispatchTarget getRun(int row, int column);

    int widthOf(int column, Font font);

    int defaultHeight(Font font);

    /** the number of columns (one past the last column's index) */
    int getLastIndex();
}
