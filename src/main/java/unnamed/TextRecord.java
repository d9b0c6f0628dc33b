package unnamed;

import multime.MultiME;

/**
 * Constructors only pass the reason to the superclass; all behaviour comes from PropertySetException.
 */
public final class TextRecord extends PropertySetException {
    static {
        MultiME.classLoaded("og");
    }

    public TextRecord() {
    }

    public TextRecord(String reason) {
        super(reason);
    }

    /**
     * repeats the static initialisation of this class
     */
    public static void staticClinitSuperClone() {
        // Must match the static initialiser so a re-run registers the same tag.
        MultiME.classLoaded("og");
    }

    /**
     * releases static state of this class (nothing to release)
     */
    public static void staticSuperCleaningRoutine() {
    }

}
