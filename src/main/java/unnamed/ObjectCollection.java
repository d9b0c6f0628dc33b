package unnamed;

/**
 * A group of objects (the collection interface of the java.util port).
 */
public interface ObjectCollection {
    int size();

    /**
     * Iteration uses this package's Cursor type, not java.util.Iterator.
     */
    Cursor iterator();

    boolean contains(Object o);

    boolean containsAll(ObjectCollection c);

    boolean add(Object o);

    boolean addAll(ObjectCollection c);

    Object[] toArray();
}
