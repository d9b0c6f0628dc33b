/*
 * A cursor over the keys of the map behind a KeyView: it walks that map's entry set and hands out
 * each entry's key in place of the entry.
 */
package unnamed;

import multime.MultiME;

public final class KeyIterator implements Cursor {
    private final KeyView owner;
    private Cursor source;

    static {
        MultiME.classLoaded("pg");
    }

    public KeyIterator(KeyView owner) {
        this.owner = owner;
        this.source = KeyView.getOwner(this.owner).entrySet().iterator();
    }

    public final boolean hasNext() {
        return source.hasNext();
    }

    public final Object next() {
        // Each element of the entry cursor is cast to MapEntry, so any other element type throws
        // ClassCastException.
        return ((MapEntry) source.next()).getKey();
    }

    public static void staticClinitSuperClone() {
        MultiME.classLoaded("pg");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
