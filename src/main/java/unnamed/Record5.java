package unnamed;

/**
 * The root entry of a compound file; its start block begins the mini stream.
 */
public final class Record5 extends NodeVisitor {
    public Record5() {
        super("Root Entry");
        setFlagA((byte) 5);
        setWidth(-2);
    }

    public Record5(int index, byte[] data, int offset) {
        super(index, data, offset);
    }

    public int getStartBlock() {
        return getWidth();
    }
}
