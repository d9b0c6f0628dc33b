package unnamed;

import java.io.IOException;

/**
 * The allocation table (FAT or mini FAT): the next-block link of every block. Chains end at -2;
 * free blocks (-1) are dropped from the block list. Attaches itself to the list it describes.
 */
public final class AllocationTableReader {
    private final IntList entries = new IntList();

    /**
     * Every FAT and extra-FAT sector read here is removed from raw, so an index listed twice or
     * already taken throws IOException.
     */
    public AllocationTableReader(int blockCount, int[] blockArray, int xbatCount, int xbatIndex,
            BlockList raw) throws IOException {
        DataBlock[] tableBlocks = new DataBlock[blockCount];
        // Only the first min(blockCount, blockArray.length) sectors come from blockArray; with
        // blockCount 150 and a 109-entry array, 41 come from the extra-FAT chain.
        int limit = Math.min(blockCount, blockArray.length);
        int blockIndex;
        for (blockIndex = 0; blockIndex < limit; blockIndex++) {
            tableBlocks[blockIndex] = raw.remove(blockArray[blockIndex]);
        }
        // The sectors past the first 109 are listed in the extra-FAT chain, 127 a sector, with
        // the link to the next extra-FAT sector in the last slot.
        int chainIndex = xbatIndex;
        for (int j = 0; blockIndex < blockCount && j < xbatCount; j++) {
            byte[] data = raw.remove(chainIndex).getBytes();
            limit = Math.min(blockCount - blockIndex, AllocationTableBlock.getEntriesPerXbatBlock());
            for (int k = 0; k < limit; k++) {
                tableBlocks[blockIndex++] = raw.remove(ByteReader.readInt(data, 4 * k));
            }
            chainIndex = ByteReader.readInt(data, AllocationTableBlock.getXbatChainOffset());
        }
        // Too few extra-FAT sectors leave blockIndex short, and the read fails here.
        if (blockIndex != blockCount) {
            throw new IOException("Could not find all blocks");
        }
        setEntries(tableBlocks, raw);
    }

    public AllocationTableReader(DataBlock[] tableBlocks, BlockList list) throws IOException {
        setEntries(tableBlocks, list);
    }

    /**
     * Each block is removed as the chain is followed, so a chain that revisits a block throws
     * "already removed" instead of looping. A startBlock of -2 gives an empty array.
     */
    public DataBlock[] fetchBlocks(int startBlock, BlockList list) throws IOException {
        ObjectArrayList chain = new ObjectArrayList();
        int block = startBlock;
        while (block != -2) {
            chain.add(list.remove(block));
            block = entries.get(block);
        }
        return ObjectArrayCasts.castToDataBlockArray(chain.toArray());
    }

    private void setEntries(DataBlock[] tableBlocks, BlockList list) throws IOException {
        for (int i = 0; i < tableBlocks.length; i++) {
            byte[] data = tableBlocks[i].getBytes();
            for (int k = 0; k < AllocationTableBlock.getEntriesPerBlock(); k++) {
                int entry = ByteReader.readInt(data, 4 * k);
                // entries.size is the index of the entry about to be added, so the free block with
                // that index is the one nulled; a chain that reaches it later fails in remove.
                if (entry == -1) {
                    list.zap(entries.size);
                }
                entries.add(entry);
            }
        }
        // setBAT throws if the list already has a table, so each list takes one reader.
        list.setBAT(this);
    }
}
