package unnamed;

/**
 * A node holding other entries.
 */
public interface Directory extends Entry {
}
