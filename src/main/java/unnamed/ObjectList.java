package unnamed;

/**
 * An ordered collection reached by index.
 */
public interface ObjectList extends ObjectCollection {
    Object get(int index);

    /**
     * Kept beside get; callers in this package read by index through either name.
     */
    Object elementAt(int index);
}
