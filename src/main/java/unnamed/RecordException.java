package unnamed;

import multime.MultiME;

/**
 * Exception indicating some error in a record while reading it.
 */

public final class RecordException extends RuntimeException {
    static {
        MultiME.classLoaded("nq");
    }

    /**
     * Unchecked, so it passes through callers without being declared; RecordReader turns read
     * errors into it.
     */
    public RecordException(String msg) {
        super(msg);
    }

    public static void staticClinitSuperClone() {
        MultiME.classLoaded("nq");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
