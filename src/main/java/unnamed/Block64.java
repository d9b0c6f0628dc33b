package unnamed;

import java.io.IOException;

import multime.MultiME;

/**
 * Block of 64 bytes used as basic building block of storage
 */
public final class Block64 implements Block, DataBlock
{
    private final static int BLOCK_SIZE = 64;

    /** data of the block */
    private byte[] data = new byte[BLOCK_SIZE];

    static {
        MultiME.classLoaded("lc");
    }
    
    /** private default constructor */
    private Block64()
    {
    } // --- end Block64()
    
    /** 
     * Copies one BLOCK_SIZE fragment of the given data
     * @param source byte array to use from
     * @param index index of the fragment to copy
     */
    private Block64(byte[] source, int index) {
        this();
        // Copies bytes 64*index to 64*index+63; source must reach that far.
        System.arraycopy(source, (index * BLOCK_SIZE), data, 0, BLOCK_SIZE);
    } // --- end Block64(byte[], int)
    
    /**
     * Helper method to create blocks from a byte array, padding with 0xff
     * @param source bytes to read from
     * @param length length of bytes to read from
     * @return Block64[] newly constructed blocks for this data
     */
    public final static Block64[] splitIntoBlocks(byte[] source, int length) {
        // Rounds up: 130 bytes give 3 blocks.
        Block64[] blocks = new Block64[(length + BLOCK_SIZE - 1) / BLOCK_SIZE];
        int offset = 0;
        
        for (int j = 0; j < blocks.length; j++) {
            blocks[j] = new Block64();
            int count = 0;
            
            // The copy is bounded by source.length; length only sets the block count, and
            // blocks past the data are all 0xff.
            if ( offset < source.length ) {
                count = Math.min(BLOCK_SIZE, (source.length - offset));
                System.arraycopy(source, offset, blocks[j].data, 0, count);
                if ( count != BLOCK_SIZE ) {
                    // Pads a partial block: 130 bytes leave block 2 with 2 data bytes and 62 bytes
                    // of 0xff.
                    ArrayUtil.fill(blocks[j].data, count, BLOCK_SIZE, (byte)0xff);
                }
            } // endif
            else {
                ArrayUtil.fill(blocks[j].data, (byte)0xff);
            }
            offset += BLOCK_SIZE;
        } // end for blocks
            
        return blocks;
    } // --- end splitIntoBlocks(byte[], int)
    
    /**
     * Splits each source into blocks
     * @param sources byte sources for read from
     */
    public final static ObjectList joinBlocks(DataBlock[] sources) throws IOException {
        ObjectList fragments = new ObjectArrayList();
        for (int i = 0; i < sources.length; i++) {
            // Each source must supply at least 512 bytes, as 512 >> 6 = 8 blocks of 64.
            byte[] bytes = sources[i].getBytes();
            
            // each source holds 8 blocks
            for ( int j = 0; j < 512 >> 6; j++ ) {
                fragments.add(new Block64(bytes, j));
            } // end for
        } // end for
        
        return fragments;
    } // --- end joinBlocks(DataBlock[])
    
    /**
     * Reads bytes starting at an offset from a sequence of blocks
     * @param blocks blocks to read from
     * @param buffer array to fill
     * @param offset offset within the blocks to start reading from
     */
    public final static void readBlocks(Block[] blocks, byte[] buffer, int offset) {
        
        // Example: offset 100, length 150 starts in block 1 at byte 36 and ends in block 3; 28, 64
        // and 58 bytes are copied.
        int firstBlock = offset / BLOCK_SIZE; // the fragment offset index
        int firstOffset = offset % BLOCK_SIZE;     // the block offset 
        int lastBlock = (offset + buffer.length - 1) / BLOCK_SIZE; // the index of the last block to read
        
        int readSize = 0;
        
        if (firstBlock == lastBlock) {
            // easy case, complete within one block
            System.arraycopy(((Block64) blocks[firstBlock]).data, firstOffset, buffer, 0, buffer.length);
        } else {
            // spans two or more blocks
            System.arraycopy(((Block64) blocks[firstBlock]).data, firstOffset, buffer, readSize, BLOCK_SIZE - firstOffset);
            readSize += BLOCK_SIZE - firstOffset;
            for (int j = firstBlock + 1; j < lastBlock; j++) {
                System.arraycopy(((Block64) blocks[j]).data, 0, buffer, readSize, BLOCK_SIZE);
                readSize += BLOCK_SIZE;
            }
            System.arraycopy(((Block64) blocks[lastBlock]).data, 0, buffer, readSize, buffer.length - readSize);
        }
    } // --- end readBlocks(Block[], byte[], int)
    
    /**
     * Gets the start offset boundary of a given fragment index
     * @param index index to calculate from
     * @return the offset/index for a given block index
     */
    public final static int blockStart(int index) {
        // Index 3 starts at byte 192.
        return index * BLOCK_SIZE;
    } // --- end blockStart(int)
    
    // ================================================================================================
    // INTERFACE IMPLEMENTATION
    // ================================================================================================
    
    /**
     * Gets the fragment data
     * @return byte[] block data
     */
    public final byte[] getBytes() throws IOException {
        // Returns the internal array, so changes by the caller alter the block.
        return data;
    } // end getBytes()

    public static void staticClinitSuperClone() {
        MultiME.classLoaded("lc");
    }

    public static void staticSuperCleaningRoutine() {
    }
    
} // --- end Block64
