/*
 * Implements size, key lookup, value lookup, equality and hashing as linear scans over whatever
 * set the subclass returns from entrySet(). Each call starts a fresh cursor, so the cost grows
 * with the entry count and every result reflects the current entries. keySet() hands out a KeyView
 * that calls back into this map for size and membership, so the view and the map always read the
 * same entries.
 */
package unnamed;

import multime.MultiME;

/**
 * Read-only map base whose lookups all scan the entries of entrySet(); subclasses supply only
 * that storage, and put always throws.
 */
public abstract class AbstractMapBase implements Map {

    public AbstractMapBase() {
    }

    public int size() {
        return entrySet().size();
    }

    /**
     * Compares v against each entry's key.
     */
    public boolean containsKey(Object v) {
        Cursor cursor = entrySet().iterator();

        // A null key cannot have equals called on it, so it is matched by identity instead; the
        // scan stops at the first hit.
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
        Cursor cursor = entrySet().iterator();

        // A null result is ambiguous: for {a=null}, get("a") and get("b") both return null, and
        // only containsKey tells them apart.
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
        return null;
    }

    public Object put(Object k, Object v) {
        throw new UnsupportedOperation();
    }

    /**
     * Created on first keySet() call; two threads racing may each build a view, which is
     * harmless as views hold no state of their own.
     */
    public transient volatile MutableSet keySetCache = null;
    // Lazily creates the view backed by this map.
    public MutableSet keySet() {
        if (keySetCache == null) {
            keySetCache = new KeyView(this);
        }
        return keySetCache;
    }

    /**
     * Every other method here reads through this set, so its elements must be MapEntry objects;
     * any other element type makes the casts throw ClassCastException.
     */
    public abstract MutableSet entrySet();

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
            Cursor cursor = entrySet().iterator();
            while (cursor.hasNext()) {
                MapEntry me = (MapEntry)cursor.next();
                Object mk = me.getKey();
                Object mv = me.getValue();
                // get alone cannot confirm a null value, because a missing key also returns null;
                // for {a=null} against {b=null} (same size), get("a") is null in both, but
                // containsKey("a") fails on the second.
                if (mv == null) {
                    if (t.get(mk) != null || !t.containsKey(mk)) {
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

    public int hashCode() {
        // The sum does not depend on iteration order, so equal maps with different storage order
        // hash alike; overflow wraps silently.
        Cursor c = entrySet().iterator();
        int h = 0;
        while (c.hasNext()) {
            h += c.next().hashCode();
        }
        return h;
    }

    static {
        // Registers the class with MultiME under "ia" when it is initialized;
        // staticClinitSuperClone makes the same call.
        MultiME.classLoaded("ia");
    }

    public static void staticClinitSuperClone() {
        MultiME.classLoaded("ia");
    }

    public static void staticSuperCleaningRoutine() {

    }

}
