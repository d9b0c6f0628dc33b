package unnamed;

import multime.MultiME;

/**
 * Class that holds a reference to a given style.
 */

public final class RecordHolder {

    /** The held style reference */
    public DocumentInputStream style;

    static {
        MultiME.classLoaded("nr");
    }

    /** Creates a new instance of RecordHolder; only the style is kept */
    public RecordHolder(DocumentInputStream rec, ComponentPath op, String identifier) {
        style = rec;
    }    

    public static void staticClinitSuperClone() {
        MultiME.classLoaded("nr");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
