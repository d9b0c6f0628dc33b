package unnamed;

/**
 * A node of a compound file's directory tree.
 */
public interface Entry {
    String getName();

    /**
     * DocumentNode answers true. A storage node answers false.
     */
    boolean isDocument();
}
