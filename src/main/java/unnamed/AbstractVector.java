/*
 * Supplies iteration, element-by-element equality and a hash from get(int) and size(), so a
 * subclass need define only those two.
 */
package unnamed;

/**
 * List base over get(int) and size(); modCount counts structural changes.
 */
public abstract class AbstractVector extends AbstractObjectCollection implements ObjectList {
    protected int modCount;

    public abstract Object get(int index);

    public Cursor iterator() {
        return new Cursor() {
            private int next;

            public boolean hasNext() {
                // Reads size() on each call, so the cursor sees elements added or removed while it
                // runs.
                return next < size();
            }

            public Object next() {
                return get(next++);
            }
        };
    }

    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Any ObjectList with equal elements in the same order counts as equal, whatever its
        // class.
        if (!(o instanceof ObjectList)) {
            return false;
        }
        ObjectList other = (ObjectList) o;
        if (other.size() != size()) {
            return false;
        }
        for (int i = 0; i < size(); i++) {
            Object a = get(i);
            Object b = other.get(i);
            if (a == null ? b != null : !a.equals(b)) {
                return false;
            }
        }
        return true;
    }

    public int hashCode() {
        int h = 1;
        for (int i = 0; i < size(); i++) {
            Object e = get(i);
            // Order counts: for [a] the hash is 31 + a.hashCode(), and an empty list gives 1.
            h = 31 * h + (e == null ? 0 : e.hashCode());
        }
        return h;
    }
}
