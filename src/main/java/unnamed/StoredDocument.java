package unnamed;

import java.io.IOException;

/**
 * One stream of a compound file: 64-byte mini blocks when smaller than 4096 bytes, else 512-byte
 * blocks.
 */
public final class StoredDocument {
    public StreamRecord record;
    private final int size;
    private Block64[] smallBlocks;
    private BlockBuffer[] bigBlocks;

    public StoredDocument(String name, DataBlock[] blocks, int size) throws IOException {
        this.size = size;
        // Exactly one of the two arrays is set, and read() picks by which one it is.
        if (EntryRecord.isSmallSize(size)) {
            smallBlocks = ObjectArrayCasts.castToBlock64Array(blocks);
        } else {
            bigBlocks = new BlockBuffer[blocks.length];
            for (int i = 0; i < blocks.length; i++) {
                // For big streams every block must be a RawBlock, or the cast throws.
                bigBlocks[i] = new BlockBuffer((RawBlock) blocks[i]);
            }
        }
        record = new StreamRecord(name, size);
        // The record and the document point at each other, so the directory entry reaches the
        // stream's bytes.
        record.payload = this;
    }

    public int getSize() {
        return size;
    }

    /**
     * Fills buf with the stream's bytes from offset on.
     */
    public void read(byte[] buf, int offset) {
        if (smallBlocks != null) {
            Block64.readBlocks(smallBlocks, buf, offset);
        } else {
            BlockBuffer.copyFromBlocks(bigBlocks, buf, offset);
        }
    }
}
