package unnamed;

/**
 * Listener for a stream of a compound file read by DocumentReader.
 */
public interface OwnerKey {
    void deliver(RecordHolder event);
}
