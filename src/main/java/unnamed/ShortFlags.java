/*
 * Builds two BitMask objects, for 7 and 248, when loaded and discards them; the constructor
 * ignores its short argument, so instances carry no state.
 */
package unnamed;

import multime.MultiME;

public final class ShortFlags {

    static {
        MultiME.classLoaded("ik");
        new BitMask(7);
        new BitMask(248);
    }

    public static void staticClinitSuperClone() {
        MultiME.classLoaded("ik");
        new BitMask(7);
        new BitMask(248);
    }

    public static void staticSuperCleaningRoutine() {
    }

    public ShortFlags(short value) {
    }

}
