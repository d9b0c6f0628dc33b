package unnamed;

import javax.microedition.lcdui.Font;

/**
 * One sheet as the grid reads it: rows, cells, column widths and row heights.
 */
public interface Source {
    String getName();

    int getVersion();

    int getMaxIndex();

    Row getItem(int row);

    DispatchTarget getRun(int row, int column);

    int widthOf(int column, Font font);

    int defaultWidth(Font font);

    int defaultHeight(Font font);

    int getFirstIndex();

    int getLastIndex();
}
