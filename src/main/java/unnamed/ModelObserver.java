package unnamed;

/**
 * Told when a sheet has been read and when a sheet is closed.
 */
public interface ModelObserver {
    void processSheet(ContentModel sheet, Dispatcher event);

    void onClosed(ContentModel sheet);
}
