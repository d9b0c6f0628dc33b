package unnamed;

/**
 * A record that nobody reads; the registry passes over it.
 */
public final class UnknownRecord extends Record {
    private short sid;

    public UnknownRecord(short sid) {
        this.sid = sid;
    }

    public final void validateSid(short sid) {
        this.sid = sid;
    }

    /**
     * Reads nothing: the record's bytes stay unparsed and no field changes.
     */
    public final void fillFields(byte[] data, short size, int offset) {
    }

    public final short getSid() {
        return sid;
    }
}
