package unnamed;

/**
 * A collection that holds each element once.
 */
public interface MutableSet extends ObjectCollection {
}
