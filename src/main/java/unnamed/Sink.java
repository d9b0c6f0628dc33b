package unnamed;

/**
 * A listener registered for BIFF record ids in an ItemRegistry.
 */
public interface Sink {
}
