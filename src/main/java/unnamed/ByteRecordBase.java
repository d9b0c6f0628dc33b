package unnamed;

/**
 * Base of a fixed-layout Word record (ByteRecord): load keeps the bytes and the offset that the
 * record's fields are read from. No consumer of the record is in the tree, so no field is known.
 */
public abstract class ByteRecordBase {
    public byte[] data;
    public int offset;

    /**
     * The array is stored by reference rather than copied, so the record sees any later change to
     * it.
     */
    public void load(byte[] data, int offset) {
        this.data = data;
        this.offset = offset;
    }
}
