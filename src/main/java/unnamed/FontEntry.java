package unnamed;

import multime.MultiME;

/**
 * One FFN entry of the font table (SttbfFfn), read from a byte array
 */
final public class FontEntry {
    /**
     * the weight (wWeight) read from the bytes 2 and 3
     */
    private short weight;

    /**
     * the type read from the byte 1: pitch, TrueType and font family bits
     */
    private byte type;

    /**
     * the length less one (cbFfnM1) read from the byte 0; the entry length is lengthLessOne + 1
     */
    public int lengthLessOne;

    /**
     * the index of the alternative name in the characters (ixchSzAlt) read from the byte 5
     */
    private byte altNameIndex;

    /**
     * the character set (chs) read from the byte 4
     */
    private byte charset;

    /**
     * the 10 PANOSE bytes following the alternative name index
     */
    private byte[] panose = new byte[10];

    /**
     * the 24 font signature bytes following the PANOSE bytes
     */
    private byte[] fontSignature = new byte[24];

    /**
     * the characters of the font name (and its alternative name) stored after the font signature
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
     * Layout from offset: byte 0 lengthLessOne, byte 1 type, bytes 2-3 weight, byte 4 charset, byte
     * 5 altNameIndex, 10 PANOSE bytes, 24 font signature bytes, then two-byte chars up to
     * lengthLessOne + 1 bytes. The array must hold at least that many bytes or arraycopy throws.
     */
    public FontEntry(byte[] data, int offset) {
        int off = offset;

        // The length is read before anything else because it fixes the entry length and so the
        // number of trailing chars.
        this.lengthLessOne = ByteReader.readUnsignedByte(data, offset);
        ++offset;
        this.type = data[offset];
        ++offset;
        this.weight = ByteReader.readShort(data, offset);
        offset += 2;
        this.charset = data[offset];
        ++offset;
        this.altNameIndex = data[offset];
        ++offset;
        // panose and fontSignature are this entry's own arrays, filled by copying.
        System.arraycopy(data, offset, this.panose, 0, this.panose.length);
        offset += this.panose.length;
        System.arraycopy(data, offset, this.fontSignature, 0, this.fontSignature.length);
        offset += this.fontSignature.length;

        // The fixed part is always 6 + 10 + 24 = 40 bytes.
        int processedBytes = offset - off;

        // the rest of the entry holds two-byte characters
        this.charCount = (getLength() - processedBytes) / 2;
        // Example: lengthLessOne 69 gives length 70, and (70 - 40) / 2 = 15 chars. An odd
        // remainder drops its last byte. A length below 39 makes charCount negative, so new char[]
        // throws NegativeArraySizeException.
        this.chars = new char[this.charCount];

        int charIndex = 0;

        while (charIndex < this.charCount) {
            this.chars[charIndex] = (char) ByteReader.readShort(data, offset);
            offset += 2;
            ++charIndex;
        }
    }
    
    /**
     * Ranges from 1 to 256, since lengthLessOne is read as an unsigned byte.
     */
    public final int getLength() {
        return this.lengthLessOne + 1;
    }

    /**
     * returns the font name: the characters up to the first zero character
     */
    public final String getName() {
        int valid = 0;

        // Stops at the first zero char, so padding after a terminator is not part of the text.
        while ((valid < this.charCount) && (this.chars[valid] != 0)) {
            ++valid;
        }

        // With no zero char, all chars are returned. The alternative name after the first zero is
        // never part of the result.
        return new String(this.chars, 0, valid);
    }

    /**
     * this method try to compare this and given FontEntry object.
     * It returns true, if and only if all fields of this and given object have the same value.
     * @return boolean
     */
    public final boolean equals(Object obj) {

        boolean b = true;

        // The cast throws ClassCastException for other types and NullPointerException for null
        // instead of returning false. The first differing field ends the checks.
        if (((FontEntry) obj).lengthLessOne != this.lengthLessOne) {
            b = false;
        }

        else if (((FontEntry) obj).type != this.type) {
            b = false;
        }

        else if (((FontEntry) obj).weight != this.weight) {
            b = false;
        }

        else if (((FontEntry) obj).charset != this.charset) {
            b = false;
        }

        else if (((FontEntry) obj).altNameIndex != this.altNameIndex) {
            b = false;
        }

        else if (!(ArrayUtil.arraysEqual(((FontEntry) obj).panose, this.panose))) {
            b = false;
        }

        else if (!ArrayUtil.arraysEqual(((FontEntry) obj).fontSignature, this.fontSignature)) {
            b = false;
        }

        else if (!(ArrayUtil.arraysEqual(((FontEntry) obj).chars, this.chars))) {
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
