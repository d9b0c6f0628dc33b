package unnamed;

import java.io.IOException;

/**
 * A storage (directory) entry of a compound file. addChild adds a child entry found while the
 * directory tree is walked; names must be unique within a storage.
 */
public class StorageRecord extends EntryRecord {
    private final ObjectArrayList children = new ObjectArrayList();

    public StorageRecord(String name) {
        setName(name);
        // Type 1 marks a storage entry; StreamRecord uses 2 for streams.
        setType((byte) 1);
        setColor((byte) 1);
        setStartBlock(0);
        setSize(0);
    }

    public StorageRecord(int index, byte[] data, int offset) {
        super(index, data, offset);
    }

    public final boolean isStorage() {
        return true;
    }

    public final Cursor children() {
        return children.iterator();
    }

    public final int getStartIndex() {
        // A storage's start index is the index of its child entry.
        return getChildIndex();
    }

    public final void addChild(EntryRecord child) throws IOException {
        // The names are compared exactly, case included, by a linear scan over all the children.
        for (int i = 0; i < children.size; i++) {
            if (((EntryRecord) children.elementAt(i)).name.equals(child.name)) {
                // Thrown before anything is added, so the children stay as they were.
                throw new IOException("Duplicate name \"" + child.name + "\"");
            }
        }
        children.add(child);
    }
}
