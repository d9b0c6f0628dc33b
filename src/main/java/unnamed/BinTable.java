package unnamed;

import multime.MultiME;

// ---------------------------------------------
// Bin Table class: the runs of a bin table in text order
// ---------------------------------------------

public class BinTable {

    // Public Constructor

    public BinTable() {}

    // Constructor: the character bin table (PlcBteChpx)

    public BinTable(byte[] main, byte[] table, int offset, int size, int fcMin) {

        // Load the bin table's entries

        Plc index = new Plc(table, offset, size, 4);

        // Scan the bin table and build up the list of all runs

        for (int n = 0; n < index.count; ++n) {

            // Get file offset of the corresponding CHPX page

            int pageOffset = ByteReader.readInt(index.getRecord(n).getData()) * 512;

            // Add the runs of that page to the
            // list of all runs

            ChpxFkp page = new ChpxFkp(main, pageOffset, fcMin);

            // Runs are appended in bin-table order, so a run's position in entries follows file
            // order. Each page's file offset is the stored page number times 512; for example, a
            // stored 3 reads the page at byte 1536.
            for (int i = 0; i < page.runCount; ++i) {
                // Each page's runs are added in the page's own order, after those of earlier
                // pages.
                entries.add(page.getRun(i));
            }
        }
        return;
    }

    /**
     * Expects entries sorted by ascending end, and expects hiOld to be a valid index. Some entry
     * at or after hiOld must have an end of at least lowMoved + lenMoved, or the scan below runs
     * past the last entry.
     */
    public final void shiftRange(int hiOld, int lowMoved, int lenMoved) {

        // Get size of the row ranges list

        int size = entries.size;

        // Compute the top row of the moved range

        int highMoved = lowMoved + lenMoved;

        // Find out if the range starting at hiOld contains a part of the moved
        // range

        int upK = hiOld;
        CharRange fragment = (CharRange)entries.elementAt(upK);

        // Advance upK to the first range whose end reaches the top of the moved block.
        while (fragment.end < highMoved) {
            // When the moved block ends inside the range at hiOld, this loop does not run, upK
            // stays at hiOld, and only that range's end changes.
            fragment = (CharRange)entries.elementAt(++upK);
        }
        // For example, ranges [0,10), [10,20) and [20,30) with hiOld 0, lowMoved 5 and lenMoved 12
        // (highMoved 17) become [0,5), [5,8) and [8,18).
        if (hiOld == upK) {

            // In this case, it is only necessary to adjust the end of the
            // (moved part of) the stored range

            CharRange range = (CharRange)entries.elementAt(upK);
            // The end drops by exactly lenMoved. For example, end 50, lowMoved 10 and lenMoved 5
            // give highMoved 15 and a new end of 45. The start is left unchanged.
            range.end = range.end - highMoved + lowMoved;
        } else {

            // In this case, it is necessary to collapse all ranges between hiOld
            // and upK and to adjust start and end of the range at upK

            // First adjust the end of the range at hiOld

            CharRange range = (CharRange)entries.elementAt(hiOld);
            // The range at hiOld is cut off where the moved block began.
            range.end = lowMoved;

            // Now collapse the entries between hiOld and upK

            for (int i = hiOld + 1; i < upK; ++i) {
                // Ranges lying wholly inside the moved block become empty ranges at lowMoved.
                range = (CharRange)entries.elementAt(i);
                range.start = lowMoved;
                range.end = lowMoved;
            }

            // Now fix the entry at upK

            range = (CharRange)entries.elementAt(upK);
            // Its part inside the moved block is cut off: it now starts where the block began.
            range.start = lowMoved;
            // Both branches give the range at upK the same new end; because that end was at least
            // highMoved, the range is never negative, and it comes out empty when its end was
            // exactly highMoved.
            range.end = range.end - highMoved + lowMoved;
        }

        // Finally adjust all entries behind the end of the moved part

        for (int i = upK + 1; i < size; ++i) {
            // Every later range moves down by the full moved length.
            CharRange range = (CharRange)entries.elementAt(i);
            // Each later range keeps its length; with lenMoved 12, [20,30) becomes [8,18).
            range.start -= lenMoved;
            range.end -= lenMoved;
        }
        return;
    }

    // Member Variables

    public ObjectArrayList entries = new ObjectArrayList();
    
    static { MultiME.classLoaded("ph"); }
    
    public static void staticSuperCleaningRoutine(){}
    
    /**
     * Repeats the static block's classLoaded call.
     */
    public static void staticClinitSuperClone()
    {
        MultiME.classLoaded("ph");
    }
}
