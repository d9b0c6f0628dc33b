package unnamed;

import multime.MultiME;

/**
 * Read-only map base whose lookups all scan the entries of entryStorage(); subclasses supply only
 * that storage, and put always throws.
 */
public abstract class AbstractMapBase implements Map {

    public AbstractMapBase() {
    }

    public int size() {
        return entryStorage().size();
    }

    /**
     * Compares v against each entry's key, not its value, so this answers the same question as a
     * key lookup.
     */
    public boolean containsValue(Object v) {
        Cursor cursor = entryStorage().iterator();

        if (v == null) {
            for (MapEntry me; cursor.hasNext();) {
                if ((me = (MapEntry)cursor.next()).getKey() == null) {
                    return true;
                }
            }
        } else {
            while (cursor.hasNext()) {
                if (v.equals(((MapEntry)cursor.next()).getKey())) {
                    return true;
                }
            }
        }
        return false;
    }

    public Object get(Object k) {
        Cursor cursor = entryStorage().iterator();

        // A null key is matched by identity, since calling equals on null would throw.
        if (k == null) {
            for (MapEntry me; cursor.hasNext();) {
                if ((me = (MapEntry)cursor.next()).getKey() == null) {
                    return me.getValue();
                }
            }
        } else {
            while (cursor.hasNext()) {
                MapEntry me = (MapEntry)cursor.next();
                if (k.equals(me.getKey())) {
                    return me.getValue();
                }
            }
        }
        // Null means either no entry for k or an entry holding a null value; the two cannot be
        // told apart here.
        return null;
    }

    public Object put(Object k, Object v) {
        throw new UnsupportedOperation();
    }

    /**
     * Created on first entrySet() call; two threads racing may each build a view, which is
     * harmless as views hold no state of their own.
     */
    public transient volatile MutableSet entryViewCache = null;
    // Lazily creates the view backed by this map.
    public MutableSet entrySet() {
        if (entryViewCache == null) {
            entryViewCache = new EntryView(this);
        }
        return entryViewCache;
    }

    public abstract MutableSet entryStorage();

    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof Map)) {
            return false;
        }
        Map t = (Map)other;
        if (t.size() != size()) {
            return false;
        }
        try {
            Cursor cursor = entryStorage().iterator();
            while (cursor.hasNext()) {
                MapEntry me = (MapEntry)cursor.next();
                Object mk = me.getKey();
                Object mv = me.getValue();
                // A null value matches only if the other map also yields null and holds the key,
                // separating a null mapping from an absent one.
                if (mv == null) {
                    if (t.get(mk) != null || !t.containsValue(mk)) {
                        return false;
                    }
                } else {
                    if (!mv.equals(t.get(mk))) {
                        return false;
                    }
                }
            }
        } catch (ClassCastException cce) {
            return false;
        } catch (NullPointerException npe) {
            return false;
        }
        return true;
    }

    /**
     * Sum of entry hashes, so the result does not depend on iteration order; an empty map hashes
     * to 0.
     */
    public int hashCode() {
        Cursor c = entryStorage().iterator();
        int h = 0;
        while (c.hasNext()) {
            h += c.next().hashCode();
        }
        return h;
    }

    static {
        MultiME.classLoaded("ia");
    }

    public static void staticClinitSuperClone() {
        MultiME.classLoaded("ia");
    }

    public static void staticSuperCleaningRoutine() {

    }

}
