package unnamed;

import multime.MultiME;

/**
 * A PLC: fixed-size records parsed from one byte block, a table of count+1 ints (CPs) followed by
 * count data blocks of recordSize bytes.
 */
public final class Plc
{
    /**
     * Holds count records, indexed 0 to count - 1 as read from the table.
     */
    private ObjectArrayList records;
    private int recordSize;
    public int count;

    public final DataRecord getRecord(int i)
    {
        return (DataRecord)records.get(i);
    }

    /**
     * The record's data is a copy, so later changes to data do not reach it.
     */
    private final DataRecord readRecord(int i, byte data[], int offset)
    {
        // Each record takes its start from entry i and its end from entry i+1, which is why the
        // int table holds count+1 entries.
        int start = ByteReader.readInt(data, offset + keyOffset(i));
        int end = ByteReader.readInt(data, offset + keyOffset(i + 1));
        byte recordData[] = new byte[recordSize];
        System.arraycopy(data, offset + dataOffset(i), recordData, 0, recordSize);
        return new DataRecord(start, end, recordData);
    }

    /**
     * The int table begins at offset, with entry i 4 * i bytes in.
     */
    private final int keyOffset(int i)
    {
        return i * 4;
    }

    private final int dataOffset(int i)
    {
        // Data begins after the count+1 ints; with count 3 and recordSize 8, record 1 starts at 16
        // + 8 = 24.
        return 4 * (count + 1) + recordSize * i;
    }

    public Plc(byte data[], int offset, int size, int dataSize)
    {
        // Each record costs 4 table bytes plus dataSize data bytes, and one extra int remains;
        // size = 28, dataSize = 8 gives (28-4)/12 = 2 records.
        count = (size - 4) / (4 + dataSize);
        recordSize = dataSize;
        records = new ObjectArrayList(count);
        for(int l = 0; l < count; l++)
            records.add(readRecord(l, data, offset));

    }

    public static void staticClinitSuperClone()
    {
        MultiME.classLoaded("eu");
    }

    public static void staticSuperCleaningRoutine()
    {
    }

    static 
    {
        MultiME.classLoaded("eu");
    }
}
