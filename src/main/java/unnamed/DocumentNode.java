package unnamed;

/**
 * A stream node of the directory tree.
 */
public final class DocumentNode extends BaseEntry {
    public DocumentNode(StreamRecord record, DirectoryEntry parent) {
        super(record, parent);
    }

    public boolean isDocument() {
        return true;
    }

    public StoredDocument getDocument() {
        // The constructor only takes a StreamRecord, so this cast holds.
        return ((StreamRecord) record).payload;
    }
}
