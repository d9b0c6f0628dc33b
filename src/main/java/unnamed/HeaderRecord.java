package unnamed;

import multime.MultiME;

/**
 * This class wrappes the header entry information read from a byte array
 */
final public class HeaderRecord {
    /**
     * the code read from the bytes 2 and 3
     */
    private short code;

    /**
     * the type read from the byte 1
     */
    private byte type;

    /**
     * the count read from the byte 0; the record length is count + 1
     */
    public int count;

    /**
     * the level read from the byte 5
     */
    private byte level;

    /**
     * the kind read from the byte 4
     */
    private byte kind;

    /**
     * the 10 bytes following the level
     */
    private byte[] prefix = new byte[10];

    /**
     * the 24 bytes following the prefix
     */
    private byte[] data = new byte[24];

    /**
     * the characters stored after the data bytes
     */
    private char[] chars;

    /**
     * the number of chars
     */
    private int charCount;

    static {
        // The masks are created and dropped; any effect comes from their constructors.
        MultiME.classLoaded("ok");
        new BitMask(3);
        new BitMask(4);
        new BitMask(112);
    }

    /**
     * Layout from offset: byte 0 count, byte 1 type, bytes 2-3 code, byte 4 kind, byte 5 level, 10
     * prefix bytes, 24 data bytes, then two-byte chars up to count + 1 bytes. The array must hold
     * at least that many bytes or arraycopy throws.
     */
    public HeaderRecord(byte[] r, int offset) {
        int off = offset;

        // Count is read before anything else because it fixes the record length and so the number
        // of trailing chars.
        this.count = ByteReader.readUnsignedByte(r, offset);
        ++offset;
        this.type = r[offset];
        ++offset;
        this.code = ByteReader.readShort(r, offset);
        offset += 2;
        this.kind = r[offset];
        ++offset;
        this.level = r[offset];
        ++offset;
        System.arraycopy(r, offset, this.prefix, 0, this.prefix.length);
        offset += this.prefix.length;
        System.arraycopy(r, offset, this.data, 0, this.data.length);
        offset += this.data.length;

        // The fixed part is always 6 + 10 + 24 = 40 bytes.
        int processedBytes = offset - off;

        // the rest of the record holds two-byte characters
        this.charCount = (getRowCount() - processedBytes) / 2;
        this.chars = new char[this.charCount];

        int charIndex = 0;

        while (charIndex < this.charCount) {
            this.chars[charIndex] = (char) ByteReader.readShort(r, offset);
            offset += 2;
            ++charIndex;
        }
    }
    
    public final int getRowCount() {
        return this.count + 1;
    }

    /**
     * returns the characters up to the first zero character
     */
    public final String getText() {
        int valid = 0;

        // Stops at the first zero char, so padding after a terminator is not part of the text.
        while ((valid < this.charCount) && (this.chars[valid] != 0)) {
            ++valid;
        }

        return new String(this.chars, 0, valid);
    }

    /**
     * this method try to compare this and given HeaderRecord object.
     * It returns true, if and only if all fields of this and given object have the same value.
     * @return boolean
     */
    public final boolean equals(Object obj) {

        boolean b = true;

        // The cast throws ClassCastException for other types and NullPointerException for null
        // instead of returning false. The first differing field ends the checks.
        if (((HeaderRecord) obj).count != this.count) {
            b = false;
        }

        else if (((HeaderRecord) obj).type != this.type) {
            b = false;
        }

        else if (((HeaderRecord) obj).code != this.code) {
            b = false;
        }

        else if (((HeaderRecord) obj).kind != this.kind) {
            b = false;
        }

        else if (((HeaderRecord) obj).level != this.level) {
            b = false;
        }

        else if (!(ArrayUtil.arraysEqual(((HeaderRecord) obj).prefix, this.prefix))) {
            b = false;
        }

        else if (!ArrayUtil.arraysEqual(((HeaderRecord) obj).data, this.data)) {
            b = false;
        }

        else if (!(ArrayUtil.arraysEqual(((HeaderRecord) obj).chars, this.chars))) {
            b = false;
        }

        return (b);
    }

    /**
     * repeats the static initialisation of this class
     */
    public static void staticClinitSuperClone() {
        // Must match the static initialiser, including the three mask constructions.
        MultiME.classLoaded("ok");
        new BitMask(3);
        new BitMask(4);
        new BitMask(112);
    }

    /**
     * releases static state of this class (nothing to release)
     */
    public static void staticSuperCleaningRoutine() {
    }
}
