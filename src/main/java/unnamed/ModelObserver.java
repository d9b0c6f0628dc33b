package unnamed;

/**
 * Told when a sheet has been read and when a sheet is closed.
 */
public interface ModelObserver {
    void processSheet(Worksheet sheet, ModelEvent event);

    /**
     * Takes only the sheet; no event is passed on closing.
     */
    void onClosed(Worksheet sheet);
}
