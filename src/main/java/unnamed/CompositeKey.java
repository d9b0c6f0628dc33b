/*
 * Identifies a stream by its directory path together with its name, so that it can serve as a hash
 * key.
 */
package unnamed;

/**
 * A (path, name) key for a stream of a compound file.
 */
public final class CompositeKey {
    private final ComponentPath path;
    private final String name;

    public CompositeKey(ComponentPath path, String name) {
        this.path = path;
        this.name = name;
    }

    public boolean equals(Object o) {
        if (!(o instanceof CompositeKey)) {
            return false;
        }
        CompositeKey other = (CompositeKey) o;
        return path.equals(other.path) && name.equals(other.name);
    }

    /**
     * XOR of both hashes gives equal keys equal hash codes, which matches equals requiring both
     * parts to be equal.
     */
    public int hashCode() {
        return path.hashCode() ^ name.hashCode();
    }
}
