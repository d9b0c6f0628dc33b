package unnamed;

import javax.microedition.lcdui.Font;

/**
 * One sheet as the grid reads it: rows, cells, column widths and row heights.
 */
public interface Sheet {
    String getName();

    /** the last row's index */
    int getLastRow();

    Row getRow(int row);

    GridCell getCell(int row, int column);

    int widthOf(int column, Font font);

    int defaultHeight(Font font);

    /** the number of columns (one past the last column's index) */
    int getLastIndex();
}
