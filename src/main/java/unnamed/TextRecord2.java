package unnamed;

import multime.MultiME;

public final class TextRecord2 extends BlockList {

    static {
        MultiME.classLoaded("iq");
    }

    public static void staticClinitSuperClone() {
        MultiME.classLoaded("iq");
    }

    public static void staticSuperCleaningRoutine() {
    }

    /**
     * Takes the list's current elements, in list order, as this block list's blocks.
     */
    public TextRecord2(List2 Value) {
        blocks = ObjectArrayCasts.castToBlock64Array(Value.toArray());
    }
}
