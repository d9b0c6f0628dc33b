package unnamed;

/**
 * Common part of the tree nodes: the directory entry behind the node and its parent.
 */
public abstract class BaseEntry implements Entry {
    protected EntryRecord record;
    protected DirectoryEntry parent;

    public BaseEntry(EntryRecord record, DirectoryEntry parent) {
        this.record = record;
        this.parent = parent;
    }

    public String getName() {
        return record.name;
    }

    /**
     * false for every node unless a subclass overrides it.
     */
    public boolean isDocument() {
        return false;
    }
}
