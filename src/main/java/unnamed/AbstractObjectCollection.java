/*
 * Gives a collection its contains, containsAll, addAll, toArray and toString from iterator() and
 * size() alone, each walking a fresh Cursor from the start.
 */
package unnamed;

/**
 * Collection base: everything is done through iterator() and size(); add is unsupported.
 */
public abstract class AbstractObjectCollection implements ObjectCollection {

    public abstract Cursor iterator();

    public abstract int size();

    public boolean contains(Object o) {
        Cursor c = iterator();
        while (c.hasNext()) {
            Object e = c.next();
            // A null argument matches only null elements; otherwise equals decides.
            if (o == null ? e == null : o.equals(e)) {
                return true;
            }
        }
        return false;
    }

    public boolean containsAll(ObjectCollection other) {
        Cursor c = other.iterator();
        while (c.hasNext()) {
            if (!contains(c.next())) {
                return false;
            }
        }
        // An empty other collection yields true without any lookup.
        return true;
    }

    public boolean add(Object o) {
        throw new UnsupportedOperation();
    }

    /**
     * Unless a subclass overrides add, the first element of a non-empty other throws; an empty
     * other returns false.
     */
    public boolean addAll(ObjectCollection other) {
        boolean changed = false;
        Cursor c = other.iterator();
        while (c.hasNext()) {
            if (add(c.next())) {
                changed = true;
            }
        }
        return changed;
    }

    public Object[] toArray() {
        Object[] a = new Object[size()];
        Cursor c = iterator();
        // Calls next() size() times without asking hasNext, so it relies on the cursor yielding at
        // least that many elements.
        for (int i = 0; i < a.length; i++) {
            a[i] = c.next();
        }
        return a;
    }

    public String toString() {
        StringBuffer sb = new StringBuffer("[");
        Cursor c = iterator();
        while (c.hasNext()) {
            sb.append(String.valueOf(c.next()));
            // Puts a comma only between elements, giving [1, null] for those two and [] for an
            // empty collection.
            if (c.hasNext()) {
                sb.append(", ");
            }
        }
        return sb.append(']').toString();
    }
}
