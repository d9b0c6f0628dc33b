package unnamed;

/**
 * Hex text of bytes.
 */
public final class HexFormat {
    private HexFormat() {
    }

    /**
     * Two upper-case hex digits.
     */
    public static String toHex(byte b) {
        // The mask keeps negative bytes in 00 to FF. For example, -1 gives FF and 10 gives 0A.
        String s = Integer.toHexString(b & 0xFF).toUpperCase();
        return s.length() < 2 ? "0" + s : s;
    }
}
