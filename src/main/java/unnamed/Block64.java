package unnamed;

import java.io.IOException;

import multime.MultiME;

/**
 * Block of 64 bytes used as basic building block of storage
 */
public final class Block64 implements Block, ByteSource2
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
     * @param _value byte array to use from
     * @param _chainIndex index of the fragment to copy
     */
    private Block64(byte[] _value, int _chainIndex) {
        this();
        // Copies bytes 64*_chainIndex to 64*_chainIndex+63; _value must reach that far.
        System.arraycopy(_value, (_chainIndex * BLOCK_SIZE), data, 0, BLOCK_SIZE);
    } // --- end Block64(byte[], int)
    
    /**
     * Helper method to create blocks from a byte array, padding with 0xff
     * @param _value bytes to read from
     * @param _valueLength length of bytes to read from
     * @return Block64[] newly constructed blocks for this data
     */
    public final static Block64[] splitIntoBlocks(byte[] _value, int _valueLength) {
        // Rounds up: 130 bytes give 3 blocks.
        Block64[] blocks = new Block64[(_valueLength + BLOCK_SIZE - 1) / BLOCK_SIZE];
        int dataToBeWritten = 0;
        
        for (int j = 0; j < blocks.length; j++) {
            blocks[j] = new Block64();
            int writeBlocks = 0;
            
            // The copy is bounded by _value.length; _valueLength only sets the block count, and
            // blocks past the data are all 0xff.
            if ( dataToBeWritten < _value.length ) {
                writeBlocks = Math.min(BLOCK_SIZE, (_value.length - dataToBeWritten));
                System.arraycopy(_value, dataToBeWritten, blocks[j].data, 0, writeBlocks);
                if ( writeBlocks != BLOCK_SIZE ) {
                    // Pads a partial block: 130 bytes leave block 2 with 2 data bytes and 62 bytes
                    // of 0xff.
                    ArrayUtil.fill(blocks[j].data, writeBlocks, BLOCK_SIZE, (byte)0xff);
                }
            } // endif
            else {
                ArrayUtil.fill(blocks[j].data, (byte)0xff);
            }
            dataToBeWritten += BLOCK_SIZE;
        } // end for blocks
            
        return blocks;
    } // --- end splitIntoBlocks(byte[], int)
    
    /**
     * Splits each source into blocks
     * @param _blockSource byte sources for read from
     */
    public final static List2 joinBlocks(ByteSource2[] _blockSource) throws IOException {
        List2 fragments = new BaseObject();
        for (int i = 0; i < _blockSource.length; i++) {
            // Each source must supply at least 512 bytes, as 512 >> 6 = 8 blocks of 64.
            byte[] byt = _blockSource[i].getBytes();
            
            // each source holds 8 blocks
            for ( int j = 0; j < 512 >> 6; j++ ) {
                fragments.add(new Block64(byt, j));
            } // end for
        } // end for
        
        return fragments;
    } // --- end joinBlocks(ByteSource2[])
    
    /**
     * Reads bytes starting at an offset from a sequence of blocks
     * @param _fragment blocks to read from
     * @param _toRead array to fill
     * @param _offset offset within the blocks to start reading from
     */
    public final static void readBlocks(Block[] _fragment, byte[] _toRead, int _offset) {
        
        // Example: offset 100, length 150 starts in block 1 at byte 36 and ends in block 3; 28, 64
        // and 58 bytes are copied.
        int dataToBeWritten = _offset / BLOCK_SIZE; // the fragment offset index
        int writeBlocks = _offset % BLOCK_SIZE;     // the block offset 
        int blockCount = (_offset + _toRead.length - 1) / BLOCK_SIZE; // the index of the last block to read
        
        int readSize = 0;
        
        if (dataToBeWritten == blockCount) {
            // easy case, complete within one block
            System.arraycopy(((Block64) _fragment[dataToBeWritten]).data, writeBlocks, _toRead, 0, _toRead.length);
        } else {
            // spans two or more blocks
            System.arraycopy(((Block64) _fragment[dataToBeWritten]).data, writeBlocks, _toRead, readSize, BLOCK_SIZE - writeBlocks);
            readSize += BLOCK_SIZE - writeBlocks;
            for (int j = dataToBeWritten + 1; j < blockCount; j++) {
                System.arraycopy(((Block64) _fragment[j]).data, 0, _toRead, readSize, BLOCK_SIZE);
                readSize += BLOCK_SIZE;
            }
            System.arraycopy(((Block64) _fragment[blockCount]).data, 0, _toRead, readSize, _toRead.length - readSize);
        }
    } // --- end readBlocks(Block[], byte[], int)
    
    /**
     * Gets the start offset boundary of a given fragment index
     * @param _index index to calculate from
     * @return the offset/index for a given block index
     */
    public final static int blockStart(int _index) {
        // Index 3 starts at byte 192.
        return _index * BLOCK_SIZE;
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
