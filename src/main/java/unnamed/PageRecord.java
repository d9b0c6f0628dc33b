package unnamed;

import multime.MultiME;

/**
 * A row view whose flags and reference vectors all come from the supplied header. The sheetIndex
 * and rowSize arguments are not kept.
 */
public final class PageRecord extends SheetView {
    // Public Constructors

    public PageRecord(int recordSize, int columnIndex, Cell2 cell,
      int sheetIndex, EntryHeader header, int rowSize, int rowIndex) {
        // Call the constructor of the base class

        super(recordSize, columnIndex, 0, cell);

        // Copy the argument values into the member variables

        this.header = header;
        // The stored index is rowIndex; columnIndex goes only to the base class.
        this.index = rowIndex;
    }


    // Public Inquiry Methods

    public final byte getFlags() {
        return header.getFlags();
    }


    /**
     * Returns the header's own vector, so changes to it are seen through the header.
     */
    public final BorderCode getPrimaryRef() {
        return header.primaryRef;
    }


    public final BorderCode getSecondaryRef() {
        return header.secondaryRef;
    }


    public final BorderCode getTertiaryRef() {
        return header.tertiaryRef;
    }


    public final BorderCode getQuaternaryRef() {
        return header.quaternaryRef;
    }


    // Public Member Variables

    // Row Index

    public int index;
    
    // Private Member Variables

    private EntryHeader header;
    
    static { MultiME.classLoaded("pm"); }
    
    public static void staticSuperCleaningRoutine(){}
    
    public static void staticClinitSuperClone()
    {
        MultiME.classLoaded("pm");
    }
}
