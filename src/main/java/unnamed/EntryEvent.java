package unnamed;

import multime.MultiME;

/**
 * The stream of a compound-file entry, handed to an EntryListener; only the stream is kept.
 */

public final class EntryEvent {

    /** The entry's stream */
    public DocumentInputStream stream;

    static {
        // This block and staticClinitSuperClone must report the same name.
        MultiME.classLoaded("nr");
    }

    /** Creates a new instance of EntryEvent; only the stream is kept */
    public EntryEvent(DocumentInputStream stream, ComponentPath path, String name) {
        // Listeners cannot get the entry's path or name from the event.
        this.stream = stream;
    }    

    public static void staticClinitSuperClone() {
        MultiME.classLoaded("nr");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
