package unnamed;

/**
 * Base of a fixed-layout Word struct (BlockReader): read keeps the bytes and the offset that the
 * struct's fields are read from. No consumer of the struct is in the tree, so no field is known.
 */
public abstract class BlockBase {
    public byte[] data;
    public int offset;

    /**
     * Keeps a reference to data, not a copy, so later writes to the array show through.
     */
    public void read(byte[] data, int offset) {
        this.data = data;
        this.offset = offset;
    }
}
