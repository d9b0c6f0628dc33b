package unnamed;

/**
 * One key/value pair of a Map.
 */
public interface MapEntry {
    /**
     * No setter is declared, so an entry can only be read through this interface.
     */
    Object getKey();

    Object getValue();
}
