package unnamed;

import com.synevio.msviewer.MSViewerMIDlet;

import multime.MultiME;

/**
 * This class is used to wrap the ID-String information
 */
final public class StringResource {
    /**
     * the key of string
     */
    public String key;

    /**
     * the index of string
     */
    public int index;

    /**
     * the value of string, resolved on first use
     */
    public String text;

    static {
        MultiME.classLoaded("oi");
    }

    /**
     * Text starts unresolved; getText fills it lazily from the key, and the index is only stored.
     */
    public StringResource(String key, int index) {
        this.key = key;
        this.index = index;
        this.text = null;
    }

    /**
     * returns the text for the key, looking it up only once
     */
    public final String getText() {
        // A null lookup result is not cached, so a missing key is looked up again on every call.
        if (text == null) {
            text = MSViewerMIDlet.getString(key);
        }

        return text;
    }

    /**
     * repeats the static initialisation of this class
     */
    public static void staticClinitSuperClone() {
        // Must match the static initialiser so a re-run registers the same tag.
        MultiME.classLoaded("oi");
    }

    /**
     * releases static state of this class (nothing to release)
     */
    public static void staticSuperCleaningRoutine() {
    }
}
