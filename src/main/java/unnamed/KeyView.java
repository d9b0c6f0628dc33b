/*
 * Presents an AbstractMapBase's keys as a set: size and membership read straight through to the
 * owner, so the view keeps no copy and always mirrors the map. Iteration is handed to KeyIterator,
 * which is given this view.
 */
package unnamed;

import multime.MultiME;

public final class KeyView extends AbstractHashSet {

    /**
     * Map whose keys this view reflects; fixed at construction.
     */
    private final AbstractMapBase owner;

    public KeyView(final AbstractMapBase owner) {
        this.owner = owner;
    }

    public final Cursor iterator() {
        return new KeyIterator(this);
    }

    public final int size() {
        return owner.size();
    }

    /**
     * Delegates to containsKey, so membership is tested against keys.
     */
    public final boolean contains(Object v) {
        return owner.containsKey(v);
    }

    public static final AbstractMapBase getOwner(KeyView view) {
        return view.owner;
    }

    static {
        MultiME.classLoaded("dv");
    }

    public static void staticClinitSuperClone() {
        MultiME.classLoaded("dv");
    }

    public static void staticSuperCleaningRoutine() {

    }

}
