package unnamed;

import multime.MultiME;

// ---------------------------------------------
// Page Table class
// ---------------------------------------------

public class PageTable {

    // Public Constructor

    public PageTable() {}

    // Constructor

    public PageTable(byte[] bytes, byte[] idxTable, int startRows, int numRows, int nt) {

        // Load index table records

        RecordTable idxTbl = new RecordTable(idxTable, startRows, numRows, 4);

        // Scan index table and build up the global row list

        for (int n = 0; n < idxTbl.count; ++n) {

            // Get file offset of the corresponding record table

            int offsetTable = ByteReader.readInt(idxTbl.getRecord(n).getData()) * 512;

            // Fill in the rows of the table from that record table into the
            // global row list

            RecordTable4 rowTbl = new RecordTable4(bytes, offsetTable, nt);

            // Rows are appended in index-table order, so a row's position in entries follows file
            // order. Each table's file offset is the stored int times 512; for example, a stored 3
            // reads the table at byte 1536.
            for (int i = 0; i < rowTbl.rootIndex; ++i) {
                entries.add(rowTbl.getRange(i));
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
            fragment = (CharRange)entries.elementAt(++upK);
        }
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
            range.end = range.end - highMoved + lowMoved;
        }

        // Finally adjust all entries behind the end of the moved part

        for (int i = upK + 1; i < size; ++i) {
            // Every later range moves down by the full moved length.
            CharRange range = (CharRange)entries.elementAt(i);
            range.start -= lenMoved;
            range.end -= lenMoved;
        }
        return;
    }

    // Member Variables

    public ObjectArrayList entries = new ObjectArrayList();
    
    static { MultiME.classLoaded("ph"); }
    
    public static void staticSuperCleaningRoutine(){}
    
    public static void staticClinitSuperClone()
    {
        MultiME.classLoaded("ph");
    }
}
