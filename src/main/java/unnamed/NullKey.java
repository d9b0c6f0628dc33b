package unnamed;

/**
 * A record that nobody reads; the registry passes over it.
 */
public final class NullKey extends BufferReader {
    private short sid;

    public NullKey(short sid) {
        this.sid = sid;
    }

    public final void setColumn(short sid) {
        this.sid = sid;
    }

    public final void loadAt(byte[] data, short size, int offset) {
    }

    public final short getColumn() {
        return sid;
    }
}
