package unnamed;

import javax.microedition.lcdui.Font;

/**
 * A cell as the grid draws it.
 */
public interface GridCell {
    /**
     * Read-only: the grid can ask a cell for its text, font and colour but cannot change it
     * through this interface.
     */
    String getText();

    Font getFont();

    int getTextColor();
}
