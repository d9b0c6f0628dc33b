/*
 * Fills byte arrays and compares byte, char or Object arrays element by element; every method is
 * static.
 */
package unnamed;

/**
 * Array fill and compare (CLDC has no java.util.Arrays).
 */
public final class ArrayUtil {
    private ArrayUtil() {
    }

    public static byte[] fill(byte[] a, byte value) {
        return fill(a, 0, a.length, value);
    }

    /**
     * Writes from index from up to, but not including, index to, and returns the same array so the
     * call can be chained; when from equals to, nothing is written.
     */
    public static byte[] fill(byte[] a, int from, int to, byte value) {
        for (int i = from; i < to; i++) {
            a[i] = value;
        }
        return a;
    }

    public static boolean arraysEqual(byte[] a, byte[] b) {
        // The same reference, including two nulls, counts as equal; a single null or a difference
        // in length does not.
        if (a == b) {
            return true;
        }
        if (a == null || b == null || a.length != b.length) {
            return false;
        }
        for (int i = 0; i < a.length; i++) {
            if (a[i] != b[i]) {
                return false;
            }
        }
        return true;
    }

    public static boolean arraysEqual(char[] a, char[] b) {
        if (a == b) {
            return true;
        }
        if (a == null || b == null || a.length != b.length) {
            return false;
        }
        for (int i = 0; i < a.length; i++) {
            if (a[i] != b[i]) {
                return false;
            }
        }
        return true;
    }

    public static boolean arraysEqual(Object[] a, Object[] b) {
        if (a == b) {
            return true;
        }
        if (a == null || b == null || a.length != b.length) {
            return false;
        }
        for (int i = 0; i < a.length; i++) {
            // Elements are compared with equals, and null matches only null.
            if (a[i] == null ? b[i] != null : !a[i].equals(b[i])) {
                return false;
            }
        }
        return true;
    }
}
