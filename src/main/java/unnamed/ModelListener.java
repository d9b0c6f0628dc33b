package unnamed;

/**
 * Receives the events an EventSource fires.
 */
public interface ModelListener {
    /**
     * Receives the source the event came from together with the event.
     */
    void onEvent(EventSource source, ModelEvent event);
}
