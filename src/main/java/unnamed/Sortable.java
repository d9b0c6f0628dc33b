package unnamed;

/**
 * Objects with a natural order.
 */
public interface Sortable {
    /**
     * Negative, zero or positive as this sorts before, with or after other.
     */
    int compareTo(Object other);
}
