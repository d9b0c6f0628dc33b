package unnamed;

import multime.MultiME;

/**
 * ModelEvent created for a source; the source is not kept.
 */

public final class ViewerSource extends ModelEvent {

    static {
        MultiME.classLoaded("nv");
    }
        
    /**
     * Only the implicit superclass constructor runs; src is never read.
     */
    public ViewerSource(Sheet src) {
    }

    public static void staticClinitSuperClone() {
        MultiME.classLoaded("nv");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
