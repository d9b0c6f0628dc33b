/*
 * Keeps each mapping as an Entry stored in a Hashtable under its key, so the entry set can
 * enumerate the table's values directly as MapEntry objects. put and remove refresh count from the
 * table after each change, and size() and the entry set's size read that field. As with Hashtable,
 * a null key is rejected with a NullPointerException; a null value is allowed because it sits
 * inside an Entry.
 */
package unnamed;

import java.util.Enumeration;
import java.util.Hashtable;

/**
 * Hash map over CLDC's Hashtable (no null keys). keySet() is AbstractMapBase's key view over
 * entrySet(); count is kept equal to the number of mappings.
 */
public class HashedMap extends AbstractMapBase {
    private final Hashtable table;
    public int count;

    public HashedMap() {
        this(11);
    }

    public HashedMap(int capacity) {
        table = new Hashtable(capacity);
    }

    public int size() {
        return count;
    }

    public Object get(Object key) {
        Entry e = (Entry) table.get(key);
        // Returns null both for an absent key and for a key mapped to null; containsKey separates
        // the two.
        return e == null ? null : e.value;
    }

    public Object put(Object key, Object value) {
        // Replacing a key stores a fresh Entry and returns the value of the one it displaced.
        Entry old = (Entry) table.put(key, new Entry(key, value));
        count = table.size();
        return old == null ? null : old.value;
    }

    public Object remove(Object key) {
        Entry old = (Entry) table.remove(key);
        count = table.size();
        return old == null ? null : old.value;
    }

    public boolean containsKey(Object key) {
        return table.containsKey(key);
    }

    public MutableSet entrySet() {
        return new AbstractHashSet() {
            public Cursor iterator() {
                // The enumeration is taken when iterator() is called and reads the live table.
                final Enumeration e = table.elements();
                return new Cursor() {
                    public boolean hasNext() {
                        return e.hasMoreElements();
                    }

                    public Object next() {
                        return e.nextElement();
                    }
                };
            }

            public int size() {
                return count;
            }
        };
    }

    private static final class Entry implements MapEntry {
        final Object key;
        final Object value;

        Entry(Object key, Object value) {
            this.key = key;
            this.value = value;
        }

        public Object getKey() {
            return key;
        }

        public Object getValue() {
            return value;
        }

        public int hashCode() {
            // XOR of the key hash and the value hash, with 0 for a null value, matching the usual
            // map-entry hash.
            return key.hashCode() ^ (value == null ? 0 : value.hashCode());
        }
    }
}
