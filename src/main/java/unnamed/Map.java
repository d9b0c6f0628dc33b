package unnamed;

/**
 * Key to value mapping. containsValue tests the keys (see AbstractMapBase).
 */
public interface Map {
    int size();

    Object get(Object key);

    Object put(Object key, Object value);

    boolean containsValue(Object key);
}
