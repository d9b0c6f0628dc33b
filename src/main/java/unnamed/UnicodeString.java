package unnamed;

/**
 * A BIFF8 unicode string: character count (2 bytes), option flags (1 byte), then the characters,
 * one byte each or two (UTF-16LE) when flag bit 0 is set.
 */
public final class UnicodeString {
    public short sid;
    public byte flags;
    public String text;

    public UnicodeString(short sid, short size, byte[] data) {
        this(sid, size, data, "");
    }

    public UnicodeString(short sid, short size, byte[] data, String prefix) {
        this.sid = sid;
        // The flags are the third byte: bit 0 marks wide characters, bit 2 extended data, bit 3
        // rich text.
        flags = data[2];
        // The count is unsigned and low byte first: 0x05, 0x01 gives 261.
        int count = ((data[0] & 0xFF) | (data[1] & 0xFF) << 8);
        // The count is cut to the characters that fit in size - 3 bytes: size 13 with wide
        // characters gives at most 5. Bytes after the characters are not read.
        text = prefix + chars(data, 3, Math.min(count, (size - 3) / ((flags & 1) != 0 ? 2 : 1)), (flags & 1) != 0);
    }

    /**
     * Decodes count characters at offset: Latin-1 bytes, or UTF-16LE when wide.
     */
    public static final String chars(byte[] data, int offset, int count, boolean wide) {
        StringBuffer out = new StringBuffer(count);
        for (int i = 0; i < count; i++) {
            out.append(wide ? (char) ((data[offset + 2 * i] & 0xFF) | (data[offset + 2 * i + 1] & 0xFF) << 8)
                    : (char) (data[offset + i] & 0xFF));
        }
        return out.toString();
    }

    public final boolean isRichText() {
        return (flags & 8) != 0;
    }

    public final boolean isExtended() {
        return (flags & 4) != 0;
    }

    public final void setText(String text) {
        this.text = text;
    }
}
