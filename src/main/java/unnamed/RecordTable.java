package unnamed;

import multime.MultiME;

/**
 * Fixed-size records parsed from one byte block: a table of count+1 ints followed by count data
 * blocks of recordSize bytes.
 */
public final class RecordTable
{
    private ObjectArrayList records;
    private int recordSize;
    public int count;

    public final DataRecord getRecord(int i)
    {
        return (DataRecord)records.get(i);
    }

    private final DataRecord readRecord(int i, byte data[], int j)
    {
        // Each record takes its start from entry i and its end from entry i+1, which is why the
        // int table holds count+1 entries.
        int k = ByteReader.readInt(data, j + keyOffset(i));
        int l = ByteReader.readInt(data, j + keyOffset(i + 1));
        byte recordData[] = new byte[recordSize];
        System.arraycopy(data, j + dataOffset(i), recordData, 0, recordSize);
        return new DataRecord(k, l, recordData);
    }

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

    public RecordTable(byte data[], int i, int j, int k)
    {
        // Each record costs 4 table bytes plus k data bytes, and one extra int remains; j = 28, k
        // = 8 gives (28-4)/12 = 2 records.
        count = (j - 4) / (4 + k);
        recordSize = k;
        records = new ObjectArrayList(count);
        for(int l = 0; l < count; l++)
            records.add(readRecord(l, data, i));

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
