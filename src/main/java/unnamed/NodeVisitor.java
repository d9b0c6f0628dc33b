package unnamed;

import java.io.IOException;

/**
 * A storage (directory) entry of a compound file. visit adds a child entry found while the
 * directory tree is walked; names must be unique within a storage.
 */
public class NodeVisitor extends BiffRecord {
    private final BaseObject children = new BaseObject();

    public NodeVisitor(String name) {
        setName(name);
        setFlagA((byte) 1);
        setFlagB((byte) 1);
        setWidth(0);
        setHeight(0);
    }

    public NodeVisitor(int index, byte[] data, int offset) {
        super(index, data, offset);
    }

    public final boolean isCompressed() {
        return true;
    }

    public final Cursor children() {
        return children.iterator();
    }

    public final int getStartIndex() {
        return getLastIndex();
    }

    public final void visit(BiffRecord child) throws IOException {
        addChild(child);
    }

    public final void addChild(BiffRecord child) throws IOException {
        for (int i = 0; i < children.size; i++) {
            if (((BiffRecord) children.elementAt(i)).name.equals(child.name)) {
                throw new IOException("Duplicate name \"" + child.name + "\"");
            }
        }
        children.add(child);
    }
}
