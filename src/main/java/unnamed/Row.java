package unnamed;

import javax.microedition.lcdui.Font;

/**
 * One row of a sheet: its cells by column and its height.
 */
public interface Row {
    GridCell getCell(int column);

    int measureHeight(Font font);
}
