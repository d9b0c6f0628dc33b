package unnamed;

/**
 * Key to value mapping.
 */
public interface Map {
    /**
     * The interface sets no rule for null keys, null values or repeated puts.
     */
    int size();

    Object get(Object key);

    Object put(Object key, Object value);

    boolean containsKey(Object key);
}
