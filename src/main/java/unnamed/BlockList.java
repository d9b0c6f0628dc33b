/*
 * Holds a compound file's sectors in an array that a subclass fills through setBlocks, and hands
 * out each block at most once. remove returns a block and nulls its slot, while zap drops a block
 * without returning it. fetchBlocks reads chains by passing this list to the allocation table,
 * which setBAT can set only once, so setBAT must be called before any fetchBlocks call.
 */
package unnamed;

import java.io.IOException;

/**
 * Blocks of a compound file by index. A block is taken out of the list when read; chains of blocks
 * are followed through the attached allocation table.
 */
public abstract class BlockList {
    protected DataBlock[] blocks = new DataBlock[0];
    private AllocationTableReader bat;

    protected void setBlocks(DataBlock[] blocks) {
        this.blocks = blocks;
    }

    /**
     * An out-of-range index is silently ignored here, whereas remove reports it as an IOException.
     */
    public void zap(int index) {
        if (index >= 0 && index < blocks.length) {
            blocks[index] = null;
        }
    }

    public DataBlock remove(int index) throws IOException {
        DataBlock block;
        try {
            block = blocks[index];
        } catch (ArrayIndexOutOfBoundsException e) {
            throw new IOException("Cannot remove block[ " + index + " ]; out of range");
        }
        // A null slot means the block was already removed or zapped, so removing index 3 a second
        // time fails here.
        if (block == null) {
            throw new IOException("block[ " + index + " ] already removed");
        }
        blocks[index] = null;
        return block;
    }

    public DataBlock[] fetchBlocks(int startBlock) throws IOException {
        if (bat == null) {
            throw new IOException("Improperly initialized list: no block allocation table provided");
        }
        return bat.fetchBlocks(startBlock, this);
    }

    public void setBAT(AllocationTableReader bat) throws IOException {
        if (this.bat != null) {
            throw new IOException("Attempt to replace existing BlockAllocationTable");
        }
        this.bat = bat;
    }
}
