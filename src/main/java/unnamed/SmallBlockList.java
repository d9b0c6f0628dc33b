/*
 * Block list built from an ObjectList by converting its toArray contents into the block array held
 * in the inherited blocks field.
 */
package unnamed;

import multime.MultiME;

public final class SmallBlockList extends BlockList {

    static {
        MultiME.classLoaded("iq");
    }

    public static void staticClinitSuperClone() {
        MultiME.classLoaded("iq");
    }

    public static void staticSuperCleaningRoutine() {
    }

    public SmallBlockList(ObjectList list) {
        blocks = ObjectArrayCasts.castToBlock64Array(list.toArray());
    }
}
