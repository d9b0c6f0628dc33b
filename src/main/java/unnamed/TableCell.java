package unnamed;

import multime.MultiME;

/**
 * A cell of a Word table row: its paragraphs, with the flags and borders of its descriptor (TC)
 * and its width. The level and left arguments are not kept.
 */
public final class TableCell extends Range {
    // Public Constructors

    public TableCell(int first, int last, TableRowRange row,
      int level, CellDescriptor descriptor, int left, int width) {
        // Call the constructor of the base class

        super(first, last, 0, row);

        // Copy the argument values into the member variables

        this.descriptor = descriptor;
        // The stored width is the cell's; first and last go only to the base class.
        this.width = width;
    }


    // Public Inquiry Methods

    public final byte getFlags() {
        // The flags stay 0 when the row held no descriptor data for this cell.
        return descriptor.getFlags();
    }


    /**
     * Returns the descriptor's own border code, so changes to it are seen through the descriptor.
     */
    public final BorderCode getLeftBorder() {
        return descriptor.leftBorder;
    }


    /**
     * Like getLeftBorder, this returns the descriptor's own object and not a copy.
     */
    public final BorderCode getRightBorder() {
        return descriptor.rightBorder;
    }


    /**
     * This is the descriptor's own object, as for the other borders.
     */
    public final BorderCode getTopBorder() {
        return descriptor.topBorder;
    }


    /**
     * This is the descriptor's own object, as for the other borders.
     */
    public final BorderCode getBottomBorder() {
        return descriptor.bottomBorder;
    }


    // Public Member Variables

    // Width of the cell

    public int width;
    
    // Private Member Variables

    private CellDescriptor descriptor;
    
    static { MultiME.classLoaded("pm"); }
    
    public static void staticSuperCleaningRoutine(){}
    
    public static void staticClinitSuperClone()
    {
        MultiME.classLoaded("pm");
    }
}
