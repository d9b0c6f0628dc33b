package unnamed;

import multime.MultiME;

/**
 * Dispatcher created for a source; the source is not kept.
 */

public final class ViewerSource extends Dispatcher {

    static {
        MultiME.classLoaded("nv");
    }
        
    public ViewerSource(Source src) {
    }

    public static void staticClinitSuperClone() {
        MultiME.classLoaded("nv");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
