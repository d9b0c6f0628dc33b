package unnamed;

/**
 * The root entry of a compound file; its start block begins the mini stream.
 */
public final class RootRecord extends StorageRecord {
    public RootRecord() {
        super("Root Entry");
        // Type 5 marks the root storage entry.
        setType((byte) 5);
        // A start block of -2 is the end-of-chain marker, so a new root has no mini stream yet.
        setStartBlock(-2);
    }

    public RootRecord(int index, byte[] data, int offset) {
        super(index, data, offset);
    }
}
