package unnamed;

/**
 * Listener for a stream of a compound file read by DocumentReader.
 */
public interface EntryListener {
    /**
     * The event carries only the entry's stream, with no path or name.
     */
    void deliver(EntryEvent event);
}
