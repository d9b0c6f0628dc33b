/*
 * Formula token holding one boolean, written and read as two bytes: a fixed type byte followed by
 * a value byte.
 */
package unnamed;

import multime.MultiME;

public final class BoolToken extends FormulaToken
{
    private boolean value;

    static {
        MultiME.classLoaded("ht");
    }

    private BoolToken() {
    }

    public BoolToken(final byte[] array, final int n) {
        // Reads the byte after the type byte at n; only the value 1 counts as true, and any other
        // value gives false.
        this.value = (array[n + 1] == 1);
    }

    public final void writeTo(final byte[] array, final int n) {
        // The type byte 29 goes first and the value byte second, which is the 2 that getSize()
        // reports.
        array[n + 0] = 29;
        array[n + 1] = (byte)(this.value ? 1 : 0);
    }

    public final int getSize() {
        return 2;
    }

    public static void staticClinitSuperClone() {
        MultiME.classLoaded("ht");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
