package unnamed;

/**
 * Iterator over a collection's elements.
 */
public interface Cursor {
    boolean hasNext();

    /**
     * What next() does past the last element is left to each implementation.
     */
    Object next();
}
