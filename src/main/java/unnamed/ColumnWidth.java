package unnamed;

/**
 * The width of one column, in 1/256 of a character.
 */
public final class ColumnWidth {
    public int column;
    public int width;

    public ColumnWidth(int column, int width) {
        this.column = column;
        this.width = width;
    }
}
